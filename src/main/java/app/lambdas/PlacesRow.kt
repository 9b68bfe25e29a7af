// The places row in compiled-Compose form: a card (PlaceCard) for each place, side by side, a tap handing the place to the callback.
package app.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.places.Place
import com.google.android.gms.internal.play_billing.s0_2
import composebridge.runComposable

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun s0_2.Companion.p(places: ArrayList<*>, onPlaceClick: Any, composer: Composer, changed: Int) = runComposable(composer) {
    val click = onPlaceClick as (Any?) -> Any?
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(places as List<Place>, key = { it.placeId }) { place ->
            PlaceCard(place, onClick = { click(place) })
        }
    }
}
