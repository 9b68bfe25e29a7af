/*
 * One-argument function that looks up the captured list at the given numeric index and always
 * returns null; all three cases behave the same.
 */
package app.lambdas3;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ListIndexFunction1 implements Function1 {
    public final ArrayList $list;

    public final int $caseIndex;

    public ListIndexFunction1(int i, ArrayList list) {
        this.$caseIndex = i;
        this.$list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$caseIndex) {
            case 0:
                // obj must be a Number, and an index outside 0 to size-1 makes get throw
                // IndexOutOfBoundsException.
                this.$list.get(((Number) obj).intValue());
                return null;
            case 1:
                this.$list.get(((Number) obj).intValue());
                return null;
            default:
                this.$list.get(((Number) obj).intValue());
                return null;
        }
    }
}
