// Stand-in for the backend's answer tools (web search, chart cards, attached files) and its feedback calls.
package apiserver

import grok_api.AddResponseResponse
import grok_api.CardAttachment
import grok_api.SetResponseFeedbackRequest
import grok_api.SubmitMediaFeedbackRequest
import grok_api.WebSearchResult
import okio.Buffer
import org.json.JSONArray
import org.json.JSONObject

/**
 * What [ApiServer] adds to a text answer, computed from the message: a message that asks to search gets web search
 * results (a site for each of its longer words), one that asks for a chart gets a chart card of its numbers (one that
 * asks for an image is answered with an image instead), the files
 * attached to it (uploads that [uploadSize] knows) are named, and a message asked again counts its attempt. It also
 * keeps the feedback on answers that [isResponse] knows and the reports on media posts that [isPost] knows.
 */
class AnswerTools internal constructor(
    private val isResponse: (String) -> Boolean,
    private val isPost: (String) -> Boolean,
    private val uploadSize: (String) -> Int?,
) {
    /** The feedback on each answer, by response id (POSITIVE or NEGATIVE; none once taken back). */
    val responseFeedback = LinkedHashMap<String, String>()

    /** The reports on media posts, in the order they came. */
    val mediaReports = mutableListOf<SubmitMediaFeedbackRequest>()

    /** The reply to [path], or null when it is none of these calls. */
    internal fun call(path: String, body: Buffer): Reply? = when (path) {
        "/grok_api.Chat/SetResponseFeedback" -> {
            val req = GrpcFrames.request(body, SetResponseFeedbackRequest.ADAPTER)
            if (!isResponse(req.response_id)) throw GrpcFailure(GrpcFrames.NOT_FOUND, "no response ${req.response_id}")
            if (req.feedback.isEmpty()) responseFeedback.remove(req.response_id) else responseFeedback[req.response_id] = req.feedback
            GrpcFrames.unary(com.squareup.wire.ProtoAdapter.EMPTY, Unit)
        }
        "/grok_api.Media/SubmitMediaFeedback" -> {
            val req = GrpcFrames.request(body, SubmitMediaFeedbackRequest.ADAPTER)
            if (!isPost(req.post_id)) throw GrpcFailure(GrpcFrames.NOT_FOUND, "no media post ${req.post_id}")
            mediaReports += req
            GrpcFrames.unary(com.squareup.wire.ProtoAdapter.EMPTY, Unit)
        }
        else -> null
    }

    /**
     * [reply] to [message] with what the tools add: the attached [files] named with their sizes, the attempt when the
     * message was asked [asked] times before, and the chart card of answer [responseId] after a blank line.
     */
    fun reply(reply: String, message: String, files: List<String>, asked: Int, responseId: String): String {
        var text = reply
        if (files.isNotEmpty()) {
            text += ", with ${files.size} attached file(s): " +
                files.joinToString { uri -> uri.substringAfterLast('/') + " (${uploadSize(fileId(uri)) ?: 0} bytes)" }
        }
        if (asked > 0) text += " (attempt ${asked + 1})"
        if (chart(message) != null) text += "\n\n<grok:render card_id=\"${cardId(responseId)}\" card_type=\"chart_card\"></grok:render>"
        return text
    }

    /** The response of answer [responseId] that carries its web search results and cards, or null when it has none. */
    fun toolResponse(responseId: String, message: String): AddResponseResponse? {
        val results = if (Regex("\\bsearch\\b", RegexOption.IGNORE_CASE).containsMatchIn(message)) {
            words(message).filter { it.length >= 4 && !it.equals("search", true) }.distinct().map { word ->
                WebSearchResult(url = "https://$word.example/search?q=$word", favicon = "https://$word.example/favicon.ico")
            }
        } else {
            emptyList()
        }
        val cards = chart(message)?.let { listOf(CardAttachment(cardId(responseId), "chart_card", it)) }.orEmpty()
        if (results.isEmpty() && cards.isEmpty()) return null
        return AddResponseResponse(response_id = responseId, web_search_results = results, card_attachments = cards)
    }

    /** Whether [message] asks for an image: it asks to draw (other than a chart), or for an image or a picture. */
    fun asksForImage(message: String): Boolean =
        Regex("\\b(draw|image|picture)\\b", RegexOption.IGNORE_CASE).containsMatchIn(message) && chart(message) == null

    /** A bar chart (Chart.js's configuration) of the numbers in [message] when it asks for a chart; else null. */
    private fun chart(message: String): String? {
        if (!message.contains("chart", ignoreCase = true)) return null
        val numbers = Regex("-?\\d+(\\.\\d+)?").findAll(message).map { it.value.toDouble() }.toList()
        val data = JSONObject()
            .put("labels", JSONArray(numbers.indices.map { "#${it + 1}" }))
            .put("datasets", JSONArray().put(JSONObject().put("label", message.trim()).put("data", JSONArray(numbers))))
        return JSONObject().put("type", "bar").put("data", data).toString()
    }

    private fun cardId(responseId: String) = "chart-$responseId"

    private fun fileId(uri: String) = uri.substringAfterLast('/').substringBeforeLast('.')

    private fun words(message: String) = message.split(Regex("[^A-Za-z]+")).filter { it.isNotEmpty() }.map { it.lowercase() }
}
