package app.ui

/** Gives the current state of a screen. */
fun interface StateProvider {
    operator fun invoke(): Any?
}
