package app.content

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** A post id is read back as the kind it was written: a server, a local or a generating post's. */
class PostIdSerializerTest {
    @Test
    fun idsKeepTheirKind() {
        for (id in listOf(PostId("post-1"), ImageMetadata("LocalMedia_owl"), TargetId("work-1"))) {
            assertEquals(id, Json.decodeFromString(PostIdSerializer, Json.encodeToString(PostIdSerializer, id)))
        }
    }
}
