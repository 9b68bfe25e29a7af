package M0

import android.app.Activity
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.core.view.WindowCompat
import com.arkivanov.decompose.router.pages.ChildPages
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The home stack's system bar effect: the window's status and navigation bars take the look that the
 * selected page asks for ([first] for the first page, [second] for the other), or the theme's
 * (dark icons unless [dark]) while the page asks for none. Runs again when the page or the theme changes.
 */
class m_2(
    private val activity: Activity,
    private val first: Sd.g_2,
    private val second: Sd.g_2,
    private val dark: Boolean,
    private val stack: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pages = stack.value as ChildPages<*, *>
        val holder = if (pages.selectedIndex == 0) first else second
        val window = activity.window ?: return
        snapshotFlow { holder.lightBars }.collect { light ->
            val controller = WindowCompat.getInsetsController(window, window.decorView)
            val lightBars = light ?: !dark
            controller.isAppearanceLightStatusBars = lightBars
            controller.isAppearanceLightNavigationBars = lightBars
        }
    }
}
