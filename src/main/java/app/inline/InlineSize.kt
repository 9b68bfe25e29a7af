package app.inline

/** A size in whole pixels. */
interface InlineSize {
    val width: Int
    val height: Int
}
