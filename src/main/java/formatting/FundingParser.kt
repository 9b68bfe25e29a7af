package formatting

/** Tidies model markdown before it is parsed. */
object FundingParser {
    private val bulletChar = Regex("(?m)^(\\s*)[•●▪]\\s+")
    private val manyBlankLines = Regex("\n{3,}")
    private val trailingSpaces = Regex("(?m)[ \\t]+$")

    /**
     * Windows line ends become "\n", "•" style bullets become markdown bullets, runs of blank
     * lines shrink to one, and trailing spaces go (except the two that mark a hard break).
     */
    fun normalize(markdown: String): String {
        var text = markdown.replace("\r\n", "\n").replace('\r', '\n')
        text = bulletChar.replace(text) { it.groupValues[1] + "- " }
        text = trailingSpaces.replace(text) { if (it.value == "  ") it.value else "" }
        return manyBlankLines.replace(text, "\n\n")
    }
}
