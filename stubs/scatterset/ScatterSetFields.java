// Reads androidx.collection ScatterSet's metadata and elements arrays (JVM-public fields, @PublishedApi internal in Kotlin).
package scatterset;

import androidx.collection.ScatterSet;

public final class ScatterSetFields {
    private ScatterSetFields() {}

    /** The control bytes of the set's slots, eight to a long. */
    public static long[] metadata(ScatterSet<?> set) {
        return set.metadata;
    }

    /** The set's slots; a slot holds an element where its control byte is below 128. */
    public static Object[] elements(ScatterSet<?> set) {
        return set.elements;
    }
}
