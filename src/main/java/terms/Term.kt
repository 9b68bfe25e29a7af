package terms

import builders.Builder

/** A value a term takes; [toOperand] turns it into an operand of the result. */
data class Argument(val value: String) {
    fun toOperand(): Any = value
}

/** A named term with its arguments; [apply] hands the term's result over to a builder. */
class Term(@JvmField var name: String, @JvmField val argument: List<Argument> = emptyList()) {
    @JvmField var result: Builder? = null

    fun apply(builder: Builder) {
        result = builder
    }
}
