package app.media.config

import app.grok.media.MainMedia
import app.media.card.MediaCardKind

/** How a media card is drawn: its [kind], and whether video making is offered (never to the under-aged). */
data class MediaCardConfig(val kind: MediaCardKind, val canMakeVideo: Boolean, val isLiked: Boolean)

/** The card configuration for [mainMedia] shown as [kind]. */
fun mediaCardConfig(kind: MediaCardKind, isUnderAge: Boolean, mainMedia: MainMedia): MediaCardConfig =
    MediaCardConfig(kind, !isUnderAge && kind == MediaCardKind.Image, mainMedia.isLiked)
