package taskrefs

import kotlin.jvm.internal.FunctionReferenceImpl
import taskupsert.TaskUpsertActions

/**
 * A bound no-argument reference to a task sheet action in compiled form ([kind] names the method:
 * 4 onDismissRequest, 5 onSaveClick); it calls that method on its receiver.
 */
class TaskReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        val actions = boundReceiver as TaskUpsertActions
        when (kind) {
            4 -> actions.onDismissRequest()
            5 -> actions.onSaveClick()
            else -> error("TaskReference: no method for kind $kind")
        }
        return Unit
    }
}
