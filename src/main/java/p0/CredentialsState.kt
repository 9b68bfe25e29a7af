package p0

/** The credentials store's state: still reading the account, or read (null when nobody is signed in). */
sealed interface CredentialsState

data object LoadingState : CredentialsState

data class LoadedState(val credentials: ConfigResult?) : CredentialsState
