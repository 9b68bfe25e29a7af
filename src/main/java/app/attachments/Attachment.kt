package app.attachments

/** The uri of a file attached to a prompt, as its string form. */
@JvmInline
value class AttachmentUri(val value: String) {
    override fun toString(): String = value
}

/** A file attached to a prompt: its uri, where it came from, its mime type and a preview. */
data class Attachment(
    val name: AttachmentUri,
    val source: String,
    val type: String?,
    val preview: String?,
) {
    /** The attachment's format: its mime type (a DICOM scan's contains "dicom"). */
    val format: String?
        get() = type

    /** What to show as the attachment's preview: its preview when it has one, else the file itself. */
    fun previewSource(): String = preview ?: source
}

/**
 * The form of an id that may go into a log: the first 4 characters, then "…" and the length, so
 * no full id is written.
 */
fun String.loggable(): String = if (length <= 4) this else take(4) + "…(" + length + ")"
