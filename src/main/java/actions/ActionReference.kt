package actions

import editor.EditorComponent
import kotlin.jvm.internal.FunctionReferenceImpl
import sharing.SharedLinksComponent

/**
 * A bound no-argument reference to a screen action in compiled form; [kind] names the method
 * (9 the editor's onSaveClicked, 13 the shared links' loadMore) and invoke calls it on the receiver.
 */
class ActionReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            9 -> (boundReceiver as EditorComponent).onSaveClicked()
            13 -> (boundReceiver as SharedLinksComponent).loadMore()
            else -> error("ActionReference: no method for kind $kind")
        }
        return Unit
    }
}
