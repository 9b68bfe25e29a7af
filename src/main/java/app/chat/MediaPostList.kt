package app.chat

/** A list of media posts in the chat. */
interface MediaPostList
