package app.grok.serialization

import age.AgeGate
import ai.x.grok.tasks.GrokTaskRecurrence
import ai.x.grok.tasks.WeeklyRecurrence
import app.verification.AgeVerificationStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The lazy card serializers: a task's recurrence reads back through the sealed serializer, a team list decodes, and the age gates admit what their kinds say. */
class LazyInitializerTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun serializersAndGates() {
        val recurrence = LazyInitializer(26).invoke() as KSerializer<GrokTaskRecurrence>
        val text = Json.encodeToString(recurrence, WeeklyRecurrence)
        assertEquals(WeeklyRecurrence, Json.decodeFromString(recurrence, text))

        val teams = LazyInitializer(8).invoke() as KSerializer<List<Schedule2TeamRaw>>
        assertEquals(listOf(Schedule2TeamRaw(name = "Lions", seasonYear = 2026)), Json.decodeFromString(teams, """[{"name":"Lions","seasonYear":2026}]"""))

        val overAgeOnly = LazyInitializer(28).invoke() as AgeGate
        assertTrue(overAgeOnly.admits(AgeVerificationStatus.OVER_AGE))
        assertFalse(overAgeOnly.admits(AgeVerificationStatus.UNDER_AGE))
        assertTrue((LazyInitializer(99).invoke() as AgeGate).admits(AgeVerificationStatus.UNDER_AGE))
    }
}
