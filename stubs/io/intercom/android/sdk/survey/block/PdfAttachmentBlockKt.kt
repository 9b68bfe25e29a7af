// Stands in for the support SDK's PDF attachment block (not served): the attachment's name as a row that opens the file.
package io.intercom.android.sdk.survey.block

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composebridge.runComposable
import content.ContentScope
import io.intercom.android.sdk.blocks.lib.models.BlockAttachment

object PdfAttachmentBlockKt {

    /**
     * The attachment block's content (SurveyBlockLambda state 2): [label], or the attachment's name
     * when [label] is empty, [padding] dp around it; a tap opens the attachment's url in a viewer.
     */
    @JvmStatic
    fun a(context: Context, label: String?, attachment: BlockAttachment, scope: ContentScope?, padding: Float, changed: Int, composer: Composer, flags: Int): Any {
        runComposable(composer) {
            Text(
                label?.takeIf { it.isNotEmpty() } ?: attachment.name,
                Modifier.clickable(enabled = attachment.url.isNotEmpty()) { open(context, attachment) }.padding(padding.dp),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        return Unit
    }

    private fun open(context: Context, attachment: BlockAttachment) {
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(attachment.url), attachment.contentType.ifEmpty { "application/pdf" })
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (_: ActivityNotFoundException) {
        }
    }
}
