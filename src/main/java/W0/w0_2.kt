// The id of a media post (app.content.PostId) under its merged name.
package W0

typealias w0_2 = app.content.PostId
