package b2

import kotlin.jvm.internal.FunctionReferenceImpl
import o.ComposerHelper

/**
 * A reference to one of the dialog callbacks of a status screen's [ComposerHelper] (the receiver),
 * as qb.CommonUtils.ComponentScaffold remembers it: [kind] 12 is onDismissDialog, 13 onConfirmDialog.
 */
class c_2(
    receiver: Any?,
    private val kind: Int,
) : FunctionReferenceImpl(0, receiver, ComposerHelper::class.java, nameOf(kind), "${nameOf(kind)}()V", 0),
    Function0<Any?> {

    override fun invoke(): Any? {
        val component = boundReceiver as ComposerHelper
        when (kind) {
            12 -> component.onDismissDialog()
            13 -> component.onConfirmDialog()
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }

    private companion object {
        fun nameOf(kind: Int): String = when (kind) {
            12 -> "onDismissDialog"
            13 -> "onConfirmDialog"
            else -> "kind$kind"
        }
    }
}
