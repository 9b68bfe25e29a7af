package callbacks

/** A callback without arguments, as the navigation hosts hand them over. */
typealias NoArgCallback = () -> Any?

/** A callback with one argument. */
typealias SingleArgCallback = (Any?) -> Any?

/** A callback that performs an action on the value it is given. */
typealias ActionCallback = (Any?) -> Any?
