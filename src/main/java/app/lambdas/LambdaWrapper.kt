package app.lambdas

/** Wraps [block] with a [flag]; invoking it runs [block]. */
class LambdaWrapper(private val block: () -> Any?, val flag: Boolean) : () -> Any? {
    override fun invoke(): Any? = block()
}
