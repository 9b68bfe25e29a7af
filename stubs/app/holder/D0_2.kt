// Stands in for a Compose foundation text field node (internal there) under its renamed name: the focusable node that its tap focuses.
package app.holder

/** A text field's node, holding the focusable node [c1] that it delegates focus to. */
class D0_2(@JvmField val c1: K3.j0_2)
