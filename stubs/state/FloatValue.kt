// Stands in for a float state's value as compiled code reads it (a call, floatValue()), under a renamed name.
package state

/** A float read through a call: the current value of a float state. */
fun interface FloatValue {
    fun floatValue(): Float
}
