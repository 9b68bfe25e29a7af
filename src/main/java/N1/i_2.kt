// An image as a feed shows it (app.media.FeedListener) under its merged name.
package N1

typealias i_2 = app.media.FeedListener
