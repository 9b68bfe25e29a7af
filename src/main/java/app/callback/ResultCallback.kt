package app.callback

/** The callback paired with a screen state, that the screen's result goes to. */
fun interface ResultCallback {
    fun onResult(result: Any?)
}
