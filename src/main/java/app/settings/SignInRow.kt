package app.settings

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.chat4.ConversationRowItem
import chat.AuthAction
import mainsettings.MainSettingsComponent
import p0.LoadedState

/**
 * Signed out, the main settings screen's sign-in: a conversation row whose login button calls the
 * screen's third callback (the drawer's, which opens the login over the root).
 */
@Composable
internal fun SignInRow(component: MainSettingsComponent) {
    val state = component.preferences.state.collectAsState().value
    if (state !is LoadedState || state.credentials != null) return
    val onLogin = { (component.callbacks.third as () -> Any?)(); Unit }
    ConversationRowItem(
        subtitle = "Keep your conversations and history",
        modifier = Modifier,
        title = "Signed out",
        labelStyle = null,
        authAction = AuthAction.LOGIN,
        onLoginClick = onLogin,
        loginContent = { Button(onClick = onLogin) { Text("Sign in") } },
    )
}
