// Stands in for a date-time format library's structure pieces (kotlinx-datetime's format structures are not served) under renamed names.
package formatting

/** A piece of a date-time format. */
interface FormatStructure

/** A fixed text. */
class LiteralStructure(val text: String) : FormatStructure

/** One field, printed and parsed as [field] says. */
class LeafNode(val field: Any) : FormatStructure

/** Pieces one after another. */
class ConcatenatedStructure(val parts: List<FormatStructure>) : FormatStructure

/** A block that may be left out; printed as [onZero] when all its fields are zero. */
class OptionalStructure(val onZero: String, val body: ConcatenatedStructure) : FormatStructure

/** [primary] is printed; when parsing, [alternatives] are accepted too. */
class AlternativesStructure(val primary: ConcatenatedStructure, val alternatives: List<ConcatenatedStructure>) : FormatStructure
