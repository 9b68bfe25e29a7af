package app.session

import app.model.SessionInfo

/** The session that is open now, null while none is. */
class SessionHolder {
    var current: SessionInfo? = null
}
