/*
 * Supplies the measure policies and the placement helper for box layouts that align their
 * children. Policies for the nine standard alignments are built once for each
 * propagateMinConstraints value, and cachedMeasurePolicy looks them up. rememberMeasurePolicy
 * returns a shared default or a remembered instance during composition. placeAligned is the final
 * step the placement blocks call for each child.
 */
package app.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import F3.*

/**
 * Built at load time, one table for each propagateMinConstraints value.
 */
val propagatingPolicies: F3.Z_2 = createPolicyCache(true)
val policies: F3.Z_2 = createPolicyCache(false)
val defaultMeasurePolicy: AlignedMeasurePolicy = AlignedMeasurePolicy(Alignment.TopStart, false)
val emptyMeasurePolicy: EmptyMeasurePolicy = EmptyMeasurePolicy

@Composable
fun EmptyBox(modifier: Modifier) {
    Layout(measurePolicy = emptyMeasurePolicy, modifier = modifier)
}

/**
 * Places [placeable] within a box of the given size, using the child's own
 * alignment when it has one and [alignment] otherwise.
 */
fun placeAligned(
    scope: Placeable.PlacementScope,
    placeable: Placeable,
    child: Measurable,
    layoutDirection: LayoutDirection,
    boxWidth: Int,
    boxHeight: Int,
    alignment: Alignment
) {
    // A child's own AlignedNode parent data wins over the box alignment. For example, a 20x10
    // child in a 100x50 box with Center lands at offset (40, 20).
    val childAlignment = (child.parentData as? AlignedNode)?.alignment ?: alignment
    val size = IntSize(placeable.width, placeable.height)
    val space = IntSize(boxWidth, boxHeight)
    with(scope) {
        placeable.place(childAlignment.align(size, space, layoutDirection))
    }
}

fun createPolicyCache(propagateMinConstraints: Boolean): F3.Z_2 {
    val cache = F3.Z_2(9)
    cache.m(Alignment.TopStart, AlignedMeasurePolicy(Alignment.TopStart, propagateMinConstraints))
    cache.m(Alignment.TopCenter, AlignedMeasurePolicy(Alignment.TopCenter, propagateMinConstraints))
    cache.m(Alignment.TopEnd, AlignedMeasurePolicy(Alignment.TopEnd, propagateMinConstraints))
    cache.m(Alignment.CenterStart, AlignedMeasurePolicy(Alignment.CenterStart, propagateMinConstraints))
    cache.m(Alignment.Center, AlignedMeasurePolicy(Alignment.Center, propagateMinConstraints))
    cache.m(Alignment.CenterEnd, AlignedMeasurePolicy(Alignment.CenterEnd, propagateMinConstraints))
    cache.m(Alignment.BottomStart, AlignedMeasurePolicy(Alignment.BottomStart, propagateMinConstraints))
    cache.m(Alignment.BottomCenter, AlignedMeasurePolicy(Alignment.BottomCenter, propagateMinConstraints))
    cache.m(Alignment.BottomEnd, AlignedMeasurePolicy(Alignment.BottomEnd, propagateMinConstraints))
    return cache
}

fun cachedMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy {
    // An alignment outside the nine prefilled ones gives a null lookup and gets a fresh policy
    // that is not cached.
    val policy = (if (propagateMinConstraints) propagatingPolicies else policies).d(alignment) as MeasurePolicy?
    return policy ?: AlignedMeasurePolicy(alignment, propagateMinConstraints)
}

@Composable
fun rememberMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): AlignedMeasurePolicy =
    if (alignment == Alignment.TopStart && !propagateMinConstraints) {
        defaultMeasurePolicy
    } else {
        remember(alignment, propagateMinConstraints) {
            AlignedMeasurePolicy(alignment, propagateMinConstraints)
        }
    }
