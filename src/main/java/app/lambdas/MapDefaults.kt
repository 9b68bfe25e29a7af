package app.lambdas

/** A singleton that the map camera lambda reads before it moves the camera; it holds no state. */
object MapDefaults {
    @JvmField
    val value: Unit = Unit
}
