package app.chat

/** The chat's preferences. */
interface ChatPreferences
