/*
 * Names the video work callback type in this package.
 */
package app.media

typealias VideoGenerationCallback = app.caldaza.work.VideoCallback
