package content

/** The scope that a survey block's attachment is drawn in (see io.intercom.android.sdk.survey.block.PdfAttachmentBlockKt). */
interface ContentScope
