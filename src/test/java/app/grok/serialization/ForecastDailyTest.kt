package app.grok.serialization

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A daily forecast without metadata decodes with null metadata and keeps each day's fields. */
class ForecastDailyTest {
    @Test
    fun missingMetadataDecodesAsNull() {
        val forecast = Json.decodeFromString(
            ForecastDaily.serializer(),
            """{"name":"Paris","days":[{"high":21,"low":12},{"high":19,"low":11}]}""",
        )
        assertEquals("Paris", forecast.name)
        assertNull(forecast.metadata)
        assertEquals(listOf("21", "19"), forecast.days.map { it.values["high"]!!.jsonPrimitive.content })
    }
}
