package attachments

/** Keeps the files attached to the message being written. */
interface AttachmentStore
