package conversation

/** A conversation event that the conversation event dialog offers to edit, delete or cancel (see app.photopicker.DialogsKt.showConversationEvent). */
interface ConversationEventBase
