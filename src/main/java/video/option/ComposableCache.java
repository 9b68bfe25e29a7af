/*
 * Builds four ComposableLambda wrappers once, when the class loads. Each one wraps a single
 * ComposableSlots singleton with its own fixed integer key and a false flag, and the fields then
 * keep those wrappers for reuse.
 */
package video.option;

import composable.ComposableLambda;

public abstract class ComposableCache {

    public static final ComposableLambda first;

    public static final ComposableLambda second;

    public static final ComposableLambda third;

    public static final ComposableLambda fourth;

    static {
        ComposableSlots slotFirst = ComposableSlots.FIRST;
        first = new ComposableLambda(-1428183989, slotFirst, false);
        // The field names do not follow slot order. second wraps THIRD, third wraps FOURTH and
        // fourth wraps SECOND, so pick a field by the slot it wraps rather than by its name.
        ComposableSlots slotThird = ComposableSlots.THIRD;
        second = new ComposableLambda(2141691368, slotThird, false);
        ComposableSlots slotFourth = ComposableSlots.FOURTH;
        third = new ComposableLambda(927772742, slotFourth, false);
        ComposableSlots slotSecond = ComposableSlots.SECOND;
        fourth = new ComposableLambda(-1913284061, slotSecond, false);
    }
}
