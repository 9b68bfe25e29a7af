// Stands in for Android's Uri.encode under a renamed name.
package uri

import android.net.Uri

object UriUtils {
    /** Uri.encode */
    @JvmStatic
    fun encode(text: String): String = Uri.encode(text)
}
