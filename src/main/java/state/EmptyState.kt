/*
 * State of a component that has nothing to show yet.
 */
package state

class EmptyState
