/*
 * ImageTag asking for the listed gallery permissions to be requested.
 */
package app.grok.media

data class RequestGalleryPermission(val permissions: List<Permission>) : ImageTag
