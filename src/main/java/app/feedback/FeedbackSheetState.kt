package app.feedback

/** The feedback sheet's state holder; [current] is what the sheet shows now. */
interface FeedbackSheetState {
    fun current(): Any?
}
