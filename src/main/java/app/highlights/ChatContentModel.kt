package app.highlights

/** A chat of the highlights list, known by [id]. */
data class ChatContentModel(val id: String)
