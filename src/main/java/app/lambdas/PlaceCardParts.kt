package app.lambdas

import android.net.Uri
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import com.google.android.libraries.places.api.net.PlacesClient
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.concurrent.ConcurrentHashMap

/** Width of a place card in the places row. */
val PlaceCardWidth = 300.dp

/** Whether a place is open or closed now. */
enum class OpeningState { Open, Closed }

/** The opening state of a place, with the time it next opens or closes, formatted (null when unknown). */
data class OpeningStatus(val state: OpeningState, val timeText: String?)

/** The opening-hours label of the place cards and the time format it uses. */
object ResultCallback {
    /** Times of day in the device locale's short form, e.g. "9:30 PM". */
    @JvmField
    val timeFormat: DateTimeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)

    /** "Open" in green or "Closed" in red, followed by the time when it is known. */
    @Composable
    fun OpeningStatusLabel(status: OpeningStatus) {
        Row {
            Text(
                text = if (status.state == OpeningState.Open) "Open" else "Closed",
                color = if (status.state == OpeningState.Open) Color(0xFF1E8E3E) else Color(0xFFD93025),
                style = AppTheme.typography.caption,
            )
            status.timeText?.let { time ->
                Text(
                    text = " · $time",
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.caption,
                )
            }
        }
    }
}

/**
 * Photo URIs of places, cached by "placeId:widthPx". The place service is not served here: the
 * stand-in client has no photo lookup, so a place without a cached URI resolves to none and its
 * card shows the attribution placeholder.
 */
object PhotoUriResolver {
    @JvmField
    val cache: MutableMap<String, Uri> = ConcurrentHashMap()

    suspend fun resolve(client: PlacesClient, placeId: String, maxWidth: Int): Uri? = cache["$placeId:$maxWidth"]
}
