package p0

/** What the credentials store holds for the user: a signed-in user or a pending anonymous challenge. */
sealed interface ConfigResult
