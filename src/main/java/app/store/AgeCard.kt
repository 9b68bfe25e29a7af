package app.store

import app.profile.ProfileData
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * The birth date on [profile] (epoch milliseconds or an ISO date), or null when the profile has
 * none or it can't be read.
 */
fun VideoStore.card(profile: ProfileData): LocalDate? {
    val raw = profile.birthDate ?: return null
    raw.toLongOrNull()?.let { return Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate() }
    return runCatching { LocalDate.parse(raw) }.getOrNull()
}

/** The age check that a birth date goes through. */
val VideoStore.pin: AgeCheck
    get() = AgeCheck

/** Age checks against today's date. */
object AgeCheck {
    /** Whether someone born on [birthDate] has had their [years]th birthday by today. */
    fun isOver(years: Int, birthDate: LocalDate): Boolean =
        !birthDate.plusYears(years.toLong()).isAfter(LocalDate.now())
}
