/*
 * Small list helpers: a joinToString that fills omitted arguments from a bit mask, and two helpers
 * that always throw.
 */
package app.util;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

public abstract class CollectionUtils {
    /**
     * Bit flags in i replace arguments with defaults: 1 gives separator ", ", 2 gives prefix "", 4
     * gives postfix "", 32 drops the transform, and other bits have no effect. For ["a", 1, 'c']
     * with i = 39 the result is "a, 1, c".
     */
    public static String joinToString(List list, String str, String str2, String str3, Function1 function1, int i) {
        if ((i & 1) != 0) {
            str = ", ";
        }
        CharSequence separator = str;
        if ((i & 2) != 0) {
            str2 = "";
        }
        CharSequence prefix = str2;
        if ((i & 4) != 0) {
            str3 = "";
        }
        CharSequence postfix = str3;
        Function1 transform = function1;
        if ((i & 32) != 0) {
            transform = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        int size = list.size();
        int i2 = 0;
        for (int index = 0; index < size; index++) {
            Object obj = list.get(index);
            i2++;
            // The counter is raised before the test, so the separator precedes every element but
            // the first; an empty list gives just prefix plus postfix.
            if (i2 > 1) {
                sb.append(separator);
            }
            if (transform != null) {
                // transform must return a CharSequence or the cast throws.
                sb.append((CharSequence) transform.invoke(obj));
            } else if (obj == null ? true : obj instanceof CharSequence) {
                // A null element goes through append(CharSequence), which writes "null"; a
                // Character is appended as a char, and any other object via toString.
                sb.append((CharSequence) obj);
            } else if (obj instanceof Character) {
                sb.append(((Character) obj).charValue());
            } else {
                sb.append((CharSequence) obj.toString());
            }
        }
        sb.append(postfix);
        return sb.toString();
    }

    /**
     * The Void return type is never produced, since this always throws, as does throwUnsupported
     * below.
     */
    public static final Void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
