package events

import ai.x.grok.tasks.GrokTaskRecurrence
import kotlin.jvm.internal.FunctionReferenceImpl
import taskupsert.RecurrenceType
import taskupsert.TaskUpsertActions

/**
 * A bound one-argument reference to a screen's event method in compiled form; [kind] names the
 * method and invoke calls it on the receiver with the argument. Kinds 24 to 29 are the task
 * sheet's field handlers (title, recurrence type, recurrence, prompt, push and email switches);
 * 11 and 12 open and delete a shared link, 13 sends a user profile event.
 */
class EventReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            11 -> (boundReceiver as sharing.SharedLinksComponent).onItemClicked(p1 as String)
            12 -> (boundReceiver as sharing.SharedLinksComponent).deleteShareLinkClicked(p1 as String)
            13 -> (boundReceiver as userprofile.UserProfileActions).sendEvent(p1)
            24 -> (boundReceiver as TaskUpsertActions).onTitleChange(p1 as String)
            25 -> (boundReceiver as TaskUpsertActions).onRecurrenceTypeChange(p1 as RecurrenceType)
            26 -> (boundReceiver as TaskUpsertActions).onRecurrenceChange(p1 as GrokTaskRecurrence)
            27 -> (boundReceiver as TaskUpsertActions).onPromptChange(p1 as String)
            28 -> (boundReceiver as TaskUpsertActions).onPushNotificationsSettingChange(p1 as Boolean)
            29 -> (boundReceiver as TaskUpsertActions).onEmailNotificationsSettingChange(p1 as Boolean)
            else -> error("EventReference: no method for kind $kind")
        }
        return Unit
    }
}
