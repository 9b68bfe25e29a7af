package conversation

/** A conversation on screen that takes events such as a prompt to fill in. */
fun interface BotModel {
    fun onEvent(event: Any)
}
