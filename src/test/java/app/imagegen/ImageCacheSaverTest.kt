/*
 * Saves a request's base64 payload through ImageCacheSaver and checks both the URI it returns and
 * the file it writes. The seven bytes go in base64-encoded and must come back byte for byte in a
 * single file under the cache's generated_images directory. The URI must carry the package's file
 * provider authority and end in that file's name.
 */
package app.imagegen

import android.content.Context
import app.imageresponse.ImageFeedRequest
import okio.ByteString.Companion.toByteString
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A streamed image is saved to the cache and shared through the app's file provider. */
@RunWith(RobolectricTestRunner::class)
class ImageCacheSaverTest {
    @Test
    fun savesStreamedImageToCache() {
        val context: Context = RuntimeEnvironment.getApplication()
        val bytes = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)
        val request = ImageFeedRequest("r1", "job1", "img1", 0, bytes.toByteString().base64(), null)
        val uri = ImageCacheSaver(request, UriResolverConfig(context)).save()!!
        assertEquals(context.packageName + ".fileprovider", uri.authority)
        // single() throws unless the directory holds exactly one file, so the test relies on the
        // directory starting out empty.
        val saved = java.io.File(context.cacheDir, "generated_images").listFiles()!!.single()
        assertEquals(saved.name, uri.lastPathSegment)
        assertArrayEquals(bytes, saved.readBytes())
    }
}
