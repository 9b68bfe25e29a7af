/*
 * Singleton LoadMore case of DeletionState. Unlike its sibling states it has no serializer;
 * equality is by type, with a constant hash.
 */
package app.factories;

public final class LoadMoreState implements DeletionState {
    public static final LoadMoreState INSTANCE = new LoadMoreState();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof LoadMoreState);
    }

    public int hashCode() {
        return 976008551;
    }

    public String toString() {
        return "LoadMore";
    }
}
