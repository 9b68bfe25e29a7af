package callbacks

import app.search.SearchComponent
import app.search.SearchStartLambda
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Lifecycle callbacks that a component registers on its parent's [lifecycle] for [owner]; [kind]
 * tells which component registered them: 9, the search screen, starts its load
 * ([SearchStartLambda]) when it is created, in a scope of its lifecycle.
 */
class LifecycleCallback(
    val lifecycle: Lifecycle,
    val owner: Any,
    val kind: Int,
) : Lifecycle.Callbacks {
    override fun onCreate() {
        when (kind) {
            9 -> (owner as SearchComponent).let { it.coroutineScope(Dispatchers.Main.immediate).launch(block = SearchStartLambda(it)) }
        }
    }
}
