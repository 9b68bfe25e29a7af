package clicks

/** A remembered click handler: kind 1 runs [onClick]. */
class ClickLambda(private val kind: Int, private val onClick: Function0<*>) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
