// Stand-in for the backend's image generation over the imagine listen socket: progress, then placeholder images drawn from the prompt.
package apiserver

import java.util.Base64
import kotlin.concurrent.thread
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.WebSocket

/**
 * The realtime events of one listen socket: a conversation item's text input is the prompt of the next response; a
 * response to create (its metadata's request_id) answers, on a thread of its own, with each job's progress (json, in
 * percent) and then each job's image (a PNG drawn from the prompt, as base64 data); a blank prompt is refused with the
 * error code image_query_rejected, and one that comes while an earlier request is still being answered with
 * rate_limit_exceeded (one request at a time). Returns false for a frame that is neither event. Each image sent is
 * handed to [keep] (its id, prompt and the seed it was drawn from), which keeps it as a public image post.
 */
internal class ImagineGeneration(private val nextId: (String) -> String, private val keep: (String, String, String) -> Unit) {
    private var prompt = ""
    private val answering = java.util.concurrent.atomic.AtomicBoolean(false)

    fun onEvent(webSocket: WebSocket, text: String): Boolean {
        val event = runCatching { Json.parseToJsonElement(text).jsonObject }.getOrNull() ?: return false
        when (event["type"]?.jsonPrimitive?.content) {
            "conversation.item.create" -> prompt = event["item"]?.jsonObject?.get("content")?.jsonArray
                ?.mapNotNull { part -> part.jsonObject["text"]?.jsonPrimitive?.content.takeIf { part.jsonObject["type"]?.jsonPrimitive?.content == "input_text" } }
                ?.joinToString(" ").orEmpty()
            "response.create" -> {
                val requestId = event["metadata"]?.jsonObject?.get("request_id")?.jsonPrimitive?.content ?: nextId("request")
                val sent = prompt.also { prompt = "" }
                if (!answering.compareAndSet(false, true)) {
                    webSocket.send(frame("error", requestId) { put("error", "rate_limit_exceeded") })
                    return true
                }
                thread(name = "imagine-generation") { try { answer(webSocket, requestId, sent) } finally { answering.set(false) } }
            }
            else -> return false
        }
        return true
    }

    private fun answer(webSocket: WebSocket, requestId: String, prompt: String) {
        if (prompt.isBlank()) {
            webSocket.send(frame("error", requestId) { put("error", "image_query_rejected") })
            return
        }
        val jobs = List(IMAGES) { nextId("job") to nextId("image") }
        for (progress in listOf(0, 25, 50, 75, 100)) {
            Thread.sleep(PAUSE_MILLIS)
            for ((job, image) in jobs) {
                webSocket.send(frame("json", requestId, job, image) {
                    put("status", if (progress == 100) "completed" else "in_progress")
                    put("progress", progress)
                    put("prompt", prompt)
                    put("revised_prompt", "Stand-in image of \"${prompt.trim()}\"")
                    put("moderated", false)
                })
            }
        }
        jobs.forEachIndexed { index, (job, image) ->
            Thread.sleep(PAUSE_MILLIS)
            val png = Placeholders.png("$prompt#$index")
            keep(image, prompt, "$prompt#$index")
            webSocket.send(frame("image", requestId, job, image) {
                put("image_index", index)
                put("blob", Base64.getEncoder().encodeToString(png))
            })
        }
    }

    private fun frame(type: String, requestId: String, job: String? = null, image: String? = null,
                      fields: kotlinx.serialization.json.JsonObjectBuilder.() -> Unit): String = buildJsonObject {
        put("type", type)
        put("request_id", requestId)
        job?.let { put("job_id", it) }
        image?.let { put("image_id", it) }
        fields()
    }.let(JsonObject::toString)

    private companion object {
        /** Images a request gets. */
        const val IMAGES = 2

        /** The pause before each step of the answer, so that the progress shows. */
        const val PAUSE_MILLIS = 150L
    }
}
