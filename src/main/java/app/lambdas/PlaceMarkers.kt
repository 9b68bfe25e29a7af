// The places map's markers: each place's known position and the selected place, and a marker's click, which selects its place.
package app.lambdas

import app.places.Place
import com.google.android.gms.maps.model.LatLng

/** The places' positions by place id, the selected place's id, and what selecting a place (its index and itself) does. */
class MarkerSelection(
    val positions: Map<String, LatLng>,
    val selectedId: String?,
    val onSelect: (Int, Place) -> Unit,
)

/** A marker's click: selects the marker's place; the map's own handling of the click goes on (false). */
class MarkerClick(
    private val selection: MarkerSelection,
    private val index: Int,
    private val place: Place,
    private val kind: Int,
) : (Any?) -> Boolean {
    override fun invoke(marker: Any?): Boolean {
        selection.onSelect(index, place)
        return false
    }
}

/** The place's name, as its marker's title. */
val Place.title: String get() = name
