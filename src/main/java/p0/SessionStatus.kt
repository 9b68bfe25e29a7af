package p0

/** The session's standing; stored with the account by constant name, Unknown when nothing was stored. */
enum class SessionStatus {
    Unknown,
}
