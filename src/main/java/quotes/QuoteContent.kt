package quotes

/** A quote block in rich text: the [text] it quotes, handed to the block that draws it. */
data class QuoteContent(val text: String)
