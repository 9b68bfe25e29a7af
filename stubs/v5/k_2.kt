// Stands in for Compose UI's ScrollAxisRange under its renamed name: the current scroll value.
package v5

/** A scroll axis: [a_2] gives its current value. */
class k_2(@JvmField val a_2: () -> Float)
