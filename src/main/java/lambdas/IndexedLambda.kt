package lambdas

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.holder.ComponentHolder

/**
 * Lazy initializer keyed by [kind]. Kind 20 is the input method manager of the holder's view,
 * looked up from the view's context.
 */
class IndexedLambda(private val holder: ComponentHolder, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        20 -> (holder.primary as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
