// Stands in for material3's calendar month (CalendarMonth, internal) under its renamed name: the month's first day, which its date picker state saver reads.
package v4

/** A month whose first day starts at [e] (UTC millis). */
class P(@JvmField val e: Long)
