// Stands in for Compose UI's accessibility character text-segment iterator (internal to the library) under its renamed name: the shared instance and its break iterator.
package o5

import java.text.BreakIterator

@Suppress("ClassName", "UNUSED_PARAMETER")
class b_2(kind: Int) {
    /** The character break iterator of the instance's locale. */
    var d: BreakIterator? = null

    companion object {
        /** The shared instance, made on first use. */
        @JvmStatic
        var e: b_2? = null
    }
}
