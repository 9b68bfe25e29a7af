package chat

/** Leaves the screen that owns it. */
interface ExitCallback {
    operator fun invoke()
}
