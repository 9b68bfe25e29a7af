/*
 * Bundles many unrelated single-argument functions into one class. The kind fixed at construction
 * selects a branch, which casts the argument to the type it expects and returns a result or Unit.
 * The branches read or create StateFlow-held state, build map state holders, tear down a map view,
 * load library metadata from a raw resource, format JSON entries, and adjust drawing or screen
 * state. An argument of the wrong type for the chosen kind throws ClassCastException. Any other
 * kind, including a negative one, takes the final ImageGenScreenState branch.
 */
package app.brivevel

import android.content.Context
import android.util.Log
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.lifecycle.Lifecycle
import app.actions.ClearAction
import app.factories.RecentlyDeletedComponentState
import app.factories.RecentlyDeletedEntry
import app.grok.settings.UserSettings
import app.grok.userprofile.State
import app.imagegen.model.ScreenType
import imagegen.ui.ImageGenScreenState
import app.items.ListItem
import app.json.FundingParser
import app.widget.update.LambdaBranchFunction as DispatchFunction
import app.libraries.LibraryData
import app.lambda.dispatch.DispatchFunction as MappingFunction
import app.dispatch.SortComparator
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapTagData
import com.google.maps.android.compose.MarkerState
import com.mikepenz.aboutlibraries.Libs
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement
import org.json.JSONObject

internal class LambdaDispatcher(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                // Returns the flow's current value. A null value passes through, and a value of
                // another type fails the cast.
                val flow = p as StateFlow<*>
                return flow.value as BriveVelState?
            }
            1 -> {
                // A null argument is replaced by a default with memory settings off and all four
                // UserSettings arguments false, so the new flow always starts from a non-null
                // state.
                val state = p as BriveVelState? ?: BriveVelState(isMemorySettingsEnabled = false, userSettings = UserSettings(false, false, false, false))
                return MutableStateFlow(state)
            }
            2 -> {
                // Branches 2 and 3 only require a ClassSerialDescriptorBuilder and add no elements
                // to it.
                p as ClassSerialDescriptorBuilder
                return Unit
            }
            3 -> {
                p as ClassSerialDescriptorBuilder
                return Unit
            }
            4 -> {
                // The Int argument is ignored, and every call returns -20.
                p as Int
                return -20
            }
            5 -> {
                // Loads the bundled library metadata from the `aboutlibraries` raw resource.
                val context = p as Context
                // getIdentifier returns 0 when no such resource exists. openRawResource then
                // throws, which lands in the catch below and gives a null text.
                val resId = context.resources.getIdentifier("aboutlibraries", "raw", context.packageName)
                val rawText = try {
                    val inputStream = context.resources.openRawResource(resId)
                    val nativeReader = inputStream.bufferedReader()
                    nativeReader.use { it.readText() }
                } catch (e: Throwable) {
                    Log.e("AboutLibraries", "Unable to retrieve library information given the `raw` resource identifier. \nPlease make sure either the gradle plugin is properly set up, or the file is manually provided. ")
                    println("Could not retrieve libraries")
                    null
                }
                // Only a missing or unreadable resource ends in the IllegalStateException below. A
                // file that exists but fails to parse yields an empty Libs instead.
                if (rawText != null) {
                    val data = try {
                        val jsonObject = JSONObject(rawText)
                        val licensesObj = jsonObject.getJSONObject("licenses")
                        val licenseList = FundingParser.mapObject(licensesObj, DispatchFunction(17))
                        // The license map keyed by f is handed to the library mapping. If two
                        // licenses share a key, associateBy keeps the last one.
                        val licenseMap = licenseList.associateBy { it.f }
                        val libsArray = jsonObject.getJSONArray("libraries")
                        val libList = FundingParser.mapArray(libsArray, MappingFunction(licenseMap, 8))
                        LibraryData(libList, licenseList)
                    } catch (e: Throwable) {
                        Log.e("AboutLibraries", "Failed to parse the meta data *.json file: $e")
                        LibraryData(emptyList(), emptyList())
                    }
                    return Libs(
                        data.libraries
                            .sortedWith(SortComparator(10))
                            .toImmutableList(),
                        data.licenses
                            .toImmutableSet(),
                    )
                }
                throw IllegalStateException("Please provide the required library data via the available APIs.\nDepending on the platform this can be done for example via `Libs.Builder().withJson()`.\nFor Android there exists an `Libs.Builder().withContext(context).build()`, automatically loading the `aboutlibraries.json` file from the `raw` resources folder.\nWhen using compose or other parent modules, please check their corresponding APIs.")
            }
            6 -> {
                val flow = p as StateFlow<*>
                return flow.value as RecentlyDeletedComponentState?
            }
            7 -> {
                // A null argument falls back to a RecentlyDeletedComponentState built with its
                // default arguments.
                val state = p as RecentlyDeletedComponentState? ?: RecentlyDeletedComponentState()
                return MutableStateFlow(state)
            }
            8 -> {
                val entry = p as RecentlyDeletedEntry
                return Ki.h_2.k0(entry.item.id)
            }
            9 -> {
                p as ClearAction?
                return Unit
            }
            10 -> {
                (p as Function0<*>).invoke()
                return Unit
            }
            11 -> {
                val position = p as CameraPosition
                return CameraPositionState(position)
            }
            12 -> {
                p as MapView
                return Unit
            }
            13 -> {
                // Releases the callbacks and lifecycle attached to the map view.
                val view = p as MapView
                // The view's tag must hold a MapTagData. The tag is cleared at the end, so a null
                // or other tag fails this cast.
                val data = view.getTag() as MapTagData
                view.getContext().unregisterComponentCallbacks(data.a)
                val lifecycle0 = data.b
                // c is called with DESTROYED only when the state read from Z is past INITIALIZED.
                // A lifecycle still at INITIALIZED or already DESTROYED is left alone.
                if ((lifecycle0.Z as Lifecycle.State) > Lifecycle.State.INITIALIZED) {
                    lifecycle0.c(Lifecycle.State.DESTROYED)
                }
                view.setTag(null)
                return Unit
            }
            14 -> {
                // Kinds 14 to 16 only require a Va.d_2 argument and return Unit.
                p as Va.d_2
                return Unit
            }
            15 -> {
                p as Va.d_2
                return Unit
            }
            16 -> {
                p as Va.d_2
                return Unit
            }
            17 -> {
                val latLng = p as LatLng
                return MarkerState(latLng)
            }
            18 -> {
                val (key, value) = p as Map.Entry<String, JsonElement>
                // Produces the key as written by Jh.J_2.a, then a colon, then the element's own
                // string form. For a JsonPrimitive value of 1, the text ends in ":1".
                return buildString { Jh.J_2.a(key, this); append(':'); append(value) }
            }
            19 -> {
                val f = p as Ih.f_2
                f.c = true
                return Unit
            }
            20 -> {
                val item = p as ListItem
                return item.entry.value
            }
            21 -> {
                val drawScope = p as ContentDrawScope
                // Draws only the node's own content, with nothing added before or after it.
                drawScope.drawContent()
                return Unit
            }
            22 -> {
                v5.z_2.j(p as v5.C_2, v5.i_2.d)
                return Unit
            }
            23 -> {
                val f = p as Ih.f_2
                f.o = true
                return Unit
            }
            24 -> {
                return (p as StateFlow<*>).value as State?
            }
            25 -> {
                p as String
                return Unit
            }
            26 -> {
                val scope = p as GraphicsLayerScope
                // Offscreen makes the layer render into a separate buffer before it is drawn, so
                // effects such as blending apply to the whole layer at once.
                scope.compositingStrategy = CompositingStrategy.Offscreen
                return Unit
            }
            27 -> {
                p as Float
                // The Float argument is ignored, and every call returns 0f.
                return 0f
            }
            28 -> {
                val list = p as List<*>
                // Returns the same list instance unchanged.
                return list
            }
            else -> {
                // Keeps the screen type's name but builds a new ScreenType with false as its
                // second argument. copy leaves every other field of config and state as it was.
                val state = p as ImageGenScreenState
                val config = state.config
                val screenType = config.screenType
                val cloud = screenType.name
                val newScreenType = ScreenType(cloud, false)
                val updatedConfig = config.copy(screenType = newScreenType)
                return state.copy(config = updatedConfig)
            }
        }
    }
}
