/*
 * A closed range over two primitive floats, with the same rules as the double range. It is empty
 * whenever start is not <= endInclusive, NaN bounds included. All empty ranges are equal to one
 * another and share one hash, and non-empty ranges compare by their exact bounds. Boxed getters
 * and a float-based lessThanOrEquals expose it through the generic floating-point range interface.
 */
package kotlin.ranges.doubles;

import kotlin.ranges.ClosedFloatingPointRange;

public final class FloatRange implements ClosedFloatingPointRange {

    public final float start;

    public final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FloatRange) {
            // Any two empty FloatRanges are equal, so 2f..1f equals 9f..0f. The bounds are checked
            // only when at least one side is non-empty.
            if (!isEmpty() || !((FloatRange) other).isEmpty()) {
                FloatRange that = (FloatRange) other;
                if (this.start != that.start || endInclusive != that.endInclusive) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean lessThanOrEquals(Comparable a, Comparable b) {
        // Both arguments must be Numbers and are narrowed to float, so double inputs lose
        // precision before the comparison.
        return ((Number) a).floatValue() <= ((Number) b).floatValue();
    }

    @Override
    public final int hashCode() {
        // Every empty range returns -1, matching equals.
        return isEmpty() ? -1 : Float.hashCode(start) * 31 + Float.hashCode(endInclusive);
    }

    @Override
    public final boolean isEmpty() {
        // A negated <= makes a NaN bound count as empty.
        return !(start <= endInclusive);
    }

    @Override
    public final boolean contains(Comparable value) {
        return ClosedFloatingPointRange.DefaultImpls.contains(this, value);
    }

    @Override
    public final Comparable getStart() {
        return start;
    }

    @Override
    public final Comparable getEndInclusive() {
        return endInclusive;
    }

    @Override
    public final String toString() {
        // Prints as "1.0..2.5", the same format as the double range.
        return start + ".." + endInclusive;
    }
}
