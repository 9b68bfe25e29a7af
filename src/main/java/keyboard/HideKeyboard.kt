package keyboard

/** The request to hide the soft keyboard, handed to a keyboard callback. */
object HideKeyboard
