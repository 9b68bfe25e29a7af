package ui.text.annotated

/**
 * How streamed text is shown phrase by phrase: whether it is ([enabled]), how long a phrase takes
 * to appear, how long a phrase may get before it is cut, how much of a phrase's time passes before
 * the next one starts, whether phrases fade in, and which characters end a phrase (null: the
 * splitter's default punctuation).
 */
data class PhraseOptions(
    val enabled: Boolean = false,
    val durationMillis: Int = 300,
    val maxPhraseLength: Int = 50,
    val overlapFraction: Double = 0.5,
    val fadeIn: Boolean = true,
    val delimiters: List<Char>? = null,
    /** Run on the first drag update that these options see. */
    val onFirst: () -> Unit = {},
    /** Run on every later drag update. */
    val onSecond: () -> Unit = {},
) {
    companion object {
        /** Phrases off, default timing. */
        val Default = PhraseOptions()

        /** [base] with the given values; [mask] is the compiled call form's default-argument mask. */
        @JvmStatic
        fun create(
            base: PhraseOptions,
            enabled: Boolean,
            durationMillis: Int,
            maxPhraseLength: Int,
            overlapFraction: Double,
            fadeIn: Boolean,
            @Suppress("UNUSED_PARAMETER") mask: Int,
        ): PhraseOptions = base.copy(
            enabled = enabled,
            durationMillis = durationMillis,
            maxPhraseLength = maxPhraseLength,
            overlapFraction = overlapFraction,
            fadeIn = fadeIn,
        )
    }
}
