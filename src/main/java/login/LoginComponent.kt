package login

import auth.AuthService
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import p0.CredentialsRepository

/**
 * The login screen: the typed address goes to [authService]; its credentials are stored in
 * [credentials], then [onSignedIn] runs. A refused sign-in shows its message.
 */
class LoginComponent(
    componentContext: ComponentContext,
    private val authService: AuthService,
    private val credentials: CredentialsRepository,
    context: CoroutineContext,
    private val onSignedIn: () -> Unit,
) : ComponentContext by componentContext {
    private val scope = coroutineScope(context + SupervisorJob())

    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState

    fun onEmailChanged(email: String) = mutableState.update { it.copy(email = email, error = null) }

    fun signIn() {
        scope.launch {
            runCatching { authService.signIn(mutableState.value.email) }
                .onSuccess {
                    credentials.storeCredential(it)
                    onSignedIn()
                }
                .onFailure { error -> mutableState.update { it.copy(error = error.message) } }
        }
    }

    /** The typed address, and the message of a refused sign-in. */
    data class State(val email: String = "", val error: String? = null)
}
