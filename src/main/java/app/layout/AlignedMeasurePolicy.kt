/*
 * Measure policy of a box: every child is measured with the box constraints (loosened unless
 * propagateMinConstraints) and the box takes the largest child size. Children whose AlignedNode asks
 * to fill the parent are measured afterwards at the box size. Placement is done by PlacementAction
 * (one child) or ColumnContentBuilder id 0 (several children), both through placeAligned.
 */
package app.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref

class AlignedMeasurePolicy(
    val alignment: Alignment,
    val propagateMinConstraints: Boolean
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // With no children, the box takes the minimum size and places nothing.
        if (measurables.isEmpty()) {
            return layout(constraints.minWidth, constraints.minHeight) {}
        }
        // Loosening lets a child be smaller than the box minimum. For example, with min 100x100 a
        // child may measure 40x40; the box stays 100x100 and the alignment positions the child
        // inside it.
        val contentConstraints =
            if (propagateMinConstraints) constraints else constraints.copy(minWidth = 0, minHeight = 0)
        // A single child avoids the arrays and refs used for several children.
        if (measurables.size == 1) {
            val child = measurables[0]
            val boxWidth: Int
            val boxHeight: Int
            val placeable: Placeable
            if (!fillsParent(child)) {
                placeable = child.measure(contentConstraints)
                boxWidth = maxOf(constraints.minWidth, placeable.width)
                boxHeight = maxOf(constraints.minHeight, placeable.height)
            } else {
                // A lone filling child is fixed at the box minimum, so under loose constraints
                // (min 0) it measures 0x0.
                boxWidth = constraints.minWidth
                boxHeight = constraints.minHeight
                placeable = child.measure(Constraints.fixed(constraints.minWidth, constraints.minHeight))
            }
            return layout(boxWidth, boxHeight, emptyMap(), PlacementAction(placeable, child, this, boxWidth, boxHeight, this@AlignedMeasurePolicy))
        }
        // Slots for filling children stay null until the second pass fills them.
        val placeables = arrayOfNulls<Placeable>(measurables.size)
        var hasFillingChildren = false
        // The sizes are boxed in IntRef and handed by reference to ColumnContentBuilder, which
        // places the children.
        val boxWidth = Ref.IntRef()
        boxWidth.element = constraints.minWidth
        val boxHeight = Ref.IntRef()
        boxHeight.element = constraints.minHeight
        for (index in measurables.indices) {
            val child = measurables[index]
            if (!fillsParent(child)) {
                val placeable = child.measure(contentConstraints)
                placeables[index] = placeable
                boxWidth.element = maxOf(boxWidth.element, placeable.width)
                boxHeight.element = maxOf(boxHeight.element, placeable.height)
            } else {
                hasFillingChildren = true
            }
        }
        if (hasFillingChildren) {
            // Filling children get exactly the size reached by the other children. For example,
            // children of 80x40 and 60x90 make the box 80x90, and each filling child is then fixed
            // at 80x90. An infinite side gets a minimum of 0.
            val fillConstraints = Constraints(
                minWidth = if (boxWidth.element != Constraints.Infinity) boxWidth.element else 0,
                minHeight = if (boxHeight.element != Constraints.Infinity) boxHeight.element else 0,
                maxWidth = boxWidth.element,
                maxHeight = boxHeight.element
            )
            for (index in measurables.indices) {
                val child = measurables[index]
                if (fillsParent(child)) {
                    placeables[index] = child.measure(fillConstraints)
                }
            }
        }
        val place = ColumnContentBuilder(placeables, measurables, this, boxWidth, boxHeight, this@AlignedMeasurePolicy, 0)
        return layout(boxWidth.element, boxHeight.element, emptyMap(), place)
    }

    /**
     * A child without AlignedNode parent data counts as not filling.
     */
    private fun fillsParent(child: Measurable): Boolean =
        (child.parentData as? AlignedNode)?.fillsParent ?: false

    /**
     * Two policies are equal when their alignment and flag match; hashCode uses the same two
     * fields, so equal policies hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val policy = other as? AlignedMeasurePolicy ?: return false
        return alignment == policy.alignment && propagateMinConstraints == policy.propagateMinConstraints
    }

    override fun hashCode(): Int = alignment.hashCode() * 31 + propagateMinConstraints.hashCode()
}
