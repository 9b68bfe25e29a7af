package app.hourslist

import app.hours.HoursSource

/** Builds the rows of an hours picker. */
object HoursListHelper {
    /** Each hour of [source] with whether it is the [selection]. */
    @JvmStatic
    fun build(source: HoursSource, selection: Int?): List<Pair<Int, Boolean>> =
        source.hours.map { it to (it == selection) }
}
