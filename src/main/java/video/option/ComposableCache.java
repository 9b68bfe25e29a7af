/*
 * Builds four ComposableLambda wrappers once, when the class loads. Each one wraps a single
 * ComposableSlots singleton with its own fixed integer key and a false flag, and the fields then
 * keep those wrappers for reuse.
 */
package video.option;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableCache {

    public static final ComposableLambda first;

    public static final ComposableLambda second;

    public static final ComposableLambda third;

    public static final ComposableLambda fourth;

    static {
        ComposableSlots slotFirst = ComposableSlots.FIRST;
        first = ComposableLambdaKt.composableLambdaInstance(-1428183989, false, slotFirst);
        // The field names do not follow slot order. second wraps THIRD, third wraps FOURTH and
        // fourth wraps SECOND, so pick a field by the slot it wraps rather than by its name.
        ComposableSlots slotThird = ComposableSlots.THIRD;
        second = ComposableLambdaKt.composableLambdaInstance(2141691368, false, slotThird);
        ComposableSlots slotFourth = ComposableSlots.FOURTH;
        third = ComposableLambdaKt.composableLambdaInstance(927772742, false, slotFourth);
        ComposableSlots slotSecond = ComposableSlots.SECOND;
        fourth = ComposableLambdaKt.composableLambdaInstance(-1913284061, false, slotSecond);
    }
}
