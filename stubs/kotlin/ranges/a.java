// Stands in for the Kotlin standard library's ranges helpers (RangesKt) under a renamed class.
package kotlin.ranges;

public final class a {
    private a() {}

    /** coerceAtMost: [value], or [maximumValue] when value is greater. */
    public static float f0(float value, float maximumValue) {
        return value > maximumValue ? maximumValue : value;
    }
}
