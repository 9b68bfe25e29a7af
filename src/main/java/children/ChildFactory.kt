package children

/** The ten child helpers of the root stack, by position; each builds one kind of root child. */
class ChildFactory(
    val mediaPager: Any?,
    val imageFeed: Any?,
    val mediaLibraryV2: Any?,
    val superGrok: Any?,
    val standby: Any?,
    val mediaLibrary: Any?,
    val homeAndHistory: Any?,
    val login: Any?,
    val singlePost: Any?,
    val imageFeedV2: Any?,
)
