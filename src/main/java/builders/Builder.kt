package builders

import terms.Argument

/** Builds a combined term: its name, its arguments and the operands it covers. */
class Builder {
    @JvmField var name: String? = null
    val arguments = ArrayList<Argument>()
    var args: List<Any?> = emptyList()
        private set

    fun addArgument(argument: Argument) {
        arguments.add(argument)
    }

    fun setArgs(list: List<Any?>) {
        args = list
    }
}
