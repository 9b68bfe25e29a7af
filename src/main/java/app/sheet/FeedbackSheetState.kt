package app.sheet

/** What the feedback sheet shows: the text typed so far. */
class FeedbackSheetState(initialText: String = "") {
    var text: String = initialText
}
