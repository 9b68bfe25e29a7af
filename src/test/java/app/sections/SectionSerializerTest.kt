package app.sections

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** A section is written as its name and read back from it. */
class SectionSerializerTest {
    @Test
    fun sectionByName() {
        assertEquals("\"Library\"", Json.encodeToString(SectionSerializer, Section.Library))
        assertEquals(Section.Explore, Json.decodeFromString(SectionSerializer, "\"Explore\""))
    }
}
