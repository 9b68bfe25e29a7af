package attachments

import app.attachments.Attachment

/**
 * The remove action of one attachment thumbnail: hands [attachment] to [onRemove]; [kind] names the
 * call site (0: the prompt's attachment row).
 */
class RemoveAttachmentLambda(
    private val onRemove: Function1<Any?, Any?>,
    private val attachment: Attachment,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        onRemove(attachment)
        return Unit
    }
}
