/*
 * Error state holding an optional message, printed as Error(message=...).
 */
package app.grok.media

data class ErrorMessage(val message: String?) : VideoGeneratingState {
    override fun toString(): String = "Error(message=$message)"
}
