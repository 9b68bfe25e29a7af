// Stands in for a merged helper class (renamed in the recovered code): clipboard copy and the voice room connect.
package app.session

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.room.flow.RoomConnectParams
import io.livekit.android.ConnectOptions

object SessionManager {
    /** Puts [text] on the clipboard under [label]. */
    @JvmStatic
    fun copyToClipboard(context: Context, label: String?, text: CharSequence) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    /** Connects [params]'s room with its options, url and token. */
    @JvmStatic
    suspend fun connect(params: RoomConnectParams): Any? {
        params.customRoomOptions?.let { params.room.roomOptions = it }
        params.room.connect(params.serverUrl, params.token, params.connectOptions ?: ConnectOptions())
        return Unit
    }
}
