package app.gesture

/** Which handle of a text selection is dragged. */
enum class CursorKind {
    Cursor,
    SelectionStart,
    SelectionEnd,
}
