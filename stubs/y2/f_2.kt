// Stands in for a renamed library class (y2.f_2) that no file declares: a controller with one on/off switch.
package y2

/** A controller whose switch [b] turns on or off; it keeps the last value set. */
open class f_2 {
    /** The switch's state, as last set. */
    var isOn: Boolean = false
        private set

    fun b(on: Boolean) {
        isOn = on
    }
}
