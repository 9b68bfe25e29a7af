package app.settings

import credentials.CredentialRepository

/**
 * Clears the stored credential, then invokes the config callback.
 */
class CallbackDispatch(
    private val component: GrokCustomizationComponent,
) {
    suspend operator fun invoke() {
        (component.profileRefresher as CredentialRepository).storeCredential(null)
        // The callback runs only after storeCredential(null) has returned.
        component.config.callback.invoke()
    }
}
