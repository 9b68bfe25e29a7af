// Stands in for Play Core's review service client (in-app review is not served): the stand-in asks for no review.
package app.review

open class ReviewBackend {
    /** The review flow to launch; without the store service the dialog is always skipped. */
    open fun requestReviewFlow(): ReviewTicket = ReviewTicketImpl(null, true)
}
