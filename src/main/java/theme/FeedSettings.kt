// The image feed's row settings as the imagine screen's composable lambda names them.
package theme

typealias FeedSettings = model.FeedSettings
