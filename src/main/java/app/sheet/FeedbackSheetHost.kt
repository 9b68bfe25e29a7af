package app.sheet

/** Hosts the feedback sheet: its state. */
interface FeedbackSheetHost {
    val sheetState: FeedbackSheetState
}
