package imagegen.ui

/** The lightbox's callbacks to the stack that opened it (close, and the two navigator actions). */
typealias FeedbackAction = lightbox.CreateMediaPostRequest
