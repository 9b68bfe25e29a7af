/*
 * Lets code refer to a media post id as a media container id.
 */
package app.content

typealias MediaContainerId = MediaPostId
