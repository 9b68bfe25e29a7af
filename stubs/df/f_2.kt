// Stands in for Haze's HazeDefaults (the blur library is not served).
package df

object f_2 {
    /** The default blur radius, in dp. */
    @JvmField
    val a: Float = 20f
}
