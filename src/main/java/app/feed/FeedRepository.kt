package app.feed

import com.arkivanov.decompose.ComponentContext

/** The root's feed, living as long as [componentContext]. */
class FeedRepository(
    val componentContext: ComponentContext,
    val mainContext: Any,
    val permissionChecker: Any,
    val storage: Any,
)
