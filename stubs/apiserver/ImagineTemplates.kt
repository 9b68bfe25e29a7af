// Stand-in for the backend's imagine templates call (GET /rest/imagine/templates): the prompts of the server's media posts.
package apiserver

import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONArray
import org.json.JSONObject

/**
 * The prompt templates that the imagine feed offers: the prompts of the server's media posts ([posts]: id and prompt,
 * the newest first), each once and not blank, at most the request's `limit` (8 without one); a template's id is the
 * post's id it was taken from.
 */
internal class ImagineTemplates(private val posts: () -> List<Pair<String, String>>) {
    fun answer(pathAndQuery: String): String {
        val limit = "http://stand-in$pathAndQuery".toHttpUrl().queryParameter("limit")?.toIntOrNull()?.takeIf { it > 0 } ?: 8
        val templates = JSONArray()
        posts().map { (id, prompt) -> id to prompt.trim() }.filter { it.second.isNotEmpty() }.distinctBy { it.second }.take(limit)
            .forEach { (id, prompt) -> templates.put(JSONObject().put("id", "template-$id").put("prompt", prompt)) }
        return JSONObject().put("templates", templates).toString()
    }
}
