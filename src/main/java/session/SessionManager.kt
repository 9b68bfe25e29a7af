package session

/** Manages the user's session. */
interface SessionManager
