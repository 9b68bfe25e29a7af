package operators

import operands.Operands

/** A paired delimiter (like "~" in "~~text~~") that combines the operands between its two sides. */
interface Operator {
    /** Combines [opening] and [closing]; returns how many delimiter characters were used, 0 for none. */
    fun compareOperands(opening: Operands, closing: Operands): Int

    fun getLeftSymbol(): Char

    fun getRightSymbol(): Char

    fun getPriority(): Int
}
