/*
 * A closed range over two primitive doubles. The range is empty whenever start is not <=
 * endInclusive, and that includes any range with a NaN bound. Equality and hashing treat every
 * empty range as the same value, while non-empty ranges compare by their exact bounds. The boxed
 * getters and lessThanOrEquals let the range serve through the generic floating-point range
 * interface.
 */
package kotlin.ranges.doubles;

import kotlin.ranges.ClosedFloatingPointRange;

public final class DoubleRange implements ClosedFloatingPointRange {

    public final double start;

    public final double endInclusive;

    public DoubleRange(double start, double endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public final boolean equals(Object other) {
        // Only another DoubleRange can be equal; any other type, including a FloatRange with the
        // same bounds, returns false.
        if (other instanceof DoubleRange) {
            // Two empty ranges are equal whatever their bounds, so 5.0..1.0 equals 3.0..0.0. The
            // bound check runs only when at least one side is non-empty.
            if (!isEmpty() || !((DoubleRange) other).isEmpty()) {
                DoubleRange that = (DoubleRange) other;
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
        // Both arguments must be Number instances, since any other Comparable throws
        // ClassCastException. They are compared as doubles.
        return ((Number) a).doubleValue() <= ((Number) b).doubleValue();
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, which keeps the hash in step with equals treating all
        // empty ranges alike.
        return isEmpty() ? -1 : Double.hashCode(start) * 31 + Double.hashCode(endInclusive);
    }

    @Override
    public final boolean isEmpty() {
        // The test is a negated <= so that a NaN at either end makes the range empty, because
        // every comparison with NaN is false.
        return !(start <= endInclusive);
    }

    @Override
    public final boolean contains(Comparable value) {
        return ClosedFloatingPointRange.DefaultImpls.contains(this, value);
    }

    @Override
    public final Comparable getStart() {
        // The primitive is boxed to a Double to fit the Comparable return type.
        return start;
    }

    @Override
    public final Comparable getEndInclusive() {
        return endInclusive;
    }

    @Override
    public final String toString() {
        // Gives text such as "1.0..2.5", using Java's double-to-string conversion for each bound.
        return start + ".." + endInclusive;
    }
}
