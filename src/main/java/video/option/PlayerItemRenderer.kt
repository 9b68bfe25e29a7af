/*
 * Renders a dropdown of actions for an ItemAnchor, one row per action, and delays its opening.
 * showActionSnackbar converts the pixel anchor to a dp offset and uses produceState to hold back
 * expansion. It then draws a showMessage row for each action the anchor returns for the live flag.
 * Clicking a row reports the anchor and dismisses. render takes packed raw arguments, unpacks them
 * and calls showActionSnackbar through runComposable.
 */
@file:JvmName("PlayerItemRenderer")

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
import androidx.glance.appwidget.protobuf.l0_2
import app.grok.media.Action
import app.grok.media.ItemAnchor
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import androidx.compose.runtime.Composer
import composebridge.runComposable
import kotlinx.coroutines.delay
import app.lambdas2.Q3_2
import app.lambdas2.*

@Composable
fun showMessage(
    action: Action,
    onAction: (Action) -> Unit
) {
    // The row's title and icon come from l0_2.Y applied to the action.
    val display = l0_2.Y(action)

    DropdownMenuItem(
        text = { Text(display.title) },
        onClick = { onAction(action) },
        leadingIcon = { Icon(display.icon, contentDescription = null) },
    )
}

@Composable
fun showActionSnackbar(
    isVisible: Boolean,
    live: Boolean,
    onActionClicked: (ItemAnchor) -> Unit,
    onDismissRequest: () -> Unit,
    action: ItemAnchor,
    modifier: Modifier = Modifier,
    anchor: Offset,
    appearDelay: Duration = 250.milliseconds,
) {
    // The anchor is given in pixels; the menu offset is in dp.
    val offset = with(LocalDensity.current) {
        DpOffset(anchor.x.toDp(), anchor.y.toDp())
    }

    // Appears only after the delay, disappears at once.
    val showActionSnack by produceState(initialValue = isVisible, isVisible) {
        // The initial value is isVisible, so a menu that is visible on first composition opens at
        // once, and the delay applies only when isVisible later turns true. Because isVisible is
        // the key, every change restarts this block and cancels a pending delay. With the 250 ms
        // default, hiding within 250 ms of showing keeps the menu closed, while hiding sets false
        // immediately.
        if (isVisible) {
            delay(appearDelay)
        }
        value = isVisible
    }

    DropdownMenu(
        expanded = showActionSnack,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        offset = offset,
        shape = Q3_2.a_2.current.d,
        shadowElevation = 0.dp,
    ) {
        for (item in action.actions(live)) {
            showMessage(item) {
                // Each row's click reports the anchor itself, not the row's action, and then
                // closes the menu.
                onActionClicked(action)
                onDismissRequest()
            }
        }
    }
}

/**
 * showActionSnackbar in compiled form, as its restart lambda calls it: the anchor comes as a packed Offset and
 * the appear delay as a Duration's raw value.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun render(
    isVisible: Boolean,
    live: Boolean,
    onClicked: Function1<*, *>,
    onDismissRequest: Function0<*>,
    action: ItemAnchor,
    modifier: Modifier?,
    anchor: Long,
    appearDelay: Long,
    composer: Composer,
    changed: Int,
) {
    // A null modifier falls back to Modifier, and changed is not passed on. The anchor packs x
    // into the high 32 bits and y into the low bits, so Offset(1f, 2f) arrives as
    // 0x3F80000040000000. A 250 ms delay arrives as (250 shl 1) or 1 = 501, whose low bit marks
    // milliseconds.
    runComposable(composer) {
        showActionSnackbar(
            isVisible, live, onClicked as (ItemAnchor) -> Unit, { onDismissRequest() }, action,
            modifier ?: Modifier, unpackOffset(anchor), unpackDuration(appearDelay),
        )
    }
}
