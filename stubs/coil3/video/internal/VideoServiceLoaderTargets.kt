// Stands in for coil-video's service-loader targets (coil-video is not served): a video's first frame, and MediaDataSource data.
@file:OptIn(coil3.annotation.InternalCoilApi::class)

package coil3.video.internal

import android.media.MediaDataSource
import android.media.MediaMetadataRetriever
import coil3.ImageLoader
import coil3.asImage
import coil3.decode.DataSource
import coil3.decode.DecodeResult
import coil3.decode.Decoder
import coil3.decode.ImageSource
import coil3.fetch.FetchResult
import coil3.fetch.Fetcher
import coil3.fetch.SourceFetchResult
import coil3.request.Options
import coil3.util.DecoderServiceLoaderTarget
import coil3.util.FetcherServiceLoaderTarget
import kotlin.reflect.KClass
import okio.Buffer

/** Registers a decoder for video sources: the frame at time 0. */
class VideoFrameDecoderServiceLoaderTarget : DecoderServiceLoaderTarget {
    override fun factory(): Decoder.Factory = VideoFrameDecoderFactory()
}

internal class VideoFrameDecoderFactory : Decoder.Factory {
    override fun create(result: SourceFetchResult, options: Options, imageLoader: ImageLoader): Decoder? {
        if (result.mimeType?.startsWith("video/") != true) return null
        return object : Decoder {
            override suspend fun decode(): DecodeResult {
                val retriever = MediaMetadataRetriever()
                try {
                    // Frame time 0 is fixed and the request's frame options are ignored, unlike
                    // coil-video, which reads the frame time from the options; a source that is
                    // not backed by a file fails here.
                    retriever.setDataSource(result.source.file().toFile().path)
                    val frame = retriever.getFrameAtTime(0) ?: error("No frame in the video")
                    return DecodeResult(frame.asImage(), false)
                } finally {
                    retriever.release()
                }
            }
        }
    }
}

/** Registers a fetcher for MediaDataSource data: its bytes, read from the start. */
class MediaDataSourceFetcherServiceLoaderTarget : FetcherServiceLoaderTarget<MediaDataSource> {
    override fun factory(): Fetcher.Factory<MediaDataSource> = MediaDataSourceFetcherFactory()

    override fun type(): KClass<MediaDataSource> = MediaDataSource::class
}

internal class MediaDataSourceFetcherFactory : Fetcher.Factory<MediaDataSource> {
    override fun create(data: MediaDataSource, options: Options, imageLoader: ImageLoader): Fetcher = object : Fetcher {
        override suspend fun fetch(): FetchResult {
            // All of the data is read into memory before the result is returned, unlike
            // coil-video, which reads it as it is decoded.
            val buffer = Buffer()
            val chunk = ByteArray(8192)
            var position = 0L
            while (true) {
                val read = data.readAt(position, chunk, 0, chunk.size)
                if (read <= 0) break
                buffer.write(chunk, 0, read)
                position += read
            }
            return SourceFetchResult(ImageSource(buffer, options.fileSystem), null, DataSource.DISK)
        }
    }
}
