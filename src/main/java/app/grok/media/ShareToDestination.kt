package app.grok.media

/** Share the item to [destination], the place the user picked. */
data class ShareToDestination(val destination: ShareDestination) : Action
