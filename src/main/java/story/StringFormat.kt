package story

import highlights.ChangeEvent

/** Builds the prompt of a follow-up question about a highlights story. */
object StringFormat {

    /** The question, followed by a link to the story it is about. */
    fun format(query: String, story: ChangeEvent): String =
        "$query\n\nhttps://app.example/highlights/${story.id}"
}
