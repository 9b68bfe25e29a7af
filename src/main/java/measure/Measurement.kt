/*
 * State of a measured block that is saved as the list of its values and restored from it.
 */
package measure

class Measurement(val values: List<Any?>)
