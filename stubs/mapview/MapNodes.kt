// Stands in for maps-compose's map node internals (MapApplier, MapPropertiesNode, the MapUpdater setters, LocalCameraPositionState; maps-compose is not served) under renamed names: the map keeps its settings and draws nothing.
package mapview

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MarkerState

/** maps-compose's CameraPositionState. */
typealias CameraTracker = CameraPositionState

/** maps-compose's MarkerState. */
typealias MarkerPosition = MarkerState

/** A node of the map's composition (maps-compose's MapNode). */
interface MapNode

/** The root node of a map's composition. */
object MapRootNode : MapNode

/** maps-compose's MapApplier: the map, its view and the nodes composed into it. */
class MapNodeApplier(
    val map: GoogleMap,
    val mapView: MapView,
) : AbstractApplier<MapNode>(MapRootNode) {
    private val nodes = ArrayList<MapNode>()

    override fun insertTopDown(index: Int, instance: MapNode) {
        nodes.add(index, instance)
    }

    override fun insertBottomUp(index: Int, instance: MapNode) = Unit

    override fun remove(index: Int, count: Int) {
        repeat(count) { nodes.removeAt(index) }
    }

    override fun move(from: Int, to: Int, count: Int) {
        val moved = ArrayList(nodes.subList(from, from + count))
        repeat(count) { nodes.removeAt(from) }
        nodes.addAll(if (to > from) to - count else to, moved)
    }

    override fun onClear() {
        nodes.clear()
    }
}

/** maps-compose's MapPropertiesNode: what the map's updater keeps in step with the composition. */
class MapPropertiesNode(
    val map: GoogleMap,
    var cameraPositionState: CameraPositionState,
    var contentDescription: String?,
    var density: Density,
    var layoutDirection: LayoutDirection,
) : MapNode

/** maps-compose's MapProperties, under the names the map updater reads. */
data class MapProperties(
    val buildingsEnabled: Boolean = false,
    val indoorEnabled: Boolean = false,
    val myLocationEnabled: Boolean = false,
    val trafficEnabled: Boolean = false,
    val cameraBounds: Any? = null,
    val styleOptions: Any? = null,
    val mapType: Int = 1,
    val maxZoom: Float = 21.0f,
    val minZoom: Float = 3.0f,
)

/** maps-compose's MapUiSettings, under the names the map updater reads. */
data class MapUiSettings(
    val compassEnabled: Boolean = true,
    val levelPickerEnabled: Boolean = true,
    val toolbarEnabled: Boolean = true,
    val locationButtonEnabled: Boolean = true,
    val rotateGestures: Boolean = true,
    val scrollGestures: Boolean = true,
    val scrollDuringZoom: Boolean = true,
    val tiltGestures: Boolean = true,
    val zoomControls: Boolean = true,
    val zoomGestures: Boolean = true,
)

/** The states a GoogleMap composable hands its updater (maps-compose keeps them as rememberUpdatedState values). */
class MapSettings(
    cameraPositionState: CameraPositionState = CameraPositionState(),
    properties: MapProperties = MapProperties(),
    uiSettings: MapUiSettings = MapUiSettings(),
) {
    val hideFromAccessibility: MutableState<Any?> = mutableStateOf(false)
    val contentDescription: MutableState<Any?> = mutableStateOf(null)
    val contentPadding: MutableState<Any?> = mutableStateOf(PaddingValues())
    val locationSource: MutableState<Any?> = mutableStateOf(null)
    val colorScheme: MutableState<Any?> = mutableStateOf(null)
    val cameraPosition: MutableState<Any?> = mutableStateOf(cameraPositionState)
    val mapProperties: MutableState<MapProperties> = mutableStateOf(properties)
    val mapUiSettings: MutableState<MapUiSettings> = mutableStateOf(uiSettings)

    fun properties(): MapProperties = mapProperties.value

    fun uiSettings(): MapUiSettings = mapUiSettings.value
}

/** The updater's node factory: a properties node over [map] with the current camera, description, density and direction. */
class MapNodeFactory(
    private val settings: MapSettings,
    private val map: GoogleMap,
    private val density: Density,
    private val direction: LayoutDirection,
    @Suppress("unused") private val kind: Int,
) : () -> MapPropertiesNode {
    override fun invoke(): MapPropertiesNode = MapPropertiesNode(
        map,
        settings.cameraPosition.value as CameraPositionState,
        settings.contentDescription.value as String?,
        density,
        direction,
    )
}

/** The updater's setters of the properties node's own fields. */
object MapUpdaters {
    @JvmField val density: MapPropertiesNode.(Density) -> Unit = { this.density = it }
    @JvmField val layoutDirection: MapPropertiesNode.(LayoutDirection) -> Unit = { this.layoutDirection = it }
    @JvmField val contentDescription: MapPropertiesNode.(String?) -> Unit = { this.contentDescription = it }
    @JvmField val cameraPosition: MapPropertiesNode.(CameraPositionState) -> Unit = { this.cameraPositionState = it }
}

/** The updater's setters of the map's own settings, by [index] (the order maps-compose's MapUpdater sets them in). */
class MapSetter(private val map: GoogleMap, private val index: Int) : (MapPropertiesNode, Any?) -> Unit {
    override fun invoke(node: MapPropertiesNode, value: Any?) {
        map.settings[NAMES[index]] = value
    }

    companion object {
        private val NAMES = arrayOf(
            "latLngBoundsForCameraTarget", "mapStyle", "mapType", "maxZoomPreference", "minZoomPreference",
            "mapColorScheme", "compassEnabled", "indoorLevelPickerEnabled", "mapToolbarEnabled",
            "myLocationButtonEnabled", "rotateGesturesEnabled", "scrollGesturesEnabled",
            "scrollGesturesEnabledDuringRotateOrZoom", "tiltGesturesEnabled", "zoomControlsEnabled",
            "zoomGesturesEnabled", "padding", "locationSource", "buildingsEnabled", "indoorEnabled",
            "myLocationEnabled", "trafficEnabled",
        )
    }
}

/** maps-compose's LocalCameraPositionState. */
object MapLocals {
    @JvmField val camera: ProvidableCompositionLocal<CameraPositionState> =
        staticCompositionLocalOf { CameraPositionState(CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) }
}
