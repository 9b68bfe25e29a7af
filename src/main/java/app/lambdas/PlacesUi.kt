/*
 * Renders a place card: a square photo thumbnail, the name, a rating and price row, an address
 * line and an opening-hours label. PlaceCard creates one PlacesClient per composition, and only
 * when the Places SDK is initialized. It passes that client to PlacePhoto, which first reads the
 * shared URI cache. PlacePhoto then launches a PhotoUriLoader keyed by place id and chooses
 * between the photo, an empty box and the placeholder icon from two states. PlaceRating and
 * PlaceSeparator build the metadata row under the name.
 */
package app.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.icons.AppIcons
import app.image.AvatarItem
import app.palette.LocalPalette
import app.placeholder.LocalPlaceholderColors
import app.placeholder.LocalPlaceholderColorsFactory
import app.places.Place
import app.theme.AppTheme
import com.google.android.gms.internal.measurement.N1_2
import com.google.android.gms.internal.play_billing.s0_2
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import java.time.DateTimeException
import java.time.Instant
import java.time.ZoneId

/**
 * Side of the photo thumbnail. PlacePhoto also requests photos at three times this, 264.dp
 * converted to pixels.
 */
val Spacing = 88.dp

/**
 * Fallback shown when no photo is available: a 24.dp place icon centered in the given box, tinted
 * with the placeholder content color.
 */
@Composable
fun PlaceAttribution(modifier: Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {
        // Uses the provided placeholder colors if present. Otherwise it builds them from the
        // factory with the local palette, or with s0_2.E() when no palette is provided.
        val placeholderColors = LocalPlaceholderColors.current
            ?: LocalPlaceholderColorsFactory.current.create(LocalPalette.current ?: s0_2.E())
        N1_2.J(AppIcons.PlacePlaceholder, null, Modifier.size(24.dp), placeholderColors.content)
    }
}

/**
 * Draws an 88.dp clipped thumbnail for placeId. With a null client it never loads and shows the
 * placeholder icon directly.
 */
@Composable
fun PlacePhoto(
    placeId: String,
    client: PlacesClient?,
    contentDescription: String,
    modifier: Modifier = Modifier,
) {
    val shape = MaterialTheme.shapes.medium
    val placeholderColors = LocalPlaceholderColors.current
        ?: LocalPlaceholderColorsFactory.current.create(LocalPalette.current ?: s0_2.E())
    val photoModifier = Modifier
        .size(Spacing)
        .clip(shape)
        .background(placeholderColors.background, RectangleShape)
    if (client != null) {
        // Photos are requested at three times the thumbnail size
        val densityPx = with(LocalDensity.current) { (Spacing * 3).roundToPx() }
        // The cache key combines place id and pixel width, for example "placeId:528" for 264.dp at
        // density 2, so a different screen density misses the cache. The same width is sent as the
        // photo's maximum width.
        val cachedUri = PhotoUriResolver.cache["$placeId:$densityPx"]
        // Both states are remembered per placeId, so a new place resets them from the cache. On a
        // cache hit the state starts with the URI set and loading false, so no empty box appears.
        val uriState = remember(placeId) { mutableStateOf(cachedUri) }
        val isLoading = remember(placeId) { mutableStateOf(cachedUri == null) }
        // Restarts when placeId changes and is cancelled when the photo leaves composition. On a
        // cache hit the loader returns without fetching.
        LaunchedEffect(placeId) {
            PhotoUriLoader(client, placeId, densityPx, uriState, isLoading).load(this)
        }
        val loadedUri = uriState.value
        // Order matters: a URI wins over loading, and the placeholder appears only after loading
        // has ended without a URI.
        when {
            loadedUri != null -> AvatarItem(
                uri = loadedUri,
                contentDescription = contentDescription,
                modifier = photoModifier,
                contentScale = ContentScale.Crop,
            )
            // Empty placeholder-colored box while the request is in flight.
            isLoading.value -> Box(photoModifier)


            else -> PlaceAttribution(photoModifier)
        }
    } else {
        PlaceAttribution(photoModifier)
    }
}

/**
 * Fixed-width card row with the photo first, then a text column weighted to fill the remaining
 * width.
 */
@Composable
fun PlaceCard(
    place: Place,
    onClick: () -> Unit,
) {
    val shape = AppTheme.shapes.card
    val context = LocalContext.current
    // remember without keys creates the client once for this card's composition. If the Places SDK
    // is not initialized, it stays null and PlacePhoto shows the placeholder.
    val placesClient = remember {
        if (Places.isInitialized()) Places.createClient(context) else null
    }

    // clip comes before clickable and background, so the click ripple and fill follow the card
    // shape. Padding comes last, so the 12.dp sits inside the border.
    Row(
        modifier = Modifier
            .width(PlaceCardWidth)
            .clip(shape)
            .clickable(onClick = onClick)
            .background(AppTheme.colors.surface, shape)
            .border(1.dp, AppTheme.colors.border, shape)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PlacePhoto(place.placeId, placesClient, place.name)
        // Text next to photo
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = place.name,
                color = AppTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.title,
            )
            PlaceRating(place)
            // The address field takes priority over formattedAddress, and the line is omitted when
            // both are null.
            val subtitle = place.address ?: place.formattedAddress
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = AppTheme.colors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.caption,
                )
            }
            val hours = place.hours
            if (hours != null) {
                // An unknown or malformed zone id throws DateTimeException and falls back to the
                // system zone, the same as a missing one.
                val zoneId = place.timeZone?.let { tz ->
                    try {
                        ZoneId.of(tz) ?: ZoneId.systemDefault()
                    } catch (e: DateTimeException) {
                        ZoneId.systemDefault()
                    }
                } ?: ZoneId.systemDefault()
                // Open shows when it closes and Closed when it opens, both read as epoch milliseconds
                // in the place's zone. When the open state is unknown, no label is shown.
                val status = when {
                    // A missing close or open time still produces the Open or Closed label, only
                    // without time text.
                    hours.open == true -> OpeningStatus(
                        state = OpeningState.Open,
                        timeText = hours.closeTime?.let { millis ->
                            Instant.ofEpochMilli(millis.toLong()).atZone(zoneId).format(ResultCallback.timeFormat)
                        },
                    )



                    hours.open == false -> OpeningStatus(
                        state = OpeningState.Closed,
                        timeText = hours.openTime?.let { millis ->
                            Instant.ofEpochMilli(millis.toLong()).atZone(zoneId).format(ResultCallback.timeFormat)
                        },
                    )



                    else -> null
                }
                // Label drawing and the time format both come from ResultCallback.
                status?.let { ResultCallback.OpeningStatusLabel(it) }
            }
        }
    }
}

/**
 * Star and rating, an optional count in parentheses, then a separator and price symbols. Each part
 * is skipped when its field is null, so the row can be empty.
 */
@Composable
fun PlaceRating(place: Place) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        place.rating?.let { rating ->
            val ratingValue = rating.toDouble()
            N1_2.J(AppIcons.Star, null, Modifier.height(14.dp), AppTheme.iconColors.rating)
            Text(
                text = ratingValue.toString(),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.caption,
            )
            // The count is truncated to an Int, so 1234.0 shows as (1234).
            place.ratingCount?.let { count ->
                Text(
                    text = "(${count.toInt()})",
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.caption,
                )
            }
        }
        // A separator appears only when a rating comes first, so the dot never starts the row.
        place.priceLevel?.let { priceLevel ->
            if (place.rating != null) {
                PlaceSeparator()
            }
            Text(
                text = "$".repeat(priceLevel.toInt().coerceIn(1, 4)),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.caption,
            )
        }
    }
}

/**
 * Middle dot padded with spaces, styled like the caption text it separates.
 */
@Composable
fun PlaceSeparator() {
    Text(
        text = " · ",
        color = AppTheme.colors.textSecondary,
        style = AppTheme.typography.caption,
    )
}
