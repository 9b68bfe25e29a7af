/*
 * Wraps a pending FocusLambda and returns that same object from provideImageSource. Its toString
 * prints the name AgeVerificationFailureDialog.
 */
package app.grok.media

data class AgeVerificationFailureDialog2(val pendingAction: FocusLambda) : ImageSourceProvider {
    override fun provideImageSource(): ItemDrawHelpers = pendingAction

    override fun toString(): String = "AgeVerificationFailureDialog(pendingAction=$pendingAction)"
}
