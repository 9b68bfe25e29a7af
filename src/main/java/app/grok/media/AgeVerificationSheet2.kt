/*
 * Wraps a pending FocusLambda and returns that same object from provideImageSource. Its toString
 * prints the name AgeVerificationSheet.
 */
package app.grok.media

data class AgeVerificationSheet2(val pendingAction: FocusLambda) : ImageSourceProvider {
    override fun provideImageSource(): ItemDrawHelpers = pendingAction

    override fun toString(): String = "AgeVerificationSheet(pendingAction=$pendingAction)"
}
