package app.widget.update

/**
 * A value stored in work data under one fixed key.
 */
class KeyedValue(@JvmField val value: Any?)
