/*
 * Draws the settings screen's profile row. The compiled-form entry point takes a composer and
 * renders the ProfileRow composable through runComposable, using a plain Modifier when the caller
 * passes null. The row shows the display name and, when present, the e-mail. A highlighted row is
 * tinted, and a tap anywhere on the row goes to the onClick callback.
 */
package account

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import composebridge.runComposable
import profile.UserProfile

/** The profile row at the top of the settings screen. */
object ProfileSection {
    /** Compiled-form entry: draws [ProfileRow] in [composer]. */
    fun profileRow(
        profile: UserProfile,
        highlighted: Boolean,
        onClick: () -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) = runComposable(composer) { ProfileRow(profile, highlighted, onClick, modifier ?: Modifier) }
}

/** The user's name and e-mail; tapping it opens profile editing. A highlighted row is tinted. */
@Composable
fun ProfileRow(profile: UserProfile, highlighted: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // A highlighted row gets the theme's secondary container color; any other row stays
    // transparent, so the screen behind it shows through.
    val background = if (highlighted) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent
    // Modifier order matters here: background and clickable come before padding, so the tint and
    // the tap area both cover the padded space, not just the text.
    Column(
        modifier
            .fillMaxWidth()
            .background(background)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Text(profile.displayName, style = MaterialTheme.typography.titleMedium)
        // With a null e-mail the second line is left out, and the row shrinks to the name alone.
        profile.email?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
    }
}
