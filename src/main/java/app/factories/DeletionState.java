/*
 * The recently deleted screen's actions under the name LoadMoreState implements; LoadMoreState is its LoadMore case.
 */
package app.factories;

public interface DeletionState extends RecentlyDeletedAction {
}
