package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons of the tasks screens' action buttons. */
object ThemeTokens {
    /** Opens the archived tasks. */
    @JvmField
    val archiveIcon: ImageVector = Icons.Filled.List

    /** A toggle that is on. */
    @JvmField
    val toggleOnIcon: ImageVector = Icons.Filled.CheckCircle

    /** A toggle that is off. */
    @JvmField
    val toggleOffIcon: ImageVector = Icons.Outlined.CheckCircle
}
