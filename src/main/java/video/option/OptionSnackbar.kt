package video.option

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import app.grok.media.ChildNode
import app.grok.media.MenuItem2
import display.optionDisplay
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds
import androidx.compose.runtime.Composer
import composebridge.runComposable
import kotlinx.coroutines.delay
import app.lambdas2.Q3_2
import app.lambdas2.*

@Composable
fun showOptionMessage(
    option: MenuItem2,
    onOptionClicked: (MenuItem2) -> Unit
) {
    val display = optionDisplay(option)

    DropdownMenuItem(
        text = { Text(display.title) },
        onClick = { onOptionClicked(option) },
        leadingIcon = { Icon(display.icon, contentDescription = null) },
    )
}

@Composable
fun showOptionSnackbar(
    isVisible: Boolean,
    live: Boolean,
    onOptionClicked: (ChildNode) -> Unit,
    onDismissRequest: () -> Unit,
    action: ChildNode,
    modifier: Modifier = Modifier,
    anchor: Offset,
    appearDelay: Duration = 250.milliseconds,
) {
    // The anchor is given in pixels; the menu offset is in dp.
    val offset = with(LocalDensity.current) {
        DpOffset(anchor.x.toDp(), anchor.y.toDp())
    }

    // Appears only after the delay, disappears at once.
    val actionPrimary by produceState(initialValue = isVisible, isVisible) {
        // Keyed on isVisible, so a change cancels the coroutine; if visibility drops during the
        // delay, the earlier true never lands.
        if (isVisible) {
            delay(appearDelay)
        }
        // The initial value equals isVisible, so a menu already visible when first composed skips
        // the delay; later showings wait appearDelay.
        value = isVisible
    }

    DropdownMenu(
        expanded = actionPrimary,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        offset = offset,
        shape = Q3_2.a_2.current.d,
        shadowElevation = 0.dp,
    ) {
        // Options depend on live; if none come back, the menu opens empty.
        for (item in action.options(live)) {
            showOptionMessage(item) {
                onOptionClicked(action)
                onDismissRequest()
            }
        }
    }
}

/**
 * showOptionSnackbar in compiled form, as its restart lambda calls it: the anchor comes as a packed Offset and
 * the appear delay as a Duration's raw value.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun render(
    isVisible: Boolean,
    live: Boolean,
    onClicked: Function1<*, *>,
    onDismissRequest: Function0<*>,
    action: ChildNode,
    modifier: Modifier?,
    anchor: Long,
    appearDelay: Long,
    composer: Composer,
    changed: Int,
) {
    runComposable(composer) {
        showOptionSnackbar(
            isVisible, live, onClicked as (ChildNode) -> Unit, { onDismissRequest() }, action,
            modifier ?: Modifier, unpackOffset(anchor), unpackDuration(appearDelay),
        )
    }
}

/** An Offset from its packed value: x in the high 32 bits, y in the low ones. */
internal fun unpackOffset(packed: Long): Offset =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** A Duration from its raw value, which keeps its unit in the lowest bit: 0 for nanoseconds, 1 for milliseconds. */
internal fun unpackDuration(raw: Long): Duration =
    if (raw and 1L == 0L) (raw shr 1).nanoseconds else (raw shr 1).milliseconds
