// Stands in for the renamed list holder that IntClickHandler's default kind grows to an index (no file in the tree shows or builds one).
package app.lambdas2;

import java.util.List;

/** A list and the step that makes an index valid in it. */
public abstract class ArcParams {
    public List<?> list;

    /** Makes index valid in list. */
    public abstract void ensureIndex(int index);
}
