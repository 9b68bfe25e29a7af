package app.commands

/**
 * A reset command with its code; the default value of a composition local.
 */
class ResetCommand(@JvmField val code: Int) {
    companion object {
        @JvmStatic
        fun create(code: Int): ResetCommand = ResetCommand(code)
    }
}
