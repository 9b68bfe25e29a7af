/*
 * A ShareAction that names its ShareDestination.
 */
package app.grok.media

data class Share(
    val destination: ShareDestination,
) : ShareAction
