package items

/**
 * The process that app.ui4.StartProcessLambda starts in its scope (through app.ui4.LaunchBlock); no file shows
 * more of it than that it is started, so [start] is all it has.
 */
fun interface ItemDrawHelpers {
    /** Runs the process; it ends with the scope that it is launched in. */
    suspend fun start()
}
