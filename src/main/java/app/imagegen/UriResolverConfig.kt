package app.imagegen

import android.content.Context
import okio.Path
import okio.Path.Companion.toOkioPath

/** Where generated images are cached: a folder in the app's cache directory, made on first use. */
class UriResolverConfig(val context: Context) {
    val cacheDir: Lazy<Path> = lazy {
        val dir = context.cacheDir.resolve("generated_images")
        dir.mkdirs()
        dir.toOkioPath()
    }
}
