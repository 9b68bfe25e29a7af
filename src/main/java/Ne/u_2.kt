package Ne

import androidx.compose.runtime.Composer

/**
 * Composable block that runs the given content lambda; [kind] 6 is the content of the widget theme.
 */
class u_2(private val content: Any, private val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val t = composer as Composer
        if (((changed as Int) and 3) == 2 && t.skipping) {
            t.skipToGroupEnd()
        } else {
            (content as Function2<Composer, Int, Any?>).invoke(t, 0)
        }
        return Unit
    }
}
