// Stands in for the merged static helpers under this renamed name: the media action bar's spec table and Volley's network helpers.
package androidx.glance.appwidget.protobuf

import R0.K0_2
import R0.L0_2
import R0.M0_2
import R0.P0_2
import R0.R0_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.graphics.vector.ImageVector
import app.R
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.grok.media.Action
import app.grok.media.DeleteAction
import app.grok.media.DownloadAction
import app.grok.media.EditAction
import app.grok.media.LikeAction
import app.grok.media.ModeState
import app.grok.media.RemixAction
import app.grok.media.SaveMediaAction
import app.grok.media.SubmitFeedback
import display.OptionDisplay

/** How a media action is shown: [b] its icon, [c] the string resource of its label. */
class MediaActionSpec(@JvmField val b: ImageVector, @JvmField val c: Int)

object l0_2 {
    /** The app's outlined text field: [value] edited through [onValueChange], showing [placeholder] while empty. */
    @JvmStatic
    @Composable
    fun e(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
        placeholder: (@Composable () -> Unit)? = null,
    ) {
        androidx.compose.material3.OutlinedTextField(value, onValueChange, modifier, placeholder = placeholder)
    }

    /**
     * The autoplay host of a feed cell: a box over [modifier] whose [content] (a composable lambda
     * taking the cell's player) is drawn with the player of [key] in [group], playing while [playing].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(group: autoplay.AutoPlayGroup, index: Int, key: String, modifier: androidx.compose.ui.Modifier, playing: Boolean, content: androidx.compose.runtime.internal.ComposableLambda,
          composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        composebridge.runComposable(composer) {
            val player = androidx.compose.runtime.remember(group, key) { autoplay.AutoPlayer(group, key) }
            player.playing = playing
            androidx.compose.foundation.layout.Box(modifier) {
                content.invoke(player, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }

    /** The icon and label of a media bar action. */
    @JvmStatic
    fun Y(action: R0_2): MediaActionSpec = when (action) {
        is P0_2 -> MediaActionSpec(Icons.Filled.Favorite, R.string.media_action_unsave)
        is L0_2 -> MediaActionSpec(Icons.Filled.FavoriteBorder, R.string.media_action_save)
        is K0_2 -> MediaActionSpec(Icons.Filled.Share, R.string.media_action_share)
        is M0_2 -> MediaActionSpec(Icons.Filled.PlayArrow, R.string.media_action_make_video)
    }

    /** The label and icon of a video's action menu entry. */
    @JvmStatic
    @Composable
    fun Y(action: Action): OptionDisplay = when (action) {
        DownloadAction -> OptionDisplay(stringResource(R.string.video_action_download), Icons.Filled.ArrowDropDown)
        DeleteAction -> OptionDisplay(stringResource(R.string.video_action_delete), Icons.Filled.Delete)
        EditAction -> OptionDisplay(stringResource(R.string.video_action_edit), Icons.Filled.Edit)
        RemixAction -> OptionDisplay(stringResource(R.string.video_action_remix), Icons.Filled.Refresh)
        LikeAction -> OptionDisplay(stringResource(R.string.video_action_like), Icons.Filled.FavoriteBorder)
        is SaveMediaAction -> OptionDisplay(
            stringResource(if (action.useHd) R.string.video_action_save_hd else R.string.video_action_save),
            Icons.Filled.ArrowDropDown,
        )
        is ModeState -> OptionDisplay(
            stringResource(if (action.redo) R.string.video_action_redo else R.string.video_action_make_video),
            Icons.Filled.PlayArrow,
        )
        is SubmitFeedback -> OptionDisplay(stringResource(R.string.video_option_feedback), Icons.Filled.Edit)
    }

    /** Volley's not-modified response: a 304 that carries the response headers and no new body. */
    @JvmStatic
    fun H(request: app.net.NetRequest, networkTimeMs: Long, headers: List<kotlin.Any?>): app.net.HttpResult =
        app.net.HttpResult(304, null, true, networkTimeMs, headers)

    /** Volley's inputStreamToBytes: reads [input] to its end through a buffer of [pool], then closes it. */
    @JvmStatic
    fun L(input: java.io.InputStream, contentLength: Int, pool: com.android.volley.toolbox.a): ByteArray {
        val bytes = java.io.ByteArrayOutputStream(maxOf(contentLength, 256))
        var buffer: ByteArray? = null
        try {
            buffer = pool.getBuf(1024)
            while (true) {
                val count = input.read(buffer)
                if (count == -1) break
                bytes.write(buffer, 0, count)
            }
            return bytes.toByteArray()
        } finally {
            try {
                input.close()
            } catch (e: java.io.IOException) {
                // A failure to close is only logged by Volley; the bytes read stand.
            }
            pool.returnBuf(buffer)
        }
    }

    /**
     * The app's outlined text field in compiled form: (value, onValueChange, modifier, enabled, readOnly,
     * textStyle, label, placeholder, keyboardOptions, keyboardActions, maxLines, minLines, and four slots
     * no caller fills) then the composer, the changed flags and the defaults mask (bit n leaves parameter
     * n at its default). A label or placeholder is a composable lambda or a string.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun e(
        value: String, onValueChange: Function1<*, *>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean,
        readOnly: Boolean, textStyle: androidx.compose.ui.text.TextStyle?, label: kotlin.Any?, placeholder: kotlin.Any?,
        keyboardOptions: kotlin.Any?, keyboardActions: kotlin.Any?, maxLines: Int, minLines: Int, slot12: kotlin.Any?, slot13: kotlin.Any?,
        slot14: kotlin.Any?, slot15: kotlin.Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun left(bit: Int) = defaults and (1 shl bit) != 0
        fun slot(content: kotlin.Any?): (@Composable () -> Unit)? = when (content) {
            null -> null
            is String -> { { androidx.compose.material3.Text(content) } }
            else -> { { (content as (androidx.compose.runtime.Composer, Int) -> kotlin.Any?).invoke(androidx.compose.runtime.currentComposer, 0) } }
        }
        val onChange = onValueChange as (String) -> kotlin.Any?
        composebridge.runComposable(composer) {
            androidx.compose.material3.OutlinedTextField(
                value = value,
                onValueChange = { onChange(it) },
                modifier = modifier ?: androidx.compose.ui.Modifier,
                enabled = if (left(3)) true else enabled,
                readOnly = if (left(4)) false else readOnly,
                textStyle = if (left(5) || textStyle == null) androidx.compose.material3.LocalTextStyle.current else textStyle,
                label = if (left(6)) null else slot(label),
                placeholder = if (left(7)) null else slot(placeholder),
                keyboardOptions = (if (left(8)) null else (keyboardOptions as? keyboard.KeyboardSettings)?.options ?: keyboardOptions as? androidx.compose.foundation.text.KeyboardOptions)
                    ?: androidx.compose.foundation.text.KeyboardOptions.Default,
                keyboardActions = (if (left(9)) null else keyboardActions as? androidx.compose.foundation.text.KeyboardActions)
                    ?: androidx.compose.foundation.text.KeyboardActions.Default,
                maxLines = if (left(10)) Int.MAX_VALUE else maxLines,
                minLines = if (left(11)) 1 else minLines,
            )
        }
    }

    /** A finance tab's [entries] under its [title]: one row per entry, its amount in [currency], for [period]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun n(entries: List<kotlin.Any?>, currency: String, title: String, period: String, composer: androidx.compose.runtime.Composer, changed: Int) {
        composebridge.runComposable(composer) {
            androidx.compose.foundation.layout.Column {
                androidx.compose.material3.Text("$title \u2022 $period", style = androidx.compose.material3.MaterialTheme.typography.labelMedium)
                for (entry in entries) {
                    val row = entry as models.FinanceEntry
                    androidx.compose.material3.Text("${row.label}: ${row.amount} $currency")
                }
            }
        }
    }

    /** The selectable item list (see postItemList). */
    @JvmStatic
    fun s(callbacks: callbacks.ItemCallbacks, items: List<*>, mode: app.config.EnvironmentMode?, reverseLayout: Boolean, postId: app.content.PostId?,
          image: app.media.FeedListener?, onAction: Function0<*>?, composer: androidx.compose.runtime.Composer, changed: Int) =
        postItemList(callbacks, items, mode, reverseLayout, postId, image, onAction, composer, changed)
}
