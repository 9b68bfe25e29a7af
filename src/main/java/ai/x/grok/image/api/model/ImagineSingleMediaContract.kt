package ai.x.grok.image.api.model

/** The single media screen's (the lightbox's) contract with its composables. */
object ImagineSingleMediaContract {
    /**
     * What the lightbox's controls send to its component's onEvent: the media screen's events (the [app.grok.media.VideoEvent]s
     * and the permission and feedback events that its adapters build), which share no type.
     */
    typealias Event = Any?
}
