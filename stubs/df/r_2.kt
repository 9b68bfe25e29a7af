// Stands in for Haze's HazeStyle (the blur library is not served): background, tints, blur radius, noise and fallback tint.
package df

class r_2(val a: Long, val b: List<t_2>, val c: Float, val d: Float, val e: t_2)
