// Stands in for Compose UI's ScrollObservationScope (internal) under its renamed name.
package o5

import v5.k_2

/**
 * The scroll of semantics node [x]: its horizontal [F0] and vertical [G0] axes, and the values
 * [Z] and [E0] last seen on them.
 */
class S0_2(@JvmField val x: Int, @JvmField val F0: k_2?, @JvmField val G0: k_2?) {
    @JvmField var Z: Float? = null
    @JvmField var E0: Float? = null
}
