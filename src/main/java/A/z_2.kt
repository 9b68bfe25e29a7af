/*
 * Draws a single Material icon for a top bar button: after a skip check on the flag word, kind
 * picks the icon and title becomes its content description, so a null title gives an icon with no
 * spoken label.
 */
package A

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import composebridge.runComposable
import z4.*

/**
 * The icon of a top bar button, described by [title]: kind 3 closes (closeableTopBar), 4 goes back
 * (navigateBackBar), 5 opens the actions menu (actionButton).
 */
class z_2(val title: String?, val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Mask 3 against 2: flags 2 may skip, while 0, 1 or 3 always draw.
        if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
            composer.U()
            return Unit
        }
        val icon = when (kind) {
            3 -> Icons.Filled.Close
            4 -> Icons.AutoMirrored.Filled.ArrowBack
            5 -> Icons.Filled.MoreVert
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
        runComposable(composer) { Icon(icon, contentDescription = title) }
        return Unit
    }
}
