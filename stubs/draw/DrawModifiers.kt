// Stands in for the Compose UI draw modifiers (clip, alpha, scale, rotate, graphicsLayer, drawWithCache) under renamed names.
package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Each helper takes the modifier as a nullable argument and starts from the empty Modifier when it
 * is null, whereas the library's functions are extensions on a non-null Modifier.
 */
@Suppress("UNCHECKED_CAST")
object DrawModifiers {
    /** alpha(alpha) */
    @JvmStatic fun alpha(modifier: Modifier?, alpha: Float): Modifier = (modifier ?: Modifier).alpha(alpha)

    /** alpha(alpha) */
    @JvmStatic fun withAlpha(modifier: Modifier?, alpha: Float): Modifier = (modifier ?: Modifier).alpha(alpha)

    /** clip(shape) */
    @JvmStatic fun clip(modifier: Modifier?, shape: Shape): Modifier = (modifier ?: Modifier).clip(shape)

    /** clip(shape) */
    @JvmStatic fun clipTo(modifier: Modifier?, shape: Shape): Modifier = (modifier ?: Modifier).clip(shape)

    /** drawWithCache(onBuildDrawCache) */
    @JvmStatic fun drawWithCache(modifier: Modifier?, onBuildDrawCache: Any): Modifier =
        (modifier ?: Modifier).drawWithCache(onBuildDrawCache as CacheDrawScope.() -> DrawResult)

    /** graphicsLayer(block) */
    @JvmStatic fun graphicsLayer(modifier: Modifier?, block: Any): Modifier =
        (modifier ?: Modifier).graphicsLayer(block as GraphicsLayerScope.() -> Unit)

    /** rotate(degrees) */
    @JvmStatic fun rotate(modifier: Modifier?, degrees: Float): Modifier = (modifier ?: Modifier).rotate(degrees)

    /** scale(scaleX, scaleY), modifier last */
    @JvmStatic fun scale(scaleX: Float, scaleY: Float, modifier: Modifier?): Modifier = (modifier ?: Modifier).scale(scaleX, scaleY)
}
