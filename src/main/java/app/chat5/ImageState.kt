package app.chat5

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** Animated state of an image being generated: its progress (0..1) and its slide offset. */
class ImageState(
    val progress: Animatable<Float, AnimationVector1D> = Animatable(0f),
    val offset: Animatable<Float, AnimationVector1D> = Animatable(0f),
)

/** Edit state of an image: where the edit divider sits (0..1) and whether the editor is open. */
data class ImageEditState(val x: Float = 0f, val opened: Boolean = false)
