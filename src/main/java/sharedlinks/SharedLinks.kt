package sharedlinks

/** The shared links screen's factory, under the name the settings stack reads it by. */
typealias SharedLinksFactory = SharedLinksComponentFactory

/** Lists the user's shared links and revokes them. */
interface SharedLinksController
