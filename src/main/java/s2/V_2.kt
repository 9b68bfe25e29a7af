package s2

/** The sheet or screen shown over the home header; the header's actions hide for some of them. */
enum class V_2 {
    Attachment,
    RateLimit,
    VoiceMode,
    AnonSettings,
    Logout,
}
