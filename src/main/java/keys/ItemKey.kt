/*
 * Key of a list entry, kept as the first value of a saved pair.
 */
package keys

data class ItemKey(val value: Any?)
