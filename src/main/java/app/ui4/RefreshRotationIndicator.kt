/*
 * Draws a refresh IconButton whose icon gets a rotation value from an infinite transition, and the
 * button is disabled while refreshing. The value sweeps linearly from 0 to 360 every 600 ms,
 * restarting each time, but only while refreshing is true and the flag from rememberTimedFlag
 * holds true. Clicking triggers that flag and then calls onReset.
 */
package app.ui4

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.timing.rememberTimedFlag
import kotlin.time.Duration.Companion.seconds

@Composable
fun RefreshRotationIndicator(
    refreshing: Boolean,
    onReset: () -> Unit,
    modifier: Modifier,
) {
    val infinite = rememberInfiniteTransition("refresh_rotation")
    val referenceTimeMs = rememberTimedFlag(false, 3.seconds)
    // When either condition is false the target is 0f, equal to the initial value, so the rotation
    // stays at 0.
    val labels = infinite.animateFloat(
        initialValue = 0f,
        targetValue = if (refreshing && referenceTimeMs.state.value) 360f else 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(600, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "rotation",
    )
    IconButton(
        onClick = remember(onReset, referenceTimeMs) {
            {
                referenceTimeMs.trigger()
                onReset()
            }
        },
        modifier = modifier,
        enabled = !refreshing,
        content = { RefreshIcon(labels) },
    )
}
