/*
 * Adapts many small callbacks to one Function1 type, used for settings back handling, preset state
 * updates, serial descriptor building, map camera moves, scroll consumption and offer selection.
 * Each instance pairs one captured value with a kind code, and invoke casts both the captured
 * value and its argument to the types that kind expects. Most branches return Unit; the
 * state-reducing branches return a new copy of the state they were given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch3

import app.callbacks.ComposeCallback
import app.customize.CustomizationPreset
import app.customize.CustomizationPresetId
import app.customize.CustomizationState
import app.customize.CustomizeComponent
import app.grok.customize.CustomizeState
import app.grok.customize.InternalPreset
import app.eventhandling.EventProcessor
import app.eventmodel.InputEvent
import app.export.MediaExporter
import app.inline.InlineSize
import app.imagegen.ui.DisplayModeSelected
import app.grok.media.DisplayModeState
import app.media.GalleryLoadResult
import app.grok.media.GalleryPhotoV2
import app.media.GalleryPhotos
import app.grok.media.PhotoPickerState
import app.grok.media.VideoGenerationState
import app.offers.OffersUiState
import app.offers.OffersViewModel
import app.offers.RenderOffer
import app.presets.PresetTransform
import app.storage.StorageLocation
import app.grok.userprofile.State
import app.userprofile.UserProfileStore
import app.videodownload.VideoDownloader
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import java.io.File
import kotlin.jvm.internal.StringCompanionObject
import kotlin.math.roundToInt
import kotlinx.serialization.descriptors.SerialDescriptor
import z4.*
import S3.*
import U4.*
import app.customize.EMPTY
import app.customize.presetId
import app.customize.selectedPreset
import t9.x
import C8.M0
import Dh.a
import Dh.b
import Dh.p
import Fh.b
import Hh.a_2
import Hh.b
import Hh.c_3
import I3.e
import I3.f
import I3.b
import K4.a
import L4.c
import n5.a
import n5.x
import n5.f
import n5.m0
import Me.*
import L5.a
import B4.x
import B4.Z
import l5.b
import V3.*
import flowcas.d
import V3.d

/**
 * Instances keep no other state, so the same kind must always be paired with a captured value of
 * the type its branch casts to, or invoke throws ClassCastException.
 */
class PresetCallback(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Any kind outside 0 to 27 falls through to the final else branch.
        when (kind) {
            0 -> {
                val component = captured as DefaultSettingsStackComponent
                val backHandler = component.componentContext.x()
                // Builds a reference to SettingsStackComponent.onBack and passes it to t9.w_2
                // together with the back handler and the shared adapter instance.
                val view = CallbackReference(0, component, SettingsStackComponent::class.java, "onBack", "onBack()V", 0, 7)
                return t9.w_2(backHandler, view, MaterialPredictiveBackAdapter.INSTANCE)
            }
            1 -> {
                (captured as C8.f_2).M0 = true
                return Unit
            }
            2 -> {
                val size = captured as InlineSize
                // Packs width into the high 32 bits and height into the low 32 bits; for width 3
                // and height 5 this gives 0x0000000300000005. Masking the height keeps a negative
                // value from overwriting the width bits.
                return L5.l((size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL))
            }
            3 -> {
                (captured as EventProcessor).onEvent(p1 as InputEvent)
                return Unit
            }
            4 -> {
                val builder = p1 as Fh.a
                Eh.a.d(StringCompanionObject)
                // Element order sets the descriptor indices: "type" is 0 and "value" is 1.
                builder.element("type", Hh.w0_2.b)
                val serializer = captured as Dh.b_2
                builder.element("value", za.a.H("kotlinx.serialization.Polymorphic<" + serializer.a.p() + ">", Fh.j.g, arrayOf<SerialDescriptor>()))
                builder.b = serializer.b
                return Unit
            }
            5 -> {
                val customizeState = p1 as CustomizeState
                val preset = captured as InternalPreset
                // Entries with the captured preset's id or the empty id are replaced by the captured preset.
                val presets = customizeState.presets.map {
                    if (it.presetId != preset.presetId && it.presetId != CustomizationPresetId.EMPTY) it else preset
                }
                // Keeps the current selection unless it is EMPTY. With selection EMPTY and a
                // captured preset id P, the new state selects P.
                val id2 = if (customizeState.selectedPreset == CustomizationPresetId.EMPTY) preset.presetId else customizeState.selectedPreset
                return CustomizeState(id2, presets)
            }
            // Replaces the first constructor value, the selected preset id, with the captured id
            // and keeps the preset list.
            6 -> return (p1 as CustomizeState).copy(captured as CustomizationPresetId)
            7 -> {
                val customizeState = p1 as CustomizeState
                val id = customizeState.selectedPreset
                // Only the selected preset is transformed. If no entry matches the selected id,
                // the list comes back unchanged.
                val presets = customizeState.presets.map { preset ->
                    if (preset.presetId == id) (captured as PresetTransform).invoke(preset) as InternalPreset else preset
                }
                return customizeState.copy(presets = presets)
            }
            8 -> {
                val preset = p1 as CustomizationPreset
                val component = captured as CustomizeComponent
                val output = component.output
                // Keeps the current enabled flag and changes only the preset.
                val isEnabled = (component.state.flow.value as CustomizationState).isEnabled
                output.send(CustomizationState(isEnabled, preset))
                return Unit
            }
            9 -> {
                // A null location leaves the camera untouched.
                val latLng = captured as LatLng?
                val cameraPositionState = p1 as Ic.h_2
                if (latLng != null) {
                    // Target is the location with zoom 12 and no tilt or bearing.
                    val cameraPosition = CameraPosition(latLng, 12.0f, 0.0f, 0.0f)
                    // Both paths run under the lock on d. When c() yields no map, the position is
                    // stored in c.value; otherwise it goes to the map through c.
                    synchronized(cameraPositionState.d) {
                        val map = cameraPositionState.c()
                        if (map == null) {
                            cameraPositionState.c.value = cameraPosition
                        } else {
                            map.c(f5.c_2.S(cameraPosition))
                        }
                    }
                }
                return Unit
            }
            10 -> {
                val file = p1 as File
                val downloader = captured as VideoDownloader
                val context = downloader.context
                StorageLocation.values()
                // export already yields a Result, which is returned boxed.
                return MediaExporter.export(context, downloader.repository.folderName(), file)
            }
            11 -> {
                val index = p1 as Int
                // For index 0 named "id" whose element serial name is "kotlin.Int", this yields
                // "id: kotlin.Int".
                return (captured as SerialDescriptor).getElementName(index) + ": " + (captured as SerialDescriptor).getElementDescriptor(index).serialName
            }
            12 -> {
                val builder = p1 as Fh.a
                val serializer = captured as Hh.y0_2
                // The three descriptors become elements 0, 1 and 2, in this order.
                builder.element("first", serializer.a_2.descriptor)
                builder.element("second", serializer.b.descriptor)
                builder.element("third", serializer.c_3.descriptor)
                return Unit
            }
            13 -> {
                val entry = p1 as I3.m_2
                val state = entry.e.value
                // The current state value and the transformed entry.f are handed to the captured
                // two-argument function.
                val b = I3.f_2.i.b.invoke(entry.f)
                (captured as Function2<Any?, Any?, Any?>).invoke(state, b)
                return Unit
            }
            14 -> {
                val marker = p1 as Va.d_2
                // Returns the first Ic.h0_2 in H0 whose b equals the marker, or null when there is
                // none.
                return (captured as Ic.u_2).H0.firstOrNull {
                    it is Ic.h0_2 && it.b == marker
                } as Ic.h0_2?
            }
            15 -> {
                val state = p1 as z4.i0_2
                // Any other state type throws IllegalArgumentException.
                require(state is L4.r_2)
                var data: Any? = null
                // A null value stays null and skips the captured mapping.
                if (state.value != null) {
                    data = (captured as K4.k_2).a(state.value!!)
                }
                return z4.s0_2(data, state.c() as z4.i1_2<Any?>)
            }
            16 -> {
                // A null argument is replaced by a default State built from the store's user, with
                // both flags false.
                return app.flow.B_2.c((p1 as State?) ?: State((captured as UserProfileStore).user, false, false))
            }
            17 -> {
                val scope = p1 as W4.c_2
                val drawScope = scope as n5.N_2
                // drawScope.a() runs first and always; the gradient is added only while the
                // captured flag is true.
                drawScope.a()
                if ((captured as z4.t1_2).value as Boolean) {
                    // The band ends at the float held in the upper 32 bits of drawScope.x.f() and
                    // starts fadeHeight before it. The stops are the base colour at 0, its
                    // U4.w_2.b variant with 0.4 at 0.7, and j_2 at 1.0.
                    val fadeHeight = drawScope.m0(48)
                    val baseColor = U4.w_2.b
                    W4.e_2.P0(
                        scope, kc.b_2.m(
                            arrayOf(
                            0.0f to U4.w_2(baseColor),
                            0.7f to U4.w_2(U4.w_2.b(baseColor, 0.4f)),
                            1.0f to U4.w_2(U4.w_2.j_2)
                        ),
                            Float.fromBits((drawScope.x.f() shr 32).toInt()) - fadeHeight,
                            Float.fromBits((drawScope.x.f() shr 32).toInt()), 8), 0L, 0L, 0.0f, null, null, 6, 62)
                }
                return Unit
            }
            18 -> {
                val scrollState = captured as Me.n_2
                val floatValue = p1 as Float
                var consumed = 0.0f
                // When i() is false, nothing is consumed and 0 is returned.
                if (scrollState.i()) {
                    val offset = scrollState.a_2
                    // Clamps the request to the room left. At offset 100 with h() at 0, a request
                    // of -150 consumes only -100.
                    consumed = if (floatValue < 0.0f) {
                        Math.max(scrollState.h().toFloat() - offset.f(), floatValue)
                    } else {
                        Math.min(scrollState.g().toFloat() - offset.f(), floatValue)
                    }
                    // f carries the fraction that the integer offset cannot take. With f at 0.3
                    // and consumed at 2.9, the offset moves by 3 and f becomes 0.2. toInt
                    // truncates toward zero, so negative deltas keep a negative remainder.
                    val delta = scrollState.f + consumed
                    if (Math.abs(delta) > 0.0f) {
                        val whole = delta.toInt()
                        offset.g(offset.f() + whole)
                        scrollState.f = delta - whole
                    }
                }
                return java.lang.Float.valueOf(consumed)
            }
            19 -> {
                val pickerState = p1 as PhotoPickerState
                val photos = (captured as GalleryLoadResult).photos
                // Each photo's id, path, selected flag and thumbnail are copied into the new photo
                // type.
                val converted = photos.map { photo ->
                    GalleryPhotoV2(photo.id, photo.path, photo.selected, photo.thumbnail)
                }
                return pickerState.copy(gallery = GalleryPhotos(converted))
            }
            20 -> {
                val videoGenerationState = p1 as VideoGenerationState
                val displayModeState = videoGenerationState.displayModeState
                var updated: DisplayModeState? = null
                // Without an existing display mode state, the result stays null. Otherwise the
                // supported modes are kept and only the chosen mode changes.
                if (displayModeState != null) {
                    val displayMode = (captured as DisplayModeSelected).displayMode
                    updated = DisplayModeState(displayModeState.supportedDisplayModes, displayMode)
                }
                return videoGenerationState.copy(displayModeState = updated)
            }
            21 -> {
                val change = p1 as h5.v_2
                val positionChange = h5.u_2.i(change, false)
                (captured as ComposeCallback).invoke(change, java.lang.Float.valueOf(Float.fromBits((positionChange shr 32).toInt())))
                change.a()
                return Unit
            }
            22 -> {
                return true
            }
            23 -> {
                val vector = captured as B4.e_2
                val content = vector.x
                // Z bounds the loop, so entries of x at or past Z are never visited.
                for (i in 0 until vector.Z) {
                    (content[i] as l5.i0_2).b()
                }
                return Unit
            }
            24 -> {
                val padding = p1 as S3.e0_2
                val content = captured as H4.k_2
                // Padding and content are wrapped in a kind-4 ComposeCallback and returned inside
                // a new H4.k_2 with the fixed key and true.
                val functionReference = ComposeCallback(4, padding, content)
                return H4.k_2(-982932461, functionReference, true)
            }
            25 -> {
                val renderOffer = p1 as RenderOffer
                val viewModel = captured as OffersViewModel
                val offer = renderOffer.offer
                val id = offer.id
                // Rebuilds from the latest value until d accepts the swap from the value that was
                // read, so a concurrent update triggers a retry instead of being lost.
                do {
                    val stateFlow = viewModel.uiState
                    val value = stateFlow.value
                    val uiState = value as OffersUiState
                    val primary = uiState.primaryOffer
                    // Offers whose id matches are marked selected and the others cleared; a
                    // missing offer stays null. With primary A and secondary B, selecting B gives
                    // A false, B true and selectedOfferId B.
                    val updatedPrimary = primary?.copy(isSelected = primary.offer.id == offer.id)
                    val secondary = uiState.secondaryOffer
                    val updatedSecondary = secondary?.copy(isSelected = secondary.offer.id == offer.id)
                    val copy = uiState.copy(primaryOffer = updatedPrimary, secondaryOffer = updatedSecondary, selectedOfferId = id)
                } while (!stateFlow.d(value, copy))
                return Unit
            }
            26 -> return (captured as V3.z_2).c(p1 as Int)
            27 -> {
                // The input is negated here and the result is negated back on return, so the
                // caller sees the sign it passed.
                var floatValue = -(p1 as Float)
                val state = captured as V3.F_2
                var consumed = 0.0f
                // Nothing is consumed when moving in a direction that d() or c() reports as
                // unavailable.
                if (floatValue < 0.0f && !state.d()) {
                } else if (floatValue > 0.0f && !state.c()) {
                } else {
                    if (!(Math.abs(state.g) <= 0.5f)) {
                        R3.a.c("entered drag with non-zero pending scroll")
                    }
                    // g accumulates sub-pixel scroll; a shift is attempted only once its size
                    // exceeds 0.5.
                    state.g = state.g + floatValue
                    if (Math.abs(state.g) > 0.5f) {
                        val pending = state.g
                        // A pending value of 1.7 rounds to a shift of 2.
                        val rounded = pending.roundToInt()
                        var result: V3.s_2? = null
                        val shifted = (state.e.value as V3.s_2).d(rounded, !state.b)
                        if (shifted != null) {
                            val approach = state.c
                            // When an approach state c exists, it must shift as well; otherwise
                            // the shift is dropped.
                            if (approach != null) {
                                val approachShifted = approach.d(rounded, true)
                                if (approachShifted != null) {
                                    state.c = approachShifted
                                    result = shifted
                                }
                            } else {
                                result = shifted
                            }
                        }
                        if (result != null) {
                            state.g(result, state.b, true)
                            W3.q.n(state.r)
                            state.i(pending - state.g, result)
                        } else {
                            // A failed shift triggers the overscroll effect and reports the
                            // remainder against the current h() state.
                            val overscrollEffect = state.j
                            overscrollEffect?.l()
                            state.i(pending - state.g, state.h())
                        }
                    }
                    // Leftover pending scroll above 0.5 is removed from what is reported as
                    // consumed and then cleared. For example, a floatValue of 3 with 3 left
                    // pending reports 0.
                    if (!(Math.abs(state.g) <= 0.5f)) {
                        floatValue -= state.g
                        state.g = 0.0f
                    }
                    consumed = floatValue
                }
                return (-consumed)
            }
            else -> {
                (captured as lh.r0_2).a(null)
                return Unit
            }
        }
    }
}
