package app.sheet

/** A chat message shown in a sheet. */
interface ChatMessage
