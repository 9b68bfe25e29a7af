package libraries

/** One open source library the app uses, as listed in the licenses screen. */
data class LibraryInfo(
    val uniqueId: String,
    val artifactVersion: String?,
    val name: String,
    val description: String?,
    val website: String?,
    val developers: List<Any?>,
    val organization: Any?,
    val scm: Any?,
    val licenses: Set<Any?>,
    val funding: Set<Any?>,
    val tag: String?,
)
