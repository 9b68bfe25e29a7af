// Stands in for material3's internal date-picker calendar (CalendarModel, CalendarModelImpl, CalendarDate) under renamed names.
package calendar

import java.time.LocalDate
import java.time.ZoneOffset

/** A calendar day: its date and the epoch milliseconds of its start (UTC), as the date picker keeps them. */
class CalendarDay(
    @JvmField val year: Int,
    @JvmField val month: Int,
    @JvmField val dayOfMonth: Int,
    @JvmField val epochMillis: Long,
)

/** The date picker's calendar: the day of a date. */
interface CalendarSource {
    fun dayOf(date: LocalDate): CalendarDay
}

/** The calendar over java.time: a day starts at midnight UTC. */
class CalendarSourceImpl : CalendarSource {
    override fun dayOf(date: LocalDate): CalendarDay =
        CalendarDay(date.year, date.monthValue, date.dayOfMonth, date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
}
