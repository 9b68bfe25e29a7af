/*
 * Lets this package name the media store's request queue type.
 */
package imagerequest

typealias ImageRequestQueue = mediastore.ImageRequestQueue
