package app.actions

/** What a content row does when tapped. */
fun interface ContentAction {
    fun perform()
}
