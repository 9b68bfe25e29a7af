package app.backanim

import app.adapters.DrawLayer
import app.adapters.DrawScope
import app.adapters.ItemDrawHelpers
import app.adapters.*
import app.anim.AnimationSpecs
import app.backevent.BackEvent
import app.backevent.SwipeEdge
import app.chat5.SectionContent
import app.compose.Modifier
import app.layout.Alignment
import app.modifier.ModifierApplier
import app.state.ComposeHelpers
import app.state.ComposeStateEntry
import app.grok.support.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Animates content during predictive back.
 * Applies alpha, scale, translation, shape and clipping based on gesture progress.
 */
class PredictiveBackAnimator(
    initialEvent: BackEvent,
    val startBuilder: Function2<*, *, *>?,
    val cancelBuilder: Function2<*, *, *>?
) : SectionContent {

    // State for scale animation
    val scaleAnimatable = AnimationSpecs.stateOf(if (initialEvent.progress < 0.05f) initialEvent.progress else 1.0f)
    val scaleValue = ComposeHelpers.derivedFloatState(DerivedValue(this, 0))

    // State for alpha animation
    val alphaAnimatable = AnimationSpecs.stateOf(
        if (initialEvent.progress < 0.05f) 0.0f else CommonUtils.lerpFloat(0.4f, 1.0f, (initialEvent.progress - 0.05f) / 0.95f)
    )
    val progressValue = ComposeHelpers.derivedFloatState(DerivedValue(this, 1))

    // State for the cancel animation
    val secondaryAnimatable = AnimationSpecs.stateOf(0.0f)
    val secondaryValue = ComposeHelpers.derivedFloatState(DerivedValue(this, 2))

    // Current swipe edge
    val currentEvent: ComposeStateEntry<SwipeEdge> = ComposeHelpers.stateEntry(initialEvent.swipeEdge)

    /**
     * Runs multiple animations in parallel.
     */
    suspend fun runAll(vararg animations: suspend CoroutineScope.() -> Unit) {
        // Waits for every animation; if one throws, the others are cancelled and the failure
        // propagates.
        coroutineScope {
            animations.map { anim ->
                async { anim() }
            }.awaitAll()
        }
    }

    /**
     * Triggers a reverse animation.
     */
    override suspend fun animateCancel() {
        // Alpha is left at its current value; the draw code lerps towards fully opaque as the
        // secondary value nears 1.
        runAll(
            { scaleAnimatable.animateTo(1.0f) },
            { secondaryAnimatable.animateTo(1.0f) }
        )
    }

    /**
     * Builds the content modifier; uses the corner lambda when [cancelBuilder] is null.
     */
    override fun createStartSpec(): Modifier {
        val builder = cancelBuilder
        return if (builder == null) {
            ModifierApplier.apply(
                Modifier,
                Alignment.Default,
                LambdaWrapper(0) { s: Modifier, bounds: ProgressTarget ->
                    ItemDrawHelpers.withLayoutCorners(s,
                        ResolveUriLambda(this, bounds, 1)
                    )
                }
            )
        } else {
            ItemDrawHelpers.withLayoutCorners(Modifier, CornerShapeBlock(this, 0))
        }
    }

    /**
     * Stores the event's swipe edge and animates towards its progress.
     */
    override suspend fun onBackEvent(event: BackEvent) {
        // Set before animating so the shape lambda reads this event's edge.
        currentEvent.value = event.swipeEdge
        // Scale follows progress only below 0.05; from there on its target is 1.0.
        runAll(
            { scaleAnimatable.animateTo(if (event.progress < 0.05f) event.progress else 1.0f) },
            {
                // Below 0.05 the target is 0. Above it, 0.05..1 is rescaled to 0..1 and mapped to
                // 0.4..1, so 0.525 gives 0.7. This jumps from 0 to 0.4 at the threshold.
                val a = event.progress
                alphaAnimatable.animateTo(
                    if (a < 0.05f) 0.0f else CommonUtils.lerpFloat(0.4f, 1.0f, (a - 0.05f) / 0.95f)
                )
            }
        )
    }

    /**
     * Triggers a completion animation.
     */
    override suspend fun animateCommit() {
        // Both reach 0, which drawCommit treats as fully opaque and unscaled.
        runAll(
            { scaleAnimatable.animateTo(0.0f) },
            { alphaAnimatable.animateTo(0.0f) }
        )
    }

    /**
     * Builds the content modifier; uses the corner lambda when [startBuilder] is null.
     */
    override fun createEndSpec(): Modifier {
        val builder = startBuilder
        return if (builder == null) {
            ModifierApplier.apply(
                Modifier,
                Alignment.Default,
                LambdaWrapper(0) { s: Modifier, bounds: ProgressTarget ->
                    ItemDrawHelpers.withLayoutCorners(s,
                        ResolveUriLambda(this, bounds, 0)
                    )
                }
            )
        } else {
            ItemDrawHelpers.withLayoutCorners(Modifier, CornerShapeBlock(this, 1))
        }
    }

    /**
     * Applies the layer transforms driven by the progress and cancel states.
     */
    fun drawProgress(
        w: DrawScope,
        function: Function2<Float, SwipeEdge, Any?>,
    ) {
        // With secondary at 0 the progress value is used directly; at 1 alpha is fully opaque.
        val alpha = CommonUtils.lerpFloat(progressValue.value, 1.0f, secondaryValue.value)
        // Progress 0.4 gives an inner scale of 0.93, which is pulled back to 1.0 as secondary
        // rises.
        val scale = CommonUtils.lerpFloat(
            CommonUtils.lerpFloat(0.95f, 0.9f, progressValue.value), 1.0f, secondaryValue.value
        )

        w.alpha = alpha
        w.scaleX = scale
        w.scaleY = w.scaleX

        // translationX = lerp(width * -0.15, 0, alpha); the width is in the upper 32 bits of the size
        val width = Float.fromBits((w.size shr 32).toInt())
        // Width 400 at alpha 0.4 gives -36.
        val translationX = CommonUtils.lerpFloat(width * -0.15f, 0.0f, alpha)
        w.translationX = translationX

        // The function must return a DrawLayer; any other result throws ClassCastException.
        w.shape = function(secondaryValue.value, currentEvent.value) as DrawLayer
        w.clip = true
    }

    /**
     * Applies the layer transforms driven by [getScale].
     */
    fun drawCommit(
        w: DrawScope,
        function: Function2<Float, SwipeEdge, Any?>,
    ) {
        // getScale 0 leaves the layer opaque, unscaled and in place. At 1 it is transparent,
        // scaled to 0.9 and shifted half its width left (width 400 gives -200).
        w.alpha = 1.0f - getScale()
        w.scaleX = 1.0f - getScale() * 0.1f
        w.scaleY = w.scaleX

        val width = Float.fromBits((w.size shr 32).toInt())
        val translationX = width * -0.5f * getScale()
        w.translationX = translationX

        w.shape = function(getScale(), currentEvent.value) as DrawLayer
        w.clip = true
    }

    fun getScale(): Float = scaleValue.value
}
