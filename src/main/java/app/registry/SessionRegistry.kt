package app.registry

import app.model.SessionInfo

/** The open sessions, by id; a session that ends is removed from [sessions]. */
class SessionRegistry {
    val sessions: MutableMap<String, SessionInfo> = mutableMapOf()
}
