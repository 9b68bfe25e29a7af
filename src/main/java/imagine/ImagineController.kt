// The imagine screen's controller as its composable lambda names it: the image feed component, which takes the screen's events.
package imagine

internal typealias ImagineController = app.imagefeed.ImagineFeedComponent
