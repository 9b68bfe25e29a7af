package app.grok.media

import app.content.I2vGenMode
import app.content.PostId
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The video input's sealed serializer reads back an image input and a text prompt, leaves the default generation type out, and refuses an image input without its mode. */
class VideoGenerationInputSerializerTest {
    @Test
    fun imageAndTextInputsRoundTrip() {
        val serializer = VideoGenerationInputSerializer.serializer()
        val image = ImageInput("https://media.example/fox.png", I2vGenMode.Custom("the fox runs"), PostId("post-1"), 2, 6)
        val imageText = Json.encodeToString(serializer, image)
        assertFalse(imageText, imageText.contains("caldaZaType"))
        assertEquals(image, Json.decodeFromString(serializer, imageText))

        val prompt = TextPrompt("a fox in the snow", PostId("post-2"), 1, 10, "https://media.example/none.png")
        assertEquals(prompt, Json.decodeFromString(serializer, Json.encodeToString(serializer, prompt)))

        val missing = runCatching {
            Json.decodeFromString(ImageInputSerializer, """{"imageUrl":"u","postId":"p","experimentGroupId":1,"videoLength":6}""")
        }.exceptionOrNull()
        assertEquals(MissingFieldException::class, missing!!::class)
    }
}
