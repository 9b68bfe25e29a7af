// Hands the renamed kotlin.collections array helpers (ArraysKt) on to the Kotlin standard library.
package kotlin.collections;

import java.util.List;
import java.util.Set;

public final class c_2 {
    private c_2() {
    }

    /** Array.toList(). */
    public static <T> List<T> M0(T[] array) {
        return ArraysKt.toList(array);
    }

    /** Array.toSet(). */
    public static <T> Set<T> P0(T[] array) {
        return ArraysKt.toSet(array);
    }
}
