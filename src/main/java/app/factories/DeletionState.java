/*
 * Marker type for the deletion states of the recently deleted list; LoadMoreState is its LoadMore case.
 */
package app.factories;

public interface DeletionState {
}
