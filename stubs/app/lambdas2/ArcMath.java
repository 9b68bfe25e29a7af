// Stands in for the renamed index check that IntClickHandler's default kind calls (no file in the tree shows its body).
package app.lambdas2;

/** Index checks. */
public final class ArcMath {
    private ArcMath() {
    }

    /** Whether index lies within a list of the given size. */
    public static boolean isIndexValid(int index, int size) {
        return index >= 0 && index < size;
    }
}
