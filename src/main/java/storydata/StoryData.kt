package storydata

/** A story as the stories list shows it: when it was created and last updated (epoch millis), null when unknown. */
data class Story(
    val createdAt: Long? = null,
    val updatedAt: Long? = null,
)

/** One post of a story; [count] is the number the story's meta line adds up over its posts, null when unknown. */
data class Post(
    val count: Int? = null,
)
