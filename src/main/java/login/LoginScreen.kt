package login

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import root.RootChildUi

/** The login as a root child: [component] drawn by [LoginScreen]. */
class LoginChild(val component: LoginComponent) : RootChildUi {
    @Composable
    override fun Content(modifier: Modifier) {
        LoginScreen(component, modifier)
    }
}

/** The login screen: the email field, the button that signs in, and the message of a refused sign-in. */
@Composable
fun LoginScreen(component: LoginComponent, modifier: Modifier) {
    val state by component.state.collectAsState()
    Column(modifier.padding(16.dp)) {
        Text("Sign in", Modifier.padding(vertical = 16.dp))
        OutlinedTextField(value = state.email, onValueChange = component::onEmailChanged, label = { Text("Email") }, singleLine = true)
        state.error?.let { Text(it, Modifier.padding(vertical = 8.dp)) }
        Button(onClick = component::signIn, Modifier.padding(vertical = 16.dp)) { Text("Continue") }
    }
}
