package taskicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the scheduled tasks' views. */
object TaskIcons {
    /** A task's schedule. */
    @JvmField val schedule: ImageVector = Icons.Filled.DateRange
}
