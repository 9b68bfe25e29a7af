/*
 * Composes one of many UI bodies, or compares two descriptors, depending on the integer kind,
 * using the captured values first and second as its inputs. For every composable kind, p1 is the
 * composer and p2 is an integer flag word, and each body starts with a skip check on the low two
 * bits of that word. Bodies that emit layout nodes follow a fixed order: read the key hash and
 * local map, materialize the modifier, build or reuse the node, set its measure policy, local map,
 * key hash and modifier, compose the children, then call endGroup(true). Callbacks and state
 * objects are cached in composer slots. A slot is rebuilt only when it still holds
 * SlotMarkers.EMPTY or a changed check on its inputs returns true, and each such cache sits inside
 * its own replace group. Kinds 18 to 28 go to private helpers, kind 3 returns a Boolean, and any
 * other value falls through to a semantics-wrapped box.
 */
package app.lambdas

import actions.StringAction
import androidx.glance.appwidget.protobuf.l0_2
import androidx.media3.exoplayer.ExoPlayer
import animation.TransitionScope
import badges.Badges
import brushes.Gradients
import buffering.BufferingObserver
import buffering.BufferingState
import buttons.ButtonConfig
import buttons.ButtonKind
import callbacks.ValueCallback
import captions.Captions
import collections.ListOps
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.N1_2
import com.google.android.gms.internal.measurement.n2_2
import com.google.android.gms.internal.play_billing.s0_2
import com.google.android.gms.maps.model.LatLng
import common.BoundCall
import composables.ComposableBlock
import composables.ComposableLambdas
import controls.Buttons
import decor.Fills
import design.DisplayMode
import design.DisplayModes
import design.PageSource
import design.Palette
import dialogs.DialogButtons
import draw.AlphaModifiers
import filters.FilterOption
import fonts.FontWeights
import gallery.PageContent
import gallery.PagerController
import graphics.ColorValue
import groups.GroupHelpers
import handlers.ValueHandler
import icons.IconAsset
import inputs.InputField
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.reflect.KFunction
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import labels.DialogLabels
import layout.Arrangements
import layout.BoxLayouts
import layout.BoxScopeImpl
import layout.ColumnLayouts
import layout.Insets
import layout.Paddings
import layout.RowLayouts
import layout.RowScopeImpl
import layout.Sizes
import locals.InspectionLocals
import locals.UiLocals
import mapextras.MapListeners
import maps.MarkerViews
import mapview.CameraTracker
import mapview.MapLocals
import mapview.MapNodeApplier
import mapview.MapNodeFactory
import mapview.MapSettings
import mapview.MapSetter
import mapview.MapUpdaters
import mapview.MarkerPosition
import markers.MarkerIcons
import material.ButtonSizes
import material.ClockColors
import material.ClockState
import material.ContentSlot
import material.DialogState
import material.IconViews
import material.ItemScope
import material.ProgressIndicators
import material.Spacings
import material.Texts
import material.ThemeColors
import material.TimePickers
import media.MediaItem
import media.PhotoEntry
import navhost.DialogDestination
import navhost.ScreenDestination
import navigation.BackStackItem
import node.NodeOps
import overlay.OverlayState
import overlayactions.OverlayActions
import permissions.AccessLevel
import photoactions.HandlerAction
import photogrid.PhotoGrids
import photos.PhotoScreenModel
import pickers.OptionPickers
import places.Place
import playback.PlayerHolder
import player.PlayerScreen
import playerui.PlayerViews
import progress.ProgressBars
import range.RangeAction
import range.RangeContent
import range.RangePickers
import range.RangeUiState
import range.RangeViewModel
import rows.RowItem
import runtime.ComposerApi
import runtime.ComposerEngine
import runtime.Effects
import runtime.MutableIntValue
import runtime.MutableValue
import runtime.NodeUpdates
import runtime.SlotMarkers
import schedule.PageState
import screens.Headers
import screens.TabPages
import selection.SelectCallback
import semantic.SemanticsModifiers
import shapes.Corners
import styles.TabStyle
import system.SystemTheme
import tabs.TabLabel
import tabs.TabSelect
import textstyle.TextLook
import textutil.TextChecks
import theme.Materials
import themes.ThemeFactory
import themes.ThemeLocals
import themes.ThemeSpec
import tokens.ClockTokens
import tones.TextTone
import ui.Alignments
import ui.ModifierBase
import ui.UiModifier
import units.Direction
import units.ScreenDensity
import util.ComposeHelpers
import vectors.VectorImage
import windows.WindowSpec
import runtime.*
import graphics.*

/**
 * Shared body for several composable lambdas; [kind] selects the content,
 * [first] and [second] are the captured values.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function2<Any?, Any?, Any?> {

    // Dispatches on kind: kind 3 returns the Boolean from the descriptor comparison, and every
    // composable branch returns Unit after emitting its content or skipping its group. A cast
    // fails with ClassCastException when first, second, p1 or p2 does not have the type that the
    // chosen branch expects.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A slot that has never been written reads back as this marker, so comparing with ===
        // tells a first composition apart from a cached value, even when the cached value is null.
        val empty = SlotMarkers.EMPTY
        return when (kind) {
            0 -> {
                val composer = p1 as ComposerApi
                // Skips only when the low two bits of p2 equal 2 and the composer reports it can
                // skip. For example, p2 = 2 or p2 = 6 gives 2 and may skip, while p2 = 3 gives 3
                // and always recomposes; the later branches that start with this check behave the
                // same way.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerEngine).canSkip()) {
                    composer.skipGroup()
                } else {
                    (first as List<*>).forEachIndexed { index, item ->
                        val place = item as Place
                        // The same MarkerSelection cast runs again for each item, so an empty list
                        // never touches second and never fails on it.
                        val markerSelection = second as MarkerSelection
                        // Places that have no entry in positions get a null here and emit nothing:
                        // no group is opened for them.
                        val position = markerSelection.positions[place.id] as LatLng?
                        if (position != null) {
                            val engine = composer as ComposerEngine
                            val id = place.id
                            // The place id is passed as the key of the movable group, so the
                            // remembered marker position and click handler stay with their place
                            // when the list order changes.
                            engine.beginMovableGroup(-742572185, id)
                            engine.beginReplaceGroup(1974742690)
                            engine.beginReplaceGroup(-160872764)
                            // The MarkerPosition is created only on the first pass, from the
                            // position current at that time; later passes reuse the same object.
                            var rememberedPosition = engine.remembered()
                            if (rememberedPosition === empty) {
                                rememberedPosition = MarkerPosition(position)
                                engine.updateRemembered(rememberedPosition)
                            }
                            val markerPosition = rememberedPosition as MarkerPosition
                            engine.endGroup(false)
                            // Runs on every pass, not only when the marker is created, so the
                            // remembered marker follows the latest LatLng from positions.
                            markerPosition.moveTo(position)
                            engine.endGroup(false)
                            val selected = id == markerSelection.selectedId
                            // With selectedId equal to this place's id, the marker gets
                            // MarkerIcons.hued(210.0f) and zIndex 1.0f; every other place gets
                            // hued(0.0f) and zIndex 0.0f, so the selected marker sits above its
                            // neighbours.
                            val icon = if (selected) MarkerIcons.hued(210.0f) else MarkerIcons.hued(0.0f)
                            val zIndex = if (selected) 1.0f else 0.0f
                            engine.beginReplaceGroup(-1746271574)
                            // Boolean or, unlike ||, evaluates every operand, so all three changed
                            // checks run on every pass whatever the first one returns.
                            val changed = engine.changedInstance(markerSelection) or engine.changedInt(index) or
                                engine.changed(place)
                            var onClick = engine.remembered()
                            if (changed || onClick === empty) {
                                // A new MarkerClick is built when the selection instance, the item
                                // index or the place changes, so the click never works with a
                                // stale index or place.
                                onClick = MarkerClick(markerSelection, index, place, 0)
                                engine.updateRemembered(onClick)
                            }
                            val clickHandler = onClick as Function1<Any?, Any?>
                            engine.endGroup(false)
                            // The marker receives the remembered position, the chosen icon,
                            // place.title, the zIndex and the cached click handler; every other
                            // argument is a null, zero or false default.
                            MarkerViews.marker(
                                markerPosition, null, 0.0f, 0L, false, false, icon, 0L, 0.0f, null, null,
                                place.title, false, zIndex, clickHandler, null, null, null, engine, 0, 0
                            )
                            // Closes the movable group opened for this place; the two replace
                            // groups inside it have already been closed, so each iteration leaves
                            // the group depth where it started.
                            engine.endGroup(false)
                        }
                    }
                }
                Unit
            }
            1 -> {
                val composer = p1 as ComposerApi
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerEngine).canSkip()) {
                    composer.skipGroup()
                } else {
                    val engine = composer as ComposerEngine
                    // This replace group wraps both the node factory cache and the map node
                    // itself, and it is closed only after all node updates are done.
                    engine.beginReplaceGroup(-2039993954)
                    val applier = engine.applier
                    // The cast happens before the applier check that follows it, so a non-map
                    // applier already fails here with ClassCastException.
                    val mapApplier = applier as MapNodeApplier
                    val settings = first as MapSettings
                    // When the hideFromAccessibility value is true, the map view receives 4
                    // through setImportantForAccessibility; when it is false, nothing is passed
                    // and the view keeps its current setting.
                    if (settings.hideFromAccessibility.value as Boolean) {
                        mapApplier.mapView.setImportantForAccessibility(4)
                    }
                    // Density and layout direction are read from composition locals so that the
                    // factory and the node updates below use the values of the surrounding UI.
                    val density = engine.read(UiLocals.density) as ScreenDensity
                    val direction = engine.read(UiLocals.layoutDirection) as Direction
                    engine.beginReplaceGroup(-513396093)
                    val changedSettings = engine.changed(settings)
                    val map = mapApplier.map
                    // The factory is rebuilt when the settings, the map instance, the density or
                    // the direction changes; or evaluates all four checks.
                    val changed = changedSettings or engine.changedInstance(map) or engine.changed(density) or
                        engine.changed(direction)
                    var nodeFactory = engine.remembered()
                    if (changed || nodeFactory === empty) {
                        // The factory captures the values of this pass, and it is called only when
                        // a node is inserted, not when an existing node is reused.
                        nodeFactory = MapNodeFactory(settings, map, density, direction, 0)
                        engine.updateRemembered(nodeFactory)
                    }
                    val createNode = nodeFactory as Function0<Any?>
                    engine.endGroup(false)
                    if (applier !is MapNodeApplier) {
                        NodeUpdates.invalidApplier()
                    }
                    // A new node is built from the remembered factory only while the composer is
                    // inserting; otherwise the existing map node is reused and then receives the
                    // updates below.
                    engine.beginNode()
                    if (engine.inserting) {
                        engine.buildNode(createNode)
                    } else {
                        engine.reuseNode()
                    }
                    // Density, direction, content description and content padding go through
                    // NodeUpdates.update, while the values after them go through NodeUpdates.set.
                    NodeUpdates.update(density, MapUpdaters.density, engine)
                    NodeUpdates.update(direction, MapUpdaters.layoutDirection, engine)
                    NodeUpdates.update(settings.contentDescription.value as String?, MapUpdaters.contentDescription, engine)
                    NodeUpdates.update(settings.contentPadding.value as Insets, MapSetter(map, 16), engine)
                    // a non-null location source is rejected
                    if (settings.locationSource.value != null) {
                        throw ClassCastException()
                    }
                    // Each MapSetter is given the map and a distinct index; across these calls
                    // every index from 0 to 21 is used exactly once.
                    NodeUpdates.set(null, MapSetter(map, 17), engine)
                    // properties() and uiSettings() are called again for each setter, so every
                    // setter reads the settings afresh on each pass.
                    NodeUpdates.set(settings.properties().buildingsEnabled, MapSetter(map, 18), engine)
                    NodeUpdates.set(settings.properties().indoorEnabled, MapSetter(map, 19), engine)
                    NodeUpdates.set(settings.properties().myLocationEnabled, MapSetter(map, 20), engine)
                    NodeUpdates.set(settings.properties().trafficEnabled, MapSetter(map, 21), engine)
                    NodeUpdates.set(settings.properties().cameraBounds, MapSetter(map, 0), engine)
                    NodeUpdates.set(settings.properties().styleOptions, MapSetter(map, 1), engine)
                    NodeUpdates.set(settings.properties().mapType, MapSetter(map, 2), engine)
                    NodeUpdates.set(settings.properties().maxZoom, MapSetter(map, 3), engine)
                    NodeUpdates.set(settings.properties().minZoom, MapSetter(map, 4), engine)
                    NodeUpdates.set(settings.colorScheme.value as Int?, MapSetter(map, 5), engine)
                    NodeUpdates.set(settings.uiSettings().compassEnabled, MapSetter(map, 6), engine)
                    NodeUpdates.set(settings.uiSettings().levelPickerEnabled, MapSetter(map, 7), engine)
                    NodeUpdates.set(settings.uiSettings().toolbarEnabled, MapSetter(map, 8), engine)
                    NodeUpdates.set(settings.uiSettings().locationButtonEnabled, MapSetter(map, 9), engine)
                    NodeUpdates.set(settings.uiSettings().rotateGestures, MapSetter(map, 10), engine)
                    NodeUpdates.set(settings.uiSettings().scrollGestures, MapSetter(map, 11), engine)
                    NodeUpdates.set(settings.uiSettings().scrollDuringZoom, MapSetter(map, 12), engine)
                    NodeUpdates.set(settings.uiSettings().tiltGestures, MapSetter(map, 13), engine)
                    NodeUpdates.set(settings.uiSettings().zoomControls, MapSetter(map, 14), engine)
                    NodeUpdates.set(settings.uiSettings().zoomGestures, MapSetter(map, 15), engine)
                    // The same CameraTracker value is used both to update the node and to provide
                    // the camera local below.
                    val cameraPosition = settings.cameraPosition
                    NodeUpdates.update(cameraPosition.value as CameraTracker, MapUpdaters.cameraPosition, engine)
                    // The first endGroup closes the map node and the second closes the outer
                    // replace group, so the listener registration and the content below are
                    // composed outside the node.
                    engine.endGroup(true)
                    engine.endGroup(false)
                    // Listeners are registered after the node is complete, in the same parent
                    // group as the node.
                    MapListeners.register(engine, 0)
                    // The content lambda in second is composed with MapLocals.camera providing the
                    // current CameraTracker, so the children can read the camera from that local.
                    NodeUpdates.withProvided(
                        MapLocals.camera.provides(cameraPosition.value as CameraTracker),
                        second as Function2<Any?, Any?, Any?>,
                        engine,
                        8
                    )
                }
                Unit
            }
            2 -> {
                val composer = p1 as ComposerApi
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerEngine).canSkip()) {
                    composer.skipGroup()
                } else {
                    // The outer column fills the width, has 12 of padding on each axis, and is
                    // spaced by 12 with centred children.
                    val fullWidth = Sizes.fillWidth(ModifierBase.empty, 1.0f)
                    val spacing = 12f
                    val padded = Paddings.withAxisPadding(spacing, spacing, fullWidth)
                    val columnPolicy = ColumnLayouts.measurePolicy(
                        Arrangements.spacedBy(spacing), Alignments.centerHorizontally, composer, 6
                    )
                    val engine = composer as ComposerEngine
                    // The key hash and local map are read before the node starts, so they describe
                    // the group that contains this node.
                    val keyHash = engine.keyHash.hashCode()
                    val localMap = engine.localMap()
                    val materialized = Materials.materialize(padded, composer)
                    val factory = NodeOps.factory
                    // A reusable node is built with NodeOps.factory only while inserting;
                    // otherwise the existing node is reused and then receives the same property
                    // updates.
                    engine.beginReusableNode()
                    if (engine.inserting) {
                        engine.buildNode(factory)
                    } else {
                        engine.reuseNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    // The node receives, in this order, the measure policy, the local map, the key
                    // hash, the init hook and the materialized modifier; the inner column below
                    // repeats this order.
                    NodeUpdates.set(columnPolicy, setMeasurePolicy, composer)
                    val setLocalMap = NodeOps.setLocalMap
                    NodeUpdates.set(localMap, setLocalMap, composer)
                    val setKeyHash = NodeOps.setKeyHash
                    NodeUpdates.setHash(composer, keyHash, setKeyHash)
                    val onInit = NodeOps.onInit
                    NodeUpdates.runOnInit(composer, onInit)
                    val setModifier = NodeOps.setModifier
                    NodeUpdates.set(materialized, setModifier, composer)
                    // The inner column also fills the width and uses the same 12 spacing, but it
                    // has no padding; the header and the tab row are placed inside it.
                    val innerWidth = Sizes.fillWidth(ModifierBase.empty, 1.0f)
                    val innerPolicy = ColumnLayouts.measurePolicy(
                        Arrangements.spacedBy(spacing), Alignments.centerHorizontally, composer, 54
                    )
                    val innerKeyHash = engine.keyHash.hashCode()
                    val innerLocalMap = engine.localMap()
                    val innerModifier = Materials.materialize(innerWidth, composer)
                    engine.beginReusableNode()
                    if (engine.inserting) {
                        engine.buildNode(factory)
                    } else {
                        engine.reuseNode()
                    }
                    NodeUpdates.set(innerPolicy, setMeasurePolicy, composer)
                    NodeUpdates.set(innerLocalMap, setLocalMap, composer)
                    NodeUpdates.setHash(composer, innerKeyHash, setKeyHash)
                    NodeUpdates.runOnInit(composer, onInit)
                    NodeUpdates.set(innerModifier, setModifier, composer)
                    // The PageState gives the header its summary label and its start and end, and
                    // it is passed unchanged to whichever tab page is shown.
                    val page = second as PageState
                    Headers.header(page.summary.label, page.start, page.end, null, composer, 0, 8)
                    // labels is built from three values taken from the composer and passed to the
                    // tab row as its list.
                    val labels = N1_2.z0(
                        G1_2.b0(composer, 2131821124),
                        G1_2.b0(composer, 2131821123),
                        G1_2.b0(composer, 2131821125)
                    )
                    val tabState = first as MutableIntValue
                    // The selected index is read from the MutableIntValue in first, which the
                    // TabSelect below is given to change.
                    val selectedTab = tabState.currentInt()
                    val tabLabel = TabLabel.shared
                    engine.beginReplaceGroup(5004770)
                    var onSelect = engine.remembered()
                    // The selection callback is built only when the slot is empty, so later passes
                    // keep the one that holds the tabState from the first pass.
                    if (onSelect === empty) {
                        onSelect = TabSelect(tabState, 0)
                        engine.updateRemembered(onSelect)
                    }
                    val selectHandler = onSelect as Function2<Any?, Any?, Any?>
                    engine.endGroup(false)
                    l0_2.j(
                        selectedTab, labels, tabLabel, selectHandler,
                        Sizes.wrapWidth(ModifierBase.empty, Alignments.centerHorizontally, 2), null, null,
                        TabStyle.HighContrast, composer, 12610560, 96
                    )
                    // Closes the inner column node, so the tab page below becomes a sibling of the
                    // inner column inside the outer column.
                    engine.endGroup(true)
                    // The tab index is read again after the tab row has been composed, and the
                    // page is chosen from that value.
                    val currentTab = tabState.currentInt()
                    // An index of 0 shows firstTab and 1 shows secondTab; any other value, for
                    // example 2 or -1, shows thirdTab. Each page has its own replace group key, so
                    // switching tabs replaces the page content.
                    if (currentTab != 0) {
                        if (currentTab != 1) {
                            engine.beginReplaceGroup(-697900534)
                            TabPages.thirdTab(page, composer, 0)
                            engine.endGroup(false)
                        } else {
                            engine.beginReplaceGroup(-697901912)
                            TabPages.secondTab(page, composer, 0)
                            engine.endGroup(false)
                        }
                    } else {
                        engine.beginReplaceGroup(-697903223)
                        TabPages.firstTab(page, composer, 0)
                        engine.endGroup(false)
                    }
                    // Closes the outer column node opened at the start of this branch.
                    engine.endGroup(true)
                }
                Unit
            }
            3 -> {
                // Not composable: returns true only when p1 equals first and p2 equals second.
                // Nulls are allowed, so two null pairs compare as equal.
                val descriptor = p1 as DeclarationDescriptor?
                val otherDescriptor = p2 as DeclarationDescriptor?
                descriptor == first as CallableDescriptor? && otherDescriptor == second as CallableDescriptor?
            }
            4 -> {
                val composer = p1 as ComposerApi
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerEngine).canSkip()) {
                    composer.skipGroup()
                } else {
                    val controller = first as PagerController
                    val pagerState = controller.pagerState
                    val engine = composer as ComposerEngine
                    engine.beginReplaceGroup(5004770)
                    // The page callback is a bound reference to controller.onPageSelected and is
                    // rebuilt when the controller instance changes, so it always targets the
                    // current controller.
                    val changed = engine.changedInstance(controller)
                    var callback = engine.remembered()
                    if (changed || callback === empty) {
                        callback = controller::onPageSelected
                        engine.updateRemembered(callback)
                    }
                    val onPageSelected = callback as KFunction<*>
                    engine.endGroup(false)
                    // Receives the controller's pagerState, the cached callback, a full-size
                    // modifier and a page content lambda that is remembered with PageContent built
                    // from the PageSource in second.
                    G1_2.b(
                        pagerState, onPageSelected as Function1<Any?, Any?>, Sizes.fillSize(ModifierBase.empty, 1.0f),
                        null, null, null,
                        ComposableLambdas.remember(-741271713, PageContent(second as PageSource), engine),
                        engine, 1573248
                    )
                }
                Unit
            }
            5 -> {
                val composer = p1 as ComposerApi
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerEngine).canSkip()) {
                    composer.skipGroup()
                } else {
                    // A null text emits nothing; a non-null text is drawn only when
                    // TextChecks.isBlankText returns false, and the TextLook in second is its only
                    // style argument.
                    val text = first as String?
                    if (text != null && !TextChecks.isBlankText(text)) {
                        val style = second as TextLook
                        Texts.text(
                            text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, style, composer, 0, 0, 131070
                        )
                    }
                }
                Unit
            }
            6 -> {
                val composer = p1 as ComposerApi
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerEngine).canSkip()) {
                    composer.skipGroup()
                } else {
                    // first maps the RowItem in second to a UiModifier, and a box is emitted with
                    // that modifier and no content.
                    BoxLayouts.box(
                        (first as Function1<Any?, Any?>).invoke(second as RowItem) as UiModifier, composer, 0
                    )
                }
                Unit
            }
            7 -> {
                val composer = p1 as ComposerApi
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerEngine).canSkip()) {
                    composer.skipGroup()
                } else {
                    // The icon from first is drawn in an 18 by 18 square, with second passed as
                    // its string argument.
                    val iconModifier = Sizes.square(ModifierBase.empty, 18.0f)
                    N1_2.J(first as IconAsset, second as String, iconModifier, 0L, false, composer, 384, 24)
                }
                Unit
            }
            8 -> {
                val composer = p1 as ComposerApi
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerEngine).canSkip()) {
                    composer.skipGroup()
                } else {
                    // The form column has 32 of symmetric padding with insets applied on top and
                    // places its children from the top, centred horizontally.
                    val padded = Paddings.applyInsets(Paddings.withSymmetricPadding(ModifierBase.empty, 32.0f, 0.0f, 2))
                    val columnPolicy = ColumnLayouts.measurePolicy(
                        Arrangements.top, Alignments.centerHorizontally, composer, 0
                    )
                    val engine = composer as ComposerEngine
                    val keyHash = engine.keyHash.hashCode()
                    val localMap = engine.localMap()
                    val materialized = Materials.materialize(padded, composer)
                    val factory = NodeOps.factory
                    engine.beginReusableNode()
                    if (engine.inserting) {
                        engine.buildNode(factory)
                    } else {
                        engine.reuseNode()
                    }
                    NodeUpdates.set(columnPolicy, NodeOps.setMeasurePolicy, composer)
                    NodeUpdates.set(localMap, NodeOps.setLocalMap, composer)
                    NodeUpdates.setHash(composer, keyHash, NodeOps.setKeyHash)
                    NodeUpdates.runOnInit(composer, NodeOps.onInit)
                    NodeUpdates.set(materialized, NodeOps.setModifier, composer)
                    n2_2.r(composer, 0)
                    // second holds the RangeUiState, and each use reads value again, so the start,
                    // end and loading values come from the state at the time of each read.
                    val uiState = second as MutableValue
                    val rangeStart = (uiState.value as RangeUiState).start
                    val rangeEnd = (uiState.value as RangeUiState).end
                    engine.beginReplaceGroup(5004770)
                    // Changes from the range picker go to a ValueHandler around the view model,
                    // rebuilt only when the view model instance changes.
                    val viewModel = first as RangeViewModel
                    val changedModel = engine.changedInstance(viewModel)
                    var onChange = engine.remembered()
                    if (changedModel || onChange === empty) {
                        onChange = ValueHandler(viewModel, 25)
                        engine.updateRemembered(onChange)
                    }
                    val changeHandler = onChange as Function1<Any?, Any?>
                    engine.endGroup(false)
                    // The picker receives the current start and end and the cached change handler.
                    RangePickers.picker(changeHandler, null, rangeStart, rangeEnd, composer, 0)
                    n2_2.r(composer, 0)
                    // The submit button is disabled while loading is true and enabled otherwise.
                    val enabled = !(uiState.value as RangeUiState).loading
                    val buttonKind = ButtonKind.primary
                    val buttonWidth = Sizes.fillWidth(ModifierBase.empty, 1.0f)
                    val config = ButtonConfig()
                    engine.beginReplaceGroup(5004770)
                    val changedSubmit = engine.changedInstance(viewModel)
                    var onSubmit = engine.remembered()
                    if (changedSubmit || onSubmit === empty) {
                        // The submit action is a RangeAction around the view model, kept in its
                        // own replace group and rebuilt under the same condition as the change
                        // handler.
                        onSubmit = RangeAction(viewModel, 1)
                        engine.updateRemembered(onSubmit)
                    }
                    val submitHandler = onSubmit as Function0<Any?>
                    engine.endGroup(false)
                    // A primary button that fills the width, shows RangeContent.submitLabel and
                    // calls the cached submit action.
                    Buttons.button(
                        submitHandler, buttonWidth, buttonKind, config, null, null, enabled, null, null,
                        RangeContent.submitLabel, composer, 805306800, 432
                    )
                    // This group is opened and closed whether or not loading is true, so the calls
                    // after it run at the same group depth in both cases.
                    engine.beginReplaceGroup(124329958)
                    if ((uiState.value as RangeUiState).loading) {
                        // The gradient stops run transparent at 0, opaque from 0.25 to 0.75 and
                        // transparent again at 1, so the bar's brush is solid in the middle half
                        // and fades at both ends.
                        val stops = arrayOf(
                            Pair(0.0f, ColorValue(ColorValue.transparent)),
                            Pair(0.25f, ColorValue(ColorValue.opaque)),
                            Pair(0.75f, ColorValue(ColorValue.opaque)),
                            Pair(1.0f, ColorValue(ColorValue.transparent))
                        )
                        val brush = Gradients.horizontal(stops, 0.0f, 0.0f, 14)
                        val themeLocal = ThemeLocals.current
                        // The theme from ThemeLocals.current is used when it is present; otherwise
                        // a theme is created from the factory local and a display mode.
                        var themeSpec = engine.read(themeLocal) as ThemeSpec?
                        if (themeSpec == null) {
                            val themeFactory = engine.read(ThemeLocals.factory) as ThemeFactory
                            var mode = engine.read(DisplayModes.local) as DisplayMode?
                            if (mode == null) {
                                engine.beginReplaceGroup(1295570122)
                                val inspecting = engine.read(InspectionLocals.inspecting) as Boolean
                                engine.endGroup(false)
                                mode = if (inspecting) {
                                    DisplayMode.STANDARD
                                } else if (SystemTheme.isDark(engine, 1295571704, engine, false)) {
                                    DisplayMode.LIGHTS_OUT
                                } else {
                                    DisplayMode.STANDARD
                                }
                            }
                            themeSpec = themeFactory.create(mode, engine)
                        }
                        // The accent of the resolved theme colours the progress bar.
                        val accent = themeSpec.accent
                        // The bar's modifier is built from the inside out: 28 of symmetric
                        // padding, an offset of -4 on the second axis, the gradient background,
                        // full width, then 0.6 alpha.
                        ProgressBars.linear(
                            AlphaModifiers.alpha(
                                Sizes.fillWidth(
                                    Decorations.brushBackground(
                                        Paddings.withOffset(
                                            Paddings.withSymmetricPadding(ModifierBase.empty, 28.0f, 0.0f, 2),
                                            0.0f, -4.0f, 1
                                        ),
                                        brush
                                    ),
                                    1.0f
                                ),
                                0.6f
                            ),
                            accent, 0L, composer, 0
                        )
                    }
                    engine.endGroup(false)
                    n2_2.r(composer, 0)
                    // The note below the form is created from an integer resource id and fills the
                    // width.
                    Decorations.resourceNote(2131821863, 54, 0, Sizes.fillWidth(ModifierBase.empty, 1.0f), composer, true)
                    // Closes the form column node opened at the start of this branch.
                    engine.endGroup(true)
                }
                Unit
            }
            9 -> {
                val composer = p1 as ComposerApi
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerEngine).canSkip()) {
                    composer.skipGroup()
                } else {
                    val engine = composer as ComposerEngine
                    engine.beginReplaceGroup(-1633490746)
                    // The click action binds the result callback in first to the DialogState in
                    // second. It is rebuilt when either changes, so a click always uses the
                    // current pair.
                    val onResult = first as Function1<Any?, Any?>
                    val changedHandler = engine.changed(onResult)
                    val dialogState = second as DialogState
                    val changed = changedHandler or engine.changedInstance(dialogState)
                    var onClick = engine.remembered()
                    if (changed || onClick === empty) {
                        onClick = BoundCall(23, onResult, dialogState)
                        engine.updateRemembered(onClick)
                    }
                    val clickHandler = onClick as Function0<Any?>
                    engine.endGroup(false)
                    // A dialog text button labelled DialogLabels.confirm that runs the cached
                    // BoundCall.
                    DialogButtons.textButton(
                        clickHandler, null, false, null, null, null, null, null, null, DialogLabels.confirm,
                        engine, 805306368, 510
                    )
                }
                Unit
            }
            10 -> {
                val composer = p1 as ComposerApi
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerEngine).canSkip()) {
                    composer.skipGroup()
                } else {
                    val screen = first as PhotoScreenModel
                    val items = screen.items
                    val permission = screen.permission
                    val permissionState = permission.state
                    val catalog = screen.catalog
                    // An entry stays visible when the access level is LIMITED or the photo does
                    // not need full access. For example, with 20 entries of which 5 need full
                    // access, a non-LIMITED level keeps 15 and LIMITED keeps all 20.
                    val entries = catalog.entries as Iterable<*>
                    val visible = ArrayList<Any?>()
                    for (entry in entries) {
                        val photo = entry as PhotoEntry
                        // The level is read again for each entry inside the loop; an empty catalog
                        // leaves visible empty.
                        val level = permissionState.level
                        if (level == AccessLevel.LIMITED || !photo.needsFullAccess) {
                            visible.add(entry)
                        }
                    }
                    // The filtered list is passed to ListOps.limit together with 12.
                    val shown = ListOps.limit(visible, 12)
                    // The current selection is read from the screen model on every pass.
                    val selected = screen.selection.selectedItems()
                    val engine = composer as ComposerEngine
                    engine.beginReplaceGroup(5004770)
                    // The handler in second is used three times: wrapped in two HandlerActions
                    // with different codes, and passed directly to the grid twice.
                    val handler = second as Function1<Any?, Any?>
                    val changedHandler = engine.changed(handler)
                    var primary = engine.remembered()
                    if (changedHandler || primary === empty) {
                        primary = HandlerAction(handler, 19)
                        engine.updateRemembered(primary)
                    }
                    val primaryAction = primary as Function0<Any?>
                    // GroupHelpers.restartAndCheck, called with the same key and the handler,
                    // decides whether the second action is rebuilt; a single endGroup then closes
                    // the caching for both actions.
                    val changedAgain = GroupHelpers.restartAndCheck(engine, false, 5004770, handler)
                    var secondary = engine.remembered()
                    if (changedAgain || secondary === empty) {
                        secondary = HandlerAction(handler, 20)
                        engine.updateRemembered(secondary)
                    }
                    val secondaryAction = secondary as Function0<Any?>
                    engine.endGroup(false)
                    // The grid receives the items, the limited entries, the permission state, the
                    // selection, the raw handler and the two cached actions.
                    PhotoGrids.grid(
                        items, shown, permission.state, selected, handler, primaryAction, handler, secondaryAction,
                        engine, 584
                    )
                }
                Unit
            }
            11 -> {
                val composer = p1 as ComposerApi
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerEngine).canSkip()) {
                    composer.skipGroup()
                } else {
                    // Composes the content of the DialogDestination in first for the BackStackItem
                    // in second.
                    val content = (first as DialogDestination).content
                    content.invoke(second as BackStackItem, composer, 0)
                }
                Unit
            }
            12 -> {
                val composer = p1 as ComposerApi
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerEngine).canSkip()) {
                    composer.skipGroup()
                } else {
                    val content = second as ComposableBlock
                    // Composes the ComposableBlock in second inside the DialogButtons frame, using
                    // the WindowSpec in first.
                    DialogButtons.frame(first as WindowSpec, content, composer, 0)
                }
                Unit
            }
            13 -> {
                val composer = p1 as ComposerApi
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerEngine).canSkip()) {
                    composer.skipGroup()
                } else {
                    val entry = first as BackStackItem
                    // The entry's destination must be a ScreenDestination, otherwise the cast
                    // fails; its content receives the TransitionScope in second and the entry.
                    val destination = entry.destination as ScreenDestination
                    destination.content.invoke(second as TransitionScope, entry, composer, 0)
                }
                Unit
            }
            14 -> {
                val composer = p1 as ComposerApi
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerEngine).canSkip()) {
                    composer.skipGroup()
                } else {
                    val controller = (first as PlayerScreen).controller
                    val engine = composer as ComposerEngine
                    engine.beginReplaceGroup(-1901995567)
                    // The player is taken from the controller's holder on every pass; the nested
                    // groups below cache state that depends on it.
                    val player: ExoPlayer = (controller.holder as PlayerHolder).player()
                    engine.beginReplaceGroup(-1155270914)
                    engine.beginReplaceGroup(5004770)
                    val changedPlayer = engine.changed(player)
                    var state = engine.remembered()
                    // A new BufferingState is created whenever the player changes, so buffering is
                    // tracked for the current player.
                    if (changedPlayer || state === empty) {
                        state = BufferingState(player)
                        engine.updateRemembered(state)
                    }
                    val bufferingState = state as BufferingState
                    engine.endGroup(false)
                    engine.beginReplaceGroup(5004770)
                    val changedState = engine.changedInstance(bufferingState)
                    var effect = engine.remembered()
                    // The observer is rebuilt when the BufferingState instance changes, which
                    // happens every time the state above is replaced.
                    if (changedState || effect === empty) {
                        effect = BufferingObserver(bufferingState, null)
                        engine.updateRemembered(effect)
                    }
                    val effectBlock = effect as Function2<Any?, Any?, Any?>
                    engine.endGroup(false)
                    // The effect is launched with the player as its key and the cached observer as
                    // its block.
                    Effects.launch(player, effectBlock, engine)
                    // These two calls close the group opened for the player and the group opened
                    // before the player was read, in reverse order of opening.
                    engine.endGroup(false)
                    engine.endGroup(false)
                    // The controls receive the controller, the current buffering flag from the
                    // BufferingState and the callback in second.
                    PlayerViews.controls(
                        controller, bufferingState.buffering.value as Boolean, null,
                        second as Function1<Any?, Any?>, composer, 6
                    )
                }
                Unit
            }
            15 -> {
                val composer = p1 as ComposerApi
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerEngine).canSkip()) {
                    composer.skipGroup()
                } else {
                    // The overlay is drawn from the current OverlayState in the MutableValue in
                    // second and the OverlayActions in first.
                    PlayerViews.overlay(
                        (second as MutableValue).value as OverlayState, first as OverlayActions, null, composer, 8
                    )
                }
                Unit
            }
            16 -> {
                val composer = p1 as ComposerApi
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerEngine).canSkip()) {
                    composer.skipGroup()
                } else {
                    // Passes the list in first and the function in second on with the composer.
                    s0_2.p(first as ArrayList<*>, second as Function1<Any?, Any?>, composer, 0)
                }
                Unit
            }
            17 -> {
                val composer = p1 as ComposerApi
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerEngine).canSkip()) {
                    composer.skipGroup()
                } else {
                    // The row sits on a scrim background at 0.8 alpha with corners rounded by 8,
                    // applied to the modifier in first before 16 of padding on all sides.
                    val background = ColorValue.withAlpha(Palette.scrim, 0.8f)
                    val shape = Corners.rounded(8.0f)
                    val modifier = Paddings.withAllPadding(Fills.background(first as UiModifier, background, shape), 16.0f)
                    val alignment = Alignments.centerVertically
                    // Children are spaced by 12 and centred vertically.
                    val rowPolicy = RowLayouts.measurePolicy(Arrangements.spacedBy(12.0f), alignment, composer, 54)
                    val engine = composer as ComposerEngine
                    val keyHash = engine.keyHash.hashCode()
                    val localMap = engine.localMap()
                    val materialized = Materials.materialize(modifier, composer)
                    val factory = NodeOps.factory
                    engine.beginReusableNode()
                    if (engine.inserting) {
                        engine.buildNode(factory)
                    } else {
                        engine.reuseNode()
                    }
                    NodeUpdates.set(rowPolicy, NodeOps.setMeasurePolicy, composer)
                    NodeUpdates.set(localMap, NodeOps.setLocalMap, composer)
                    NodeUpdates.setHash(composer, keyHash, NodeOps.setKeyHash)
                    NodeUpdates.runOnInit(composer, NodeOps.onInit)
                    NodeUpdates.set(materialized, NodeOps.setModifier, composer)
                    // The indicator uses the theme accent and has a 20 by 20 square size.
                    val indicatorColor = Materials.colors(composer).accent
                    ProgressIndicators.circular(
                        Sizes.square(ModifierBase.empty, 20.0f), indicatorColor, 3.0f, 0L, 0, 0.0f, composer, 390, 56
                    )
                    val textColor = Materials.colors(composer).accent
                    val bodyStyle = Materials.typography(composer).body
                    val weight = FontWeights.strong
                    // The message in second is drawn in the accent colour with the body style and
                    // the FontWeights.strong weight, next to the indicator.
                    Texts.text(
                        second as String, null, textColor, null, 0L, null, weight, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, bodyStyle, composer, 1572864, 0, 131002
                    )
                    // Closes the row node, after both the indicator and the text.
                    engine.endGroup(true)
                }
                Unit
            }
            // Kinds 18 to 28 each go to one private helper with the same p1 and p2.
            18 -> bottomBarContent(p1, p2)
            19 -> iconButtonContent(p1, p2)
            20 -> textContent(p1, p2)
            21 -> headerContent(p1, p2)
            22 -> clockFaceContent(p1, p2)
            23 -> dialogContent(p1, p2)
            24 -> sheetContent(p1, p2)
            25 -> focusContent(p1, p2)
            26 -> titleContent(p1, p2)
            27 -> playerContent(p1, p2)
            28 -> captionContent(p1, p2)
            else -> {
                val composer = p1 as ComposerEngine
                val flags = (p2 as Number).toInt()
                // shouldRun receives the low bit of the flags and whether the low two bits differ
                // from 2. For example, flags = 3 passes 1 and true, while flags = 2 passes 0 and
                // false; when shouldRun is false the group is skipped.
                if (composer.shouldRun(flags and 1, (flags and 3) != 2)) {
                    val label = first as String
                    val changed = composer.changed(label)
                    var action = composer.remembered()
                    // The semantics action is a StringAction around the label in first, rebuilt
                    // only when the label changes.
                    if (changed || action === empty) {
                        action = StringAction(label, 25)
                        composer.updateRemembered(action)
                    }
                    val modifier = SemanticsModifiers.semantics(ModifierBase.empty, false, action as Function1<Any?, Any?>)
                    // The box places its content at the top start and is wrapped in the semantics
                    // modifier built from the cached action.
                    val boxPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
                    val keyHash = composer.keyHash.hashCode()
                    val localMap = composer.localMap()
                    val materialized = Materials.materialize(modifier, composer)
                    val factory = NodeOps.factory
                    composer.beginReusableNode()
                    if (composer.inserting) {
                        composer.buildNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    NodeUpdates.set(boxPolicy, NodeOps.setMeasurePolicy, composer)
                    NodeUpdates.set(localMap, NodeOps.setLocalMap, composer)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is applied only on insertion or when the slot differs from the
                    // current hash, so an unchanged hash writes nothing.
                    if (composer.inserting || composer.remembered() != keyHash) {
                        ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdates.set(materialized, NodeOps.setModifier, composer)
                    (second as ComposableBlock).invoke(composer, 0)
                    composer.endGroup(true)
                } else {
                    composer.skipGroup()
                }
                Unit
            }
        }
    }

    // Wraps the content lambda in second in a padded box. first is only checked for null: without
    // it the box is centred horizontally, and with it the box is aligned to the start. For
    // example, a null first with any second gives a centred box. The same build, reuse and update
    // order as the main bodies is followed, and the content is composed before the node is closed.
    private fun bottomBarContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposerEngine
        val flags = (p2 as Number).toInt()
        if (composer.shouldRun(flags and 1, (flags and 3) != 2)) {
            val padded = Paddings.withPadding(ModifierBase.empty, Spacings.contentPadding)
            val alignment = if (first as Function2<Any?, Any?, Any?>? == null) {
                Alignments.centerHorizontally
            } else {
                Alignments.start
            }
            val aligned = BoxScopeImpl.shared.align(padded, alignment)
            val boxPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
            val keyHash = composer.keyHash.hashCode()
            val localMap = composer.localMap()
            val materialized = Materials.materialize(aligned, composer)
            val factory = NodeOps.factory
            composer.beginReusableNode()
            if (composer.inserting) {
                composer.buildNode(factory)
            } else {
                composer.reuseNode()
            }
            NodeUpdates.set(boxPolicy, NodeOps.setMeasurePolicy, composer)
            NodeUpdates.set(localMap, NodeOps.setLocalMap, composer)
            val setKeyHash = NodeOps.setKeyHash
            if (composer.inserting || composer.remembered() != keyHash) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdates.set(materialized, NodeOps.setModifier, composer)
            (second as Function2<Any?, Any?, Any?>).invoke(composer, 0)
            composer.endGroup(true)
        } else {
            composer.skipGroup()
        }
        return Unit
    }

    // Builds a row that is at least ButtonSizes.minWidth by minHeight, padded by the Insets in
    // first, with its children centred on both axes. The content lambda in second is called with
    // RowScopeImpl.shared as its scope and 6 as its flag word, inside the node.
    private fun iconButtonContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposerEngine
        val flags = (p2 as Number).toInt()
        if (composer.shouldRun(flags and 1, (flags and 3) != 2)) {
            val padded = Paddings.withPadding(
                Sizes.sizeIn(ButtonSizes.minWidth, ButtonSizes.minHeight, ModifierBase.empty), first as Insets
            )
            val rowPolicy = RowLayouts.measurePolicy(Arrangements.center, Alignments.centerVertically, composer, 54)
            val keyHash = composer.keyHash.hashCode()
            val localMap = composer.localMap()
            val materialized = Materials.materialize(padded, composer)
            val factory = NodeOps.factory
            composer.beginReusableNode()
            if (composer.inserting) {
                composer.buildNode(factory)
            } else {
                composer.reuseNode()
            }
            NodeUpdates.set(rowPolicy, NodeOps.setMeasurePolicy, composer)
            NodeUpdates.set(localMap, NodeOps.setLocalMap, composer)
            val setKeyHash = NodeOps.setKeyHash
            if (composer.inserting || composer.remembered() != keyHash) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdates.set(materialized, NodeOps.setModifier, composer)
            (second as Function3<Any?, Any?, Any?, Any?>).invoke(RowScopeImpl.shared, composer, 6)
            composer.endGroup(true)
        } else {
            composer.skipGroup()
        }
        return Unit
    }

    // Draws the VectorImage in first with IconViews.icon, passing the nullable string in second as
    // its string argument; there is no layout node of its own.
    private fun textContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposerEngine
        val flags = (p2 as Number).toInt()
        if (composer.shouldRun(flags and 1, (flags and 3) != 2)) {
            IconViews.icon(first as VectorImage, second as String?, null, 0L, composer, 0, 12)
        } else {
            composer.skipGroup()
        }
        return Unit
    }

    // Draws the label in first in the contentColor of the ThemeColors in second, with a semantics
    // modifier whose action is a StringAction around the label. The action is cached and rebuilt
    // only when the label changes.
    private fun headerContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposerEngine
        val flags = (p2 as Number).toInt()
        if (composer.shouldRun(flags and 1, (flags and 3) != 2)) {
            val label = first as String
            val changed = composer.changed(label)
            var action = composer.remembered()
            if (changed || action === SlotMarkers.EMPTY) {
                action = StringAction(label, 18)
                composer.updateRemembered(action)
            }
            Texts.text(
                label, SemanticsModifiers.semantics(ModifierBase.empty, false, action as Function1<Any?, Any?>),
                (second as ThemeColors).contentColor, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262136
            )
        } else {
            composer.skipGroup()
        }
        return Unit
    }

    // Calls the three-argument lambda in first with the ContentSlot in second and the composer. A
    // null second throws NullPointerException at the non-null assertion before the lambda runs.
    private fun clockFaceContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposerEngine
        val flags = (p2 as Number).toInt()
        if (composer.shouldRun(flags and 1, (flags and 3) != 2)) {
            val slot = (second as ContentSlot?)!!
            (first as Function3<Any?, Any?, Any?, Any?>).invoke(slot, composer, 0)
        } else {
            composer.skipGroup()
        }
        return Unit
    }

    // Calls the three-argument lambda in first with the ItemScope in second, the composer and the
    // flag word 6.
    private fun dialogContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposerEngine
        val flags = (p2 as Number).toInt()
        if (composer.shouldRun(flags and 1, (flags and 3) != 2)) {
            (first as Function3<Any?, Any?, Any?, Any?>).invoke(second as ItemScope, composer, 6)
        } else {
            composer.skipGroup()
        }
        return Unit
    }

    // Builds a row holding an hour selector, a separator and a minute selector, each sized from
    // the ClockTokens and TimePickers sizes. The hour shown depends on is24Hour and on
    // TimePickers.isAfternoon. In 24-hour mode hour 13 shows 13. Otherwise hour 0 or 12 shows 12,
    // hour 15 with isAfternoon true shows 3, and hour 9 shows 9. The two selectors differ only in
    // the value, 0 or 1 as their fourth argument, and the minute value from time.
    private fun sheetContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposerEngine
        val flags = (p2 as Number).toInt()
        if (composer.shouldRun(flags and 1, (flags and 3) != 2)) {
            val rowPolicy = RowLayouts.measurePolicy(Arrangements.start, Alignments.top, composer, 0)
            val keyHash = composer.keyHash.hashCode()
            val localMap = composer.localMap()
            val materialized = Materials.materialize(ModifierBase.empty, composer)
            val factory = NodeOps.factory
            composer.beginReusableNode()
            if (composer.inserting) {
                composer.buildNode(factory)
            } else {
                composer.reuseNode()
            }
            NodeUpdates.set(rowPolicy, NodeOps.setMeasurePolicy, composer)
            NodeUpdates.set(localMap, NodeOps.setLocalMap, composer)
            val setKeyHash = NodeOps.setKeyHash
            if (composer.inserting || composer.remembered() != keyHash) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdates.set(materialized, NodeOps.setModifier, composer)
            val selectorWidth = ClockTokens.selectorWidth
            val selectorHeight = ClockTokens.selectorHeight
            val hourModifier = Sizes.sized(selectorWidth, selectorHeight, ModifierBase.empty)
            val state = first as ClockState
            val is24Hour = state.time.is24Hour()
            val time = state.time
            // hour shown on the selector, in 12-hour form unless the clock uses 24 hours
            val hour = if (is24Hour) {
                time.hour() % 24
            } else if (time.hour() % 12 == 0) {
                12
            } else if (TimePickers.isAfternoon(state)) {
                time.hour() - 12
            } else {
                time.hour()
            }
            val colors = second as ClockColors
            TimePickers.timeSelector(hourModifier, hour, state, 0, colors, composer, 3078)
            TimePickers.separator(
                Sizes.sized(TimePickers.separatorWidth, ClockTokens.separatorHeight, ModifierBase.empty), composer, 6
            )
            TimePickers.timeSelector(
                Sizes.sized(selectorWidth, selectorHeight, ModifierBase.empty), time.minute(), state, 1, colors,
                composer, 3078
            )
            composer.endGroup(true)
        } else {
            composer.skipGroup()
        }
        return Unit
    }

    // Shows the header indicator for the MediaItem in first, with its focus flag read from the
    // InputField in second on each composition.
    private fun focusContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposerApi
        if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerEngine).canSkip()) {
            composer.skipGroup()
        } else {
            val focused = (second as InputField).isFocused()
            Headers.indicator(first as MediaItem, focused, composer, 0)
        }
        return Unit
    }

    // Composes an option picker for the FilterOption in first with two callbacks built around the
    // handler in second, a ValueCallback and a SelectCallback. The second cache follows
    // GroupHelpers.restartAndCheck, called with the same key, and a single endGroup closes both.
    // The picker gets 2 of padding on its first side only.
    private fun titleContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposerApi
        if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerEngine).canSkip()) {
            composer.skipGroup()
        } else {
            val engine = composer as ComposerEngine
            engine.beginReplaceGroup(5004770)
            val handler = second as Function1<Any?, Any?>
            val changedHandler = engine.changed(handler)
            var valueCallback = engine.remembered()
            val empty = SlotMarkers.EMPTY
            if (changedHandler || valueCallback === empty) {
                valueCallback = ValueCallback(handler, 5)
                engine.updateRemembered(valueCallback)
            }
            val onValue = valueCallback as Function1<Any?, Any?>
            val changedAgain = GroupHelpers.restartAndCheck(engine, false, 5004770, handler)
            var selectCallback = engine.remembered()
            if (changedAgain || selectCallback === empty) {
                selectCallback = SelectCallback(handler, 3)
                engine.updateRemembered(selectCallback)
            }
            val onSelect = selectCallback as Function1<Any?, Any?>
            engine.endGroup(false)
            val modifier = Paddings.withSidePadding(ModifierBase.empty, 2.0f, 0.0f, 0.0f, 0.0f, 14)
            OptionPickers.picker(first as FilterOption, onValue, onSelect, modifier, engine, 3072)
        }
        return Unit
    }

    // Draws a badge with the string in first and the TextTone in second.
    private fun playerContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposerApi
        if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerEngine).canSkip()) {
            composer.skipGroup()
        } else {
            val tone = second as TextTone
            Badges.badge(first as String, tone, composer, 0)
        }
        return Unit
    }

    // Draws a caption with the string in first and the tone taken from the InputField in second.
    private fun captionContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposerApi
        if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerEngine).canSkip()) {
            composer.skipGroup()
        } else {
            val tone = (second as InputField).tone
            Captions.caption(first as String, tone, null, composer, 0)
        }
        return Unit
    }
}
