package player

/** Where a video player is: loading, playing, paused or stopped with an error. */
enum class VideoState {
    Loading,
    Playing,
    Paused,
    Error,
}
