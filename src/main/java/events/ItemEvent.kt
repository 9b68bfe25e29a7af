package events

/** An event about one item that its screen hands to a callback: the link it opens ([url]) and its [message]. */
interface ItemEvent {
    val url: String?
    val message: Any?
}
