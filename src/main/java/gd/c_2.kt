package gd

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import composebridge.runComposable

/**
 * The body of qb.CommonUtils.ProvideFocusScope: [content] in a focus group over [modifier] that
 * [scope] (a j4.d_2) can move focus into; the group's latest focus state goes to [focused], and while
 * focus is inside it the scope's overlay is drawn over the content.
 */
class c_2(
    private val modifier: Modifier,
    private val focused: MutableState<Any?>,
    private val content: Function2<Composer, Int, Any?>,
    private val scope: j4.d_2,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (((changed as Int) and 3) == 2 && c.skipping) {
            c.skipToGroupEnd()
            return Unit
        }
        runComposable(c) {
            Box(
                modifier.focusRequester(scope.c).onFocusChanged {
                    focused.value = it
                    scope.b = it.hasFocus
                }.focusGroup()
            ) {
                content.invoke(androidx.compose.runtime.currentComposer, 0)
                if (scope.b) {
                    scope.a.invoke(androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
        return Unit
    }
}
