// Hands on the library members that app/lambdas/ComposeLambda.kt calls under renamed names or forms (Compose runtime, foundation, material3, navigation-compose, foundation's pager and material3's tab row).
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambdas

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.glance.appwidget.protobuf.l0_2
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import com.google.android.gms.internal.measurement.G1_2
import composebridge.runComposable
import styles.TabStyle

/** Moves the marker to [position] (maps-compose's MarkerState.position setter). */
fun com.google.maps.android.compose.MarkerState.moveTo(position: com.google.android.gms.maps.model.LatLng) {
    this.position = position
}

/** Composer.createNode for a factory typed as the JVM's Function0. */
fun Composer.buildNode(factory: kotlin.jvm.functions.Function0<*>) = createNode(factory as () -> Any?)

/** Text(...) (material's compiled form) with its color as a Color rather than packed. */
fun material.Texts.text(
    text: String?, modifier: Modifier?, color: Color, autoSize: Any?, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = text(
    text, modifier, color.value.toLong(), autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
    changed1, defaults,
)

/** ColumnScope's modifier.align(horizontal alignment), called on the shared scope instance. */
fun BoxScope.align(modifier: Modifier, alignment: Alignment.Horizontal): Modifier =
    with(ColumnScopeInstance) { modifier.align(alignment) }

/** The time picker's own state (AnalogTimePickerState.state; any other state is its own). */
val TimePickerState.time: TimePickerState get() = (this as? AnalogTimePickerState)?.state ?: this

fun TimePickerState.is24Hour(): Boolean = is24hour

fun TimePickerState.hour(): Int = hour

fun TimePickerState.minute(): Int = minute

/** A dialog destination's content in compiled form: (entry, composer, changed). */
val DialogNavigator.Destination.content: Function3<Any?, Any?, Any?, Any?>
    get() = javaClass.getMethod("getContent\$navigation_compose_release").invoke(this) as Function3<Any?, Any?, Any?, Any?>

/** A composable destination's content in compiled form: (scope, entry, composer, changed). */
val ComposeNavigator.Destination.content: Function4<Any?, Any?, Any?, Any?, Any?>
    get() = javaClass.getMethod("getContent\$navigation_compose_release").invoke(this) as Function4<Any?, Any?, Any?, Any?, Any?>

/**
 * HorizontalPager(state, modifier) drawing each page through [content] (compiled form: scope, page, composer,
 * changed), and telling [onPageSelected] each page that becomes the current one.
 */
fun G1_2.b(
    state: PagerState, onPageSelected: Any, modifier: Modifier, contentPadding: Any?, pageSize: Any?, flingBehavior: Any?,
    content: Any, composer: Composer, changed: Int,
) = runComposable(composer) {
    val onPage = rememberUpdatedState(onPageSelected as (Any?) -> Any?)
    LaunchedEffect(state) {
        snapshotFlow { state.currentPage }.collect { onPage.value.invoke(it) }
    }
    HorizontalPager(state, modifier) { page ->
        (content as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, page, currentComposer, 0)
    }
}

/**
 * TabRow(selectedIndex): a tab for each of [labels], drawn by [label] (compiled form: text, composer, changed); a tap
 * calls [onSelect] with the tab's index and label. [style] HighContrast draws the tabs in the surface's content color.
 */
fun l0_2.j(
    selectedIndex: Int, labels: List<*>, label: Any, onSelect: Any, modifier: Modifier, containerColor: Any?,
    contentColor: Any?, style: TabStyle, composer: Composer, changed: Int, defaults: Int,
) = runComposable(composer) {
    val select = onSelect as (Any?, Any?) -> Any?
    val draw = label as (Any?, Any?, Any?) -> Any?
    TabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier,
        contentColor = if (style == TabStyle.HighContrast) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.primary,
    ) {
        labels.forEachIndexed { index, text ->
            Tab(selected = index == selectedIndex, onClick = { select(index, text) }) {
                draw(text, currentComposer, 0)
            }
        }
    }
}
