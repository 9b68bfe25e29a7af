package app.content

/** What is needed to download a generated video: its url and the name to save it under. */
data class VideoDownloadInfo(
    val url: String,
    val fileName: String,
)

/** The value used where a repository is built with no stored value yet. */
data object DefaultValue
