package userprofile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.dispatch.ComposeLambdaHolder
import coil3.compose.AsyncImage
import composebridge.runComposable
import kotlinx.coroutines.flow.Flow
import profile.ProfileField
import profile.ProfileLoaded

/** The user profile screen's event sink. */
interface UserProfileActions {
    /** Hands [event] (a name change) to the screen. */
    fun sendEvent(event: Any?)
}

/** The user profile screen's component: its events in, its one-off [effects] out. */
interface UserProfileComponent : UserProfileActions {
    /** One-off effects for the screen to collect while it is shown. */
    val effects: Flow<Any?>
}

/** The user profile screen's state: what its form shows. */
data class UserProfileState(val profile: ProfileField)

/** A name field's edit: field [index] (0 the first name, 1 the last name) now reads [value]. */
data class NameChanged(val index: Int, val value: String)

/** The user profile screen's views, for code in compiled-Compose form. */
object UserProfileViews {
    /**
     * The screen's form inside [padding]: a loaded profile as a scrolling card of its fields (the
     * profile form body, ComposeLambdaHolder kind 12), anything else as a centred line of text.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun screen(profile: ProfileField, padding: PaddingValues, onEvent: (Any?) -> Any?, modifier: Modifier?, composer: Composer, changed: Int) {
        runComposable(composer) {
            when (profile) {
                is ProfileLoaded -> Column(
                    (modifier ?: Modifier).fillMaxWidth().padding(padding).verticalScroll(rememberScrollState()).padding(12.dp),
                ) {
                    ComposeLambdaHolder(12, profile, onEvent).invoke(this, currentComposer, 0)
                }
                else -> Box((modifier ?: Modifier).fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                    Text("Profile unavailable", style = MaterialTheme.typography.bodyLarge)
                }
            }
        }
    }

    /** The round avatar at [avatar], when there is one. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun avatar(avatar: String?, modifier: Modifier?, composer: Composer, changed: Int) {
        if (avatar == null) return
        runComposable(composer) {
            AsyncImage(avatar, null, (modifier ?: Modifier).size(96.dp).clip(CircleShape))
        }
    }

    /** The first and last name fields; an edit reaches [onEvent] as a [NameChanged]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun nameFields(scope: ColumnScope, firstName: String, lastName: String, onEvent: (Any?) -> Any?, composer: Composer, changed: Int) {
        runComposable(composer) {
            OutlinedTextField(firstName, { onEvent(NameChanged(0, it)) }, Modifier.fillMaxWidth(), label = { Text("First name") })
            OutlinedTextField(lastName, { onEvent(NameChanged(1, it)) }, Modifier.fillMaxWidth(), label = { Text("Last name") })
        }
    }

    /** The email, read only. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun emailField(scope: ColumnScope, email: String, onEvent: (Any?) -> Any?, composer: Composer, changed: Int) {
        runComposable(composer) {
            OutlinedTextField(email, {}, Modifier.fillMaxWidth(), readOnly = true, label = { Text("Email") })
        }
    }
}
