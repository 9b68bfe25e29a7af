// One hour of a weather card's forecast and the row items that draw it.
package grok.markdown

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import theme.AppTheme

/** The forecast of one hour: its start, its temperature as shown, and (for the detailed row) its conditions. */
data class HourEntry(
    val time: Instant,
    val temperature: String,
    val conditions: String? = null,
)

/**
 * One column per hour: its time in [zone] (the hour alone when [isCompact]), its temperature and, with
 * [showDetails], its conditions.
 */
fun LazyListScope.hourItems(hours: List<HourEntry>, showDetails: Boolean, zone: ZoneId, isCompact: Boolean) {
    val formatter = DateTimeFormatter.ofPattern(if (isCompact) "H" else "HH:mm").withZone(zone)
    items(hours) { hour ->
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(formatter.format(hour.time), color = AppTheme.colors.textSecondary, style = AppTheme.typography.caption)
            Text(hour.temperature, color = AppTheme.colors.textPrimary, style = AppTheme.typography.label)
            val conditions = hour.conditions
            if (showDetails && conditions != null) {
                Text(conditions, color = AppTheme.colors.textSecondary, style = AppTheme.typography.caption)
            }
        }
    }
}
