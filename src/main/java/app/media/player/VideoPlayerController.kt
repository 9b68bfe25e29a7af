package app.media.player

import android.content.Context
import androidx.annotation.OptIn
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import player.VideoState

/**
 * The one video player of a screen: an ExoPlayer that reads through the video [cache] when there
 * is one, and publishes whether it is loading, playing, paused or failed.
 */
@OptIn(UnstableApi::class)
class VideoPlayerController(context: Context, cache: Cache?) {
    val player: ExoPlayer = ExoPlayer.Builder(context)
        .apply {
            if (cache != null) {
                val dataSource = CacheDataSource.Factory()
                    .setCache(cache)
                    .setUpstreamDataSourceFactory(DefaultDataSource.Factory(context))
                setMediaSourceFactory(DefaultMediaSourceFactory(dataSource))
            }
        }
        .build()

    private val mutableState = MutableStateFlow(VideoState.Paused)
    val state: StateFlow<VideoState> get() = mutableState

    private val mutableMuted = MutableStateFlow(false)
    val isMuted: StateFlow<Boolean> get() = mutableMuted

    /** The url now loaded, null before the first [play]. */
    var currentUrl: String? = null
        private set

    init {
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) = publish()

            override fun onIsPlayingChanged(isPlaying: Boolean) = publish()

            override fun onPlayerError(error: PlaybackException) {
                mutableState.value = VideoState.Error
            }
        })
    }

    private fun publish() {
        if (player.playerError != null) return
        mutableState.value = when {
            player.isPlaying -> VideoState.Playing
            player.playbackState == Player.STATE_BUFFERING -> VideoState.Loading
            else -> VideoState.Paused
        }
    }

    /** Plays [url] from the start, or resumes it when it is already loaded. */
    fun play(url: String) {
        if (url != currentUrl) {
            currentUrl = url
            player.setMediaItem(MediaItem.fromUri(url))
            player.prepare()
        }
        player.play()
    }

    fun pause() = player.pause()

    fun togglePlay() {
        if (player.isPlaying) player.pause() else player.play()
    }

    fun setMuted(muted: Boolean) {
        player.volume = if (muted) 0f else 1f
        mutableMuted.value = muted
    }

    fun toggleMute() = setMuted(!mutableMuted.value)

    /** Loads the current video again after a failure and plays it. */
    fun retry() {
        if (currentUrl == null) return
        player.prepare()
        player.play()
    }

    fun release() = player.release()
}

/** The player of the screen being composed; screens without a player provide none. */
val LocalVideoPlayerController = staticCompositionLocalOf<VideoPlayerController> {
    error("No VideoPlayerController provided")
}
