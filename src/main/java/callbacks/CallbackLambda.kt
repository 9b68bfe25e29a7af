package callbacks

import app.factories.LoadMoreState

/**
 * A click or effect that sends one fixed event to [onEvent]; [kind] names the call site. Kind 11:
 * the recently deleted list's spinner, which asks for the next page ([LoadMoreState]).
 */
class CallbackLambda(
    private val onEvent: Function1<Any?, Any?>,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            11 -> onEvent(LoadMoreState.INSTANCE)
            else -> error("CallbackLambda: no event for kind $kind")
        }
        return Unit
    }
}
