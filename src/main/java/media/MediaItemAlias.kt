// A media entry under the name the media indicator uses: app.media.model's MediaItem.
package media

typealias MediaItem = app.media.model.MediaItem
