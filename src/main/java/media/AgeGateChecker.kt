package media

/** Checks whether media that needs age verification may be shown: over the age gating repository and the permission checker. */
class AgeGateChecker(
    val ageGatingRepository: Any?,
    val permissionChecker: Any?,
    val coroutineScope: Any?,
    val kind: Int,
)
