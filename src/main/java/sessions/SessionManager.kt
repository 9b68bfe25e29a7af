package sessions

/** The session manager, under the name the gallery's builder uses. */
typealias SessionManager = session.SessionManager
