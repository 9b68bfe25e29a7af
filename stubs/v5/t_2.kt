// Stands in for Compose UI's SemanticsNode (its layout node is internal) under its renamed name.
package v5

/** A semantics node; [c] is the layout node it belongs to. */
class t_2(@JvmField val c: n5.L_2?)
