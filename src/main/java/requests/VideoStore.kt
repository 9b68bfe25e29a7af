package requests

import userprofile.data.ModelResolver

/**
 * The store that ServiceFactory (kind 5) builds from the user profile repository, the request
 * factory and the request headers. No caller reads its members yet.
 */
class VideoStore(
    val userProfileRepository: ModelResolver,
    val requestFactory: RequestFactory,
    val requestHeaders: RequestHeaders
)
