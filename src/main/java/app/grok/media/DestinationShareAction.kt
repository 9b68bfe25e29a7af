package app.grok.media

/** A lightbox requirement that has been met: [destination] holds the request that waited on it. */
data class DestinationShareAction(val destination: RequirementDestination) : ShareAction

/** Where a met requirement goes on: the [pending] request, which may run now. */
data class RequirementDestination(val pending: MediaActionRequest)
