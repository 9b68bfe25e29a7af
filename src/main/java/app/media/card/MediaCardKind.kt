package app.media.card

/** What a media card shows: a video or an image. */
enum class MediaCardKind { Video, Image }
