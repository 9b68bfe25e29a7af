package actions

/**
 * A no-argument action that runs the captured [callback]. [kind] 3 is the chat input's cancel
 * button and 4 its send button; 28 is a semantics click action, which reports the click as handled.
 */
class ActionLambda(
    val kind: Int,
    val callback: Function0<Any?>,
) : Function0<Any?> {
    override fun invoke(): Any? {
        callback()
        return if (kind == 28) true else Unit
    }
}
