// Stands in for a date-time format library's builder helpers (kotlinx-datetime is not served) under a renamed name.
package datetime

import dateformat.FormatBuilder
import formatting.AlternativesStructure
import formatting.OptionalStructure

object DateTimeParserUtils {
    /** Adds the fixed character [char]. */
    @JvmStatic
    fun appendChar(builder: FormatBuilder, char: Char) = builder.appendLiteral(char.toString())

    /** Adds a block that [block] builds and that may be left out; printed as [onZero] when its fields are all zero. */
    @JvmStatic
    fun optional(builder: FormatBuilder, onZero: String, block: Function1<Any?, Any?>) {
        val nested = builder.createEmpty()
        block.invoke(nested)
        builder.append(OptionalStructure(onZero, nested.build()))
    }

    /** Adds the block [primary] builds; parsing also accepts what each of [alternatives] builds. */
    @JvmStatic
    fun alternativeParsing(builder: FormatBuilder, alternatives: Array<Function1<Any?, Any?>>, primary: Function1<Any?, Any?>) {
        val others = alternatives.map { alternative ->
            builder.createEmpty().also { alternative.invoke(it) }.build()
        }
        val main = builder.createEmpty().also { primary.invoke(it) }.build()
        builder.append(AlternativesStructure(main, others))
    }
}
