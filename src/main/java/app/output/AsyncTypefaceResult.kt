package app.output

/** Outputs of a media screen to the screen that hosts it. */
interface AsyncTypefaceResult {
    /** Open [target] (a media item or its source). */
    fun onOpen(target: Any)

    fun onBack()

    /** Show the upgrade offer, opened from [source]. */
    fun onUpgrade(source: String)
}
