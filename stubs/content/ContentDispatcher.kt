// Stands in for androidx.core's commit-content payload building (InputConnectionCompat) under a renamed name.
package content

import android.content.ClipData
import android.os.Bundle
import android.view.inputmethod.InputContentInfo
import androidx.core.view.ContentInfoCompat
import com.google.firebase.messaging.n_2

object ContentDispatcher {
    /**
     * The payload of committed content: a clip of the content's URI with its description, the link
     * URI and [extras], from the input method; null when [info] carries no content info.
     */
    @JvmStatic
    fun dispatch(info: n_2, extras: Bundle?): ContentInfoCompat? {
        val content = info.Y as? InputContentInfo ?: return null
        val clip = ClipData(content.description, ClipData.Item(content.contentUri))
        return ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
            .setLinkUri(content.linkUri)
            .setExtras(extras)
            .build()
    }
}
