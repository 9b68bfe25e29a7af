package sections

/** The part of the chat screen that is shown. */
enum class ChatSection { CONVERSATION }
