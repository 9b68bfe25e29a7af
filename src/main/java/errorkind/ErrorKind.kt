package errorkind

/**
 * Kind of an error shown to the user: in a dialog, or as a generic error.
 */
enum class ErrorKind {
    DIALOG,
    GENERIC
}
