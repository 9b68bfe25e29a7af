/*
 * Wraps one navigation call as a no-argument function so it can be passed around as a callback.
 * invoke casts receiver to the navigator type that kind needs and calls it with a fixed
 * transformer and completion object. The receiver's type is checked only at that cast, so a wrong
 * pairing of receiver and kind throws ClassCastException when invoked, not when constructed.
 */
package app.grok.customize

import app.pages.PageCallback
import app.pages.PageCompletion
import app.pages.PageTransformers
import app.panels.PanelCallback
import app.panels.PanelTransformers
import taskoverlay.ArgsKey
import taskoverlay.DiagnosticLevel
import com.arkivanov.decompose.router.slot.SlotNavigation

/**
 * Callback bound to a navigator given as [receiver]; [kind] selects the navigator type and the
 * transformer / completion pair handed to it.
 */
class SlotNavigatorAction(
    private val receiver: Any,
    val kind: Int,
) : () -> Unit {

    /**
     * Delegates with only receiver and kind.
     */
    constructor(
        arity: Int,
        receiver: Any,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : this(receiver, kind)

    override fun invoke() {
        // Kinds 0 to 2, and every value outside 0 to 10, expect a SlotNavigation; kinds 3 to 10
        // call a on a D9.c_2 receiver.
        when (kind) {
            0 -> (receiver as SlotNavigation<Any>).navigate(SlotTransformers.SECOND, CompletionCallback(6))
            1 -> (receiver as SlotNavigation<Any>).navigate(DiagnosticLevel.FIRST, ArgsKey(0))
            2 -> (receiver as SlotNavigation<Any>).navigate(DiagnosticLevel.THIRD, ArgsKey(3))
            3 -> (receiver as D9.c_2).a(PageTransformers.FIRST, PageCallback(0))
            4 -> (receiver as D9.c_2).a(PageTransformers.SECOND, PageCallback(12))
            5 -> (receiver as D9.c_2).a(PageTransformers.THIRD, PageCallback(17))
            6 -> (receiver as D9.c_2).a(PageTransformers.FOURTH, PageCallback(22))
            7 -> (receiver as D9.c_2).a(PageTransformers.FIFTH, PageCallback(25))
            8 -> (receiver as D9.c_2).a(PageTransformers.SIXTH, PageCallback(28))
            9 -> (receiver as D9.c_2).a(PageTransformers.SEVENTH, PageCallback(29))
            10 -> (receiver as D9.c_2).a(PageTransformers.EIGHTH, PageCompletion(0))
            else -> (receiver as SlotNavigation<Any>).navigate(PanelTransformers.FIRST, PanelCallback(0))
        }
    }
}
