package dismiss

/** Closes what a screen has open (the input bar's keyboard and focus) when it is dismissed. */
fun interface DismissController {
    fun close()
}
