package app.caldaza.work

/** A change to a generated image that the video generation flow passes on: a new image or a delta. */
internal sealed interface ImageUpdate
