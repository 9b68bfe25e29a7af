/*
 * A boolean as a value object.
 */
package values

data class BooleanValue(val value: Boolean)
