package items

/** A result offered to an editor: its texts, where it came from and its options. */
interface ResultListener {
    val primaryText: String?
    val secondaryText: String?
    val source: Any?
    val options: Any?
}
