package app.parse

/**
 * A run of digits that a date-time format parses in one go: the [fields] it fills, each with
 * its number of digits, in order.
 */
class ParseRequest(val fields: List<Pair<String, Int>>) {
    /** What the run expects, e.g. "year (4 digits), then month (2 digits)". */
    fun describe(): String = fields.joinToString(", then ") { (name, digits) ->
        "$name ($digits digit${if (digits == 1) "" else "s"})"
    }
}
