package app.imageedit

/**
 * Suspends on the owner's awaitState and returns its result unchanged.
 */
internal class EditFlowLambda(private val owner: ImageEditRepository) {
  suspend operator fun invoke(): Any? {
    return owner.awaitState()
  }
}
