package components

import androidx.compose.runtime.Composer

/**
 * A composable lambda that composes [content] for the one who wraps it. Kind 4, the only one any file builds,
 * composes the content unchanged: the app theme wraps its content in it so that the content
 * composes inside the locals the theme provides.
 */
class ContentWrapperLambda(
    @JvmField val content: Function2<*, *, *>,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (content as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}
