package options

/** A chip's click: hands [option] to [onToggle]; [kind] names the call site (1: the option chips' column). */
class OptionLambda(
    private val onToggle: Function1<Any?, Any?>,
    private val option: Any?,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        onToggle(option)
        return Unit
    }
}
