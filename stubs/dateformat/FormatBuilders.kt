// Stands in for a date-time format library's builders (kotlinx-datetime is not served) under renamed names: each records the format's structure.
package dateformat

import formatting.ConcatenatedStructure
import formatting.FormatStructure
import formatting.LeafNode
import formatting.LiteralStructure

/** Takes a whole format's structure. */
interface FormatBuilderSink {
    fun appendFormat(structure: FormatStructure)
}

/** Takes one structure piece. */
interface StructureAppender {
    fun append(structure: FormatStructure)
}

/** Takes fixed text. */
interface ZoneFormatBuilder {
    fun appendLiteral(text: String)
}

/** A builder: the pieces added so far, in order. */
abstract class FormatBuilder : FormatBuilderSink, StructureAppender, ZoneFormatBuilder {
    private val parts = mutableListOf<FormatStructure>()

    override fun appendFormat(structure: FormatStructure) {
        parts.add(structure)
    }

    override fun append(structure: FormatStructure) {
        parts.add(structure)
    }

    override fun appendLiteral(text: String) {
        parts.add(LiteralStructure(text))
    }

    /** The structure built so far. */
    fun build(): ConcatenatedStructure = ConcatenatedStructure(parts.toList())

    /** An empty builder of the same kind, for a nested block. */
    abstract fun createEmpty(): FormatBuilder
}

/** Builder of date-time formats. */
class Iso8601DateTimeFormatBuilder : FormatBuilder() {
    override fun createEmpty() = Iso8601DateTimeFormatBuilder()
}

/** Builder of time formats. */
class OptionalFormatBuilder : FormatBuilder() {
    override fun createEmpty() = OptionalFormatBuilder()
}

/** Builder of UTC offset formats. */
class AlternativeFormatBuilder : FormatBuilder() {
    override fun createEmpty() = AlternativeFormatBuilder()

    companion object {
        /** Adds the offset's hours, two digits. */
        @JvmStatic
        fun offsetHours(builder: AlternativeFormatBuilder) = builder.append(LeafNode(OffsetField.HOURS))

        /** Adds the offset's minutes of the hour, two digits. */
        @JvmStatic
        fun offsetMinutes(builder: AlternativeFormatBuilder) = builder.append(LeafNode(OffsetField.MINUTES))
    }
}

/** The fields of a UTC offset. */
enum class OffsetField { HOURS, MINUTES }

/** The fields of a date and a time. */
enum class DateTimeField { YEAR, MONTH, DAY, HOUR, MINUTE }

/** The padding of a numeric field: [ZERO] pads with zeros. */
enum class OffsetZero { NONE, ZERO }

/** The seconds field with its [padding]. */
class OffsetFormat(val padding: OffsetZero)

/** The fraction of the second. */
class SecondFractionField

/** A built format. */
open class FormatValue

/** A built format and its [structure]. */
class WrappedFormat(val structure: FormatStructure) : FormatValue()

/** A built time format and its [structure]. */
class FormatStyleValue(val structure: FormatStructure)

/** The ISO date format, yyyy-mm-dd, built on first use. */
object DateFormatHolder {
    val format: Lazy<FormatValue> = lazy {
        val builder = Iso8601DateTimeFormatBuilder()
        builder.append(LeafNode(DateTimeField.YEAR))
        builder.appendLiteral("-")
        builder.append(LeafNode(DateTimeField.MONTH))
        builder.appendLiteral("-")
        builder.append(LeafNode(DateTimeField.DAY))
        WrappedFormat(builder.build())
    }
}

/** The ISO time format's hours and minutes, hh:mm, built on first use. */
object FormatStyleHolder {
    val format: Lazy<FormatStyleValue> = lazy {
        val builder = OptionalFormatBuilder()
        builder.append(LeafNode(DateTimeField.HOUR))
        builder.appendLiteral(":")
        builder.append(LeafNode(DateTimeField.MINUTE))
        FormatStyleValue(builder.build())
    }
}

/** Format block lambdas: kind 1 adds an offset as hours, ':' and minutes. */
class ComposeLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> {
                val builder = p1 as AlternativeFormatBuilder
                AlternativeFormatBuilder.offsetHours(builder)
                builder.appendLiteral(":")
                AlternativeFormatBuilder.offsetMinutes(builder)
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
        return Unit
    }
}
