package login

import auth.AuthService
import bundles.ParamBundle
import com.arkivanov.decompose.ComponentContext
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import p0.CredentialsRepository

/** Builds the login screen from the dependencies the screen graph hands it. */
class LoginComponentFactory(val bundle: ParamBundle) {
    /**
     * The login in [componentContext]: it signs in through the sign-in service (first), stores the
     * credentials in the credentials repository (second), working in the main context (seventh);
     * [onSignedIn] runs once they are stored.
     */
    fun create(componentContext: ComponentContext, onSignedIn: () -> Unit): LoginComponent =
        LoginComponent(
            componentContext,
            (bundle.first as Provider<*>).get() as AuthService,
            (bundle.second as Provider<*>).get() as CredentialsRepository,
            (bundle.seventh as Provider<*>).get() as CoroutineContext,
            onSignedIn,
        )
}
