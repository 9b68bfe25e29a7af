package app.ui.nav

/**
 * Publishes through the owner's router only when both [enabled] and
 * [animated] are set.
 */
class ShowHintAction(
    val enabled: Boolean,
    val animated: Boolean,
    val owner: ResultCallback,
) {

    suspend operator fun invoke() {
        // Both flags must be true; otherwise the call returns without publishing anything.
        if (enabled && animated) {
            owner.router.publish(ResolveUriLambda, UriResolverConfig(0))
        }
    }
}
