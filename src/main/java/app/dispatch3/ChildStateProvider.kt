package app.dispatch3

/** Supplies the state of the history root's children. */
interface ChildStateProvider
