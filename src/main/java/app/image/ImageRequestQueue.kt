/*
 * Makes the media store's image request queue usable under this package.
 */
package app.image

typealias ImageRequestQueue = mediastore.ImageRequestQueue
