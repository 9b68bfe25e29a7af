/*
 * Draws a blurred, softly tinted mesh-gradient background whose strength depends on the current
 * theme mode and on the Android version. Three colour animatables are remembered in separate
 * replace groups, each keyed on the current glow palette, and they are read in a fixed order that
 * composition depends on. Their current colours fill the lower-right cells of a 3x3 grid of
 * points, while the top row and left column stay transparent. The grid and a full-size, blurred,
 * alpha-scaled modifier are passed to the mesh gradient, which is applied to a Spacer.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.chat3

import android.os.Build
import animation.AnimatedVisibilityScope
import animation.colorAnimatable
import com.google.android.gms.internal.measurement.N1_2
import com.google.android.gms.internal.play_billing.s0_2
import draw.alpha
import effects.blur
import geometry.Offset
import graphics.Color
import kotlin.random.Random
import layout.Spacer
import layout.fillMaxSize
import modifier.BaseModifier
import motion.Animatable
import motion.currentValue
import palette.glowColors
import runtime.Composer
import runtime.ComposerImpl
import runtime.Composers
import theme.LocalThemeMode
import theme.ThemeMode
import unnamed.meshGradient
import runtime.*
import graphics.*

object AnimatedVisibilityContent : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        // When no theme mode is provided, the fallback from s0_2.E is used. Ordinal 0 maps to 0.5,
        // 1 to 0.2 and 2 to 1.0, and any other ordinal throws.
        val themeMode = composerImpl.consume(LocalThemeMode) as ThemeMode?
        val modeAlpha = when ((themeMode ?: s0_2.E(composerImpl)).ordinal) {
            0 -> 0.5f
            1 -> 0.2f
            2 -> 1.0f
            else -> throw NoWhenBranchMatchedException()
        }
        // On API 31 and above blur keeps full strength; on older versions the layer is dimmed to
        // 0.4.
        val blurAlpha = if (Build.VERSION.SDK_INT >= 31) 1.0f else 0.4f

        val firstKey = glowColors()
        // Remembered slots are matched by position, so these three groups must keep their order
        // and count across recompositions.
        composerImpl.startReplaceGroup(5004770)
        val firstChanged = composerImpl.changed(firstKey)
        var firstValue = composerImpl.rememberedValue()
        // A new animatable with a random palette colour is created only when the palette key
        // changed or nothing was remembered yet, so the colour stays stable between ordinary
        // recompositions.
        if (firstChanged || firstValue === Composers.EMPTY) {
            firstValue = colorAnimatable((glowColors().random(Random.Default) as Color).value)
            composerImpl.updateRememberedValue(firstValue)
        }
        val first = firstValue as Animatable
        composerImpl.end(false)

        // This repeats the first group's pattern but draws its own random colour, so it may differ
        // from the first.
        val secondKey = glowColors()
        composerImpl.startReplaceGroup(5004770)
        val secondChanged = composerImpl.changed(secondKey)
        var secondValue = composerImpl.rememberedValue()
        if (secondChanged || secondValue === Composers.EMPTY) {
            secondValue = colorAnimatable((glowColors().random(Random.Default) as Color).value)
            composerImpl.updateRememberedValue(secondValue)
        }
        val second = secondValue as Animatable
        composerImpl.end(false)

        val thirdKey = glowColors()
        composerImpl.startReplaceGroup(5004770)
        val thirdChanged = composerImpl.changed(thirdKey)
        var thirdValue = composerImpl.rememberedValue()
        if (thirdChanged || thirdValue === Composers.EMPTY) {
            thirdValue = colorAnimatable((glowColors().random(Random.Default) as Color).value)
            composerImpl.updateRememberedValue(thirdValue)
        }
        val third = thirdValue as Animatable
        composerImpl.end(false)

        // The final alpha is the product of both factors. For example, theme ordinal 1 on API 30
        // gives 0.4 × 0.2 = 0.08.
        val backgroundModifier = alpha(blur(fillMaxSize(BaseModifier, 1.0f), 24, null), blurAlpha * modeAlpha)

        // 3x3 mesh of (offset, color) points; offsets pack x into the high and y into the low 32 bits
        val topRow = N1_2.z0(
            arrayOf(
                Pair(
                    Offset((0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)),
                    Color(Color.TRANSPARENT)
                ),
                Pair(
                    Offset((0.5f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)),
                    Color(Color.TRANSPARENT)
                ),
                Pair(
                    Offset((1.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)),
                    Color(Color.TRANSPARENT)
                )
            )
        )
        // The centre point takes the first colour and the right-middle point the second, at y =
        // 0.5.
        val middleRow = N1_2.z0(
            arrayOf(
                Pair(
                    Offset((0.0f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xffffffffL)),
                    Color(Color.TRANSPARENT)
                ),
                Pair(
                    Offset((0.5f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xffffffffL)),
                    first.currentValue()
                ),
                Pair(
                    Offset((1.0f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xffffffffL)),
                    second.currentValue()
                )
            )
        )
        // The second colour appears again at bottom-centre, so it spans two cells; the third fills
        // only the bottom-right corner.
        val bottomRow = N1_2.z0(
            arrayOf(
                Pair(
                    Offset((0.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)),
                    Color(Color.TRANSPARENT)
                ),
                Pair(
                    Offset((0.5f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)),
                    second.currentValue()
                ),
                Pair(
                    Offset((1.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)),
                    third.currentValue()
                )
            )
        )
        // The rows are ordered top to bottom to match their y coordinates of 0, 0.5 and 1.
        val grid = N1_2.z0(arrayOf(topRow, middleRow, bottomRow))

        // The colours are read through currentValue() during composition, which is when their
        // current values go into the grid.
        Spacer(meshGradient(backgroundModifier, grid, composerImpl), composerImpl, 0)
    }
}
