// Stands in for kotlinx-datetime's TimeZone, LocalDateTime and Instant.toLocalDateTime (not served) under renamed names, over java.time.
package datetime

import java.time.LocalDateTime
import java.time.ZoneId

/** A time zone. */
class TimeZoneRef(@JvmField val zoneId: ZoneId) {
    companion object
}

/** A date and time of day, with the java.time value it wraps. */
class LocalDateTimeRef(@JvmField val value: LocalDateTime)

/** TimeZone.currentSystemDefault(). */
object TimeZones {
    @JvmStatic
    fun systemDefault(): TimeZoneRef = TimeZoneRef(ZoneId.systemDefault())
}

/** Instant.toLocalDateTime(timeZone). */
object DateTimes {
    @JvmStatic
    fun toLocalDateTime(instant: kotlin.time.Instant, zone: TimeZoneRef): LocalDateTimeRef =
        LocalDateTimeRef(LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(instant.toEpochMilliseconds()), zone.zoneId))
}
