package lambdas

import androidx.compose.runtime.Composer
import app.backgesture.ReplyComposable

/**
 * Restart block of a recompose scope: runs the reply composable's decoration again with its content
 * lambda and the caller's flags, the low bit forced on. [kind] 15 is that render.
 */
class RestartLambda(
    private val target: Any?,
    private val content: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        (target as ReplyComposable).Decoration(content.cast(), composer, z4.k_2.z(changed or 1))
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T
