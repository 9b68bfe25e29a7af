/*
 * Width fraction of a selectable row: rows fill the whole width.
 */
package selection;

public final class ContentPadding {
    public static final float DEFAULT = 1.0f;

    private ContentPadding() {
    }
}
