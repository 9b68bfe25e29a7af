package app.imagegen

import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import okio.Path
import okio.Path.Companion.toOkioPath

/** Where generated images are cached: a folder in the app's cache directory, made on first use. */
class UriResolverConfig(
    val context: Context,
    /** Where a generated image's uri is resolved. */
    val dispatcher: CoroutineContext = Dispatchers.IO,
    /** The full url of an image from the asset path that the generation stream names. */
    val resolveAssetUrl: (String) -> String = { it },
    /** Whether an asset path is taken as it is, without [resolveAssetUrl]. */
    val immediate: Boolean = false,
) {
    /** The configuration of the resolution: this one. */
    val config: UriResolverConfig
        get() = this

    val cacheDir: Lazy<Path> = lazy {
        val dir = context.cacheDir.resolve("generated_images")
        dir.mkdirs()
        dir.toOkioPath()
    }
}
