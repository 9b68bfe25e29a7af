package app.history

import kotlinx.serialization.KSerializer

/** A configuration of the history root's pager: history, settings or tasks. */
sealed interface VideoRepository {
    companion object {
        fun serializer(): KSerializer<VideoRepository> = ConfigSerializerProvider.serializer()
    }
}

/** The history page. */
object CreateMediaPostRequestLambda : VideoRepository

/** The settings page. */
object ResolveUriLambda : VideoRepository

/** The tasks page. */
object UriResolverConfig : VideoRepository
