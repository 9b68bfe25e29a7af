package attachments

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Shapes of the prompt's attachment row. */
object AttachmentShapes {
    /** The rounded square an attachment thumbnail is clipped to. */
    @JvmField val thumbnail: Lazy<RoundedCornerShape> = lazy { RoundedCornerShape(12.dp) }
}
