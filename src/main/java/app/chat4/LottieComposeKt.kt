/*
 * Provides Compose loading indicators and two small helpers. DotIndicator draws one shifted oval
 * dot. BouncingDots repeats it in a row, with each dot driven by its own looping offset animation.
 * LottieAnimation plays a composition forever, tinted with the theme's primary colour.
 * destroyWithLifecycle ties a Destroyable's teardown to a ComponentLifecycle, and the quickReject
 * functions forward bounds checks to Canvas.
 */
package app.chat4

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import appearance.LocalAppStyle
import cleanup.Destroyable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.google.android.gms.internal.play_billing.s0_2
import kotlinx.coroutines.delay
import lifecycle.ComponentLifecycle
import lifecycle.LifecycleState
import theme.LocalAppColors
import theme.LocalAppColorsFactory

@Composable
fun DotIndicator(size: Dp, color: Color, spacing: Dp, modifier: Modifier = Modifier) {
    // The offset is applied before clip and background, so the whole dot moves. The height is 0.86
    // of the width, so a 12.dp size gives a dot about 12 by 10.3 dp.
    Box(
        modifier = modifier
            .offset(y = spacing)
            .size(width = size, height = size * 0.86f)
            .clip(CircleShape)
            .background(color)
    )
}

@Composable
fun LottieAnimation(modifier: Modifier = Modifier) {
    val composition by rememberLottieComposition(Z8.q())
    // Tint the whole animation with the theme colour, creating the colours when no theme provides them
    val themeColors = LocalAppColors.current
        ?: LocalAppColorsFactory.current.create(LocalAppStyle.current ?: s0_2.E())
    // SRC_ATOP keeps each layer's alpha and replaces its colour with the primary colour, and the
    // "**" key path applies the filter to every layer.
    val colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
        themeColors.primary.toArgb(),
        BlendModeCompat.SRC_ATOP,
    )
    val dynamicProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(LottieProperty.COLOR_FILTER, colorFilter, "**"),
    )
    LottieAnimation(
        composition = composition,
        modifier = modifier,
        iterations = LottieConstants.IterateForever,
        dynamicProperties = dynamicProperties,
    )
}

@Composable
fun BouncingDots(
    modifier: Modifier = Modifier,
    state: BouncingDotsState = remember { BouncingDotsState() },
    dotCount: Int? = null,
    dotSize: Dp? = null,
    color: Color? = null,
    animationDelay: Int? = null,
    animationSpec: I3.A_2? = null,
) {
    // Each non-null argument overwrites the state on every recomposition. A null argument leaves
    // the value already held by the state.
    dotCount?.let { state.dotCount = it }
    dotSize?.let { state.dotSize = it }
    color?.let { state.color = it }
    animationDelay?.let { state.animationDelay = it }
    animationSpec?.let { state.animationSpec = it }
    // Each dot sits in a square 1.5 times its size, with 4.dp horizontal padding inside it; a
    // 10.dp dot gets a 15.dp box.
    val boxSize = state.dotSize * 1.5f
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        repeat(state.dotCount) { index ->
            // Each dot moves vertically between a third of its size below and above its resting place
            val restingOffset = state.dotSize.value / 3f
            val raisedOffset = -state.dotSize.value / 3f
            // The Animatable is remembered per dot position and starts at the resting offset.
            val offset = remember { Animatable(restingOffset) }
            // The effect is keyed on the Animatable, so the loop starts once per dot and is
            // cancelled when that dot leaves composition. The delay staggers the dots: with a
            // delay of 100, dot 2 waits 200 ms.
            LaunchedEffect(offset) {
                delay(index * state.animationDelay.toLong())
                while (true) {
                    // -raisedOffset equals restingOffset, so for a 9.dp dot the offset swings
                    // between -3 and 3.
                    offset.animateTo(raisedOffset)
                    offset.animateTo(-raisedOffset)
                }
            }
            Box(
                modifier = Modifier.size(boxSize).padding(horizontal = 4.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Reading offset.value here makes the dot recompose on each animation frame.
                DotIndicator(size = state.dotSize, color = state.color, spacing = offset.value.dp)
            }
        }
    }
}

/**
 * When the lifecycle is already DESTROYED, the object is destroyed at once. Otherwise destroy runs
 * from a subscribed callback, whatever that callback receives.
 */
fun destroyWithLifecycle(destroyable: Destroyable, lifecycle: ComponentLifecycle) {
    if (lifecycle.state == LifecycleState.DESTROYED) {
        destroyable.destroy()
    } else {
        lifecycle.subscribe { destroyable.destroy() }
    }
}

/**
 * Canvas.quickReject returns true when the given bounds lie fully outside the current clip, so the
 * caller can skip drawing them.
 */
fun quickRejectRect(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float): Boolean =
    canvas.quickReject(left, top, right, bottom)

fun quickRejectPath(canvas: Canvas, path: Path): Boolean = canvas.quickReject(path)

fun quickRejectRectF(canvas: Canvas, rect: RectF): Boolean = canvas.quickReject(rect)
