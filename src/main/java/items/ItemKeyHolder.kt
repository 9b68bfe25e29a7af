package items

/** A listed item whose tap hands its [text] (none when null) on as a result. */
interface ItemKeyHolder {
    val text: String?
}
