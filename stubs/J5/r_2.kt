// Stands in for Compose text's TextMotion.Linearity (internal) under its renamed name: its raw value, which the text-motion saver saves.
package J5

/** A text motion linearity whose raw value is [a] (1 Linear, 2 FontHinting, 3 None). */
class r_2(@JvmField val a: Int)
