/*
 * Checks ConcreteEditedImageSerializer directly with the default Json: a full round trip, a decode
 * that leaves out the previous url, and a decode that leaves out the image url.
 */
package app.grok.media

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The edited image's serializer reads what it writes, defaults the previous url, and refuses an image without its url. */
class ConcreteEditedImageSerializerTest {
    @Test
    fun roundTripAndRequiredFields() {
        val image = ConcreteEditedImage("img-1", "https://media.example/edited.png", "https://media.example/original.png")
        val text = Json.encodeToString(ConcreteEditedImageSerializer, image)
        assertEquals(image, Json.decodeFromString(ConcreteEditedImageSerializer, text))

        val noPrevious = Json.decodeFromString(ConcreteEditedImageSerializer, """{"imageId":"img-2","imageUrl":"https://media.example/b.png"}""")
        // The two-argument constructor's default for the previous url must equal what the
        // serializer fills in when that field is absent.
        assertEquals(ConcreteEditedImage("img-2", "https://media.example/b.png"), noPrevious)

        val missing = runCatching { Json.decodeFromString(ConcreteEditedImageSerializer, """{"imageId":"img-3"}""") }.exceptionOrNull()
        // The exact class is compared, so a subclass of MissingFieldException would fail the
        // check.
        assertEquals(MissingFieldException::class, missing!!::class)
    }
}
