package requirements

import auth.AuthCredentials
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

/** Checks what the signed-in user needs before search actions run, on its own [context]. */
interface ActionRequirementUiState {
    val context: CoroutineContext

    /** Gets ready; must finish before [observeCredentials]. */
    suspend fun prepare()

    /** The credentials as they change after the check, starting from [credentials]. */
    suspend fun observeCredentials(credentials: AuthCredentials): Flow<AuthCredentials>
}
