package app.chat

/** The media posts of the chat. */
interface MediaPostRepository
