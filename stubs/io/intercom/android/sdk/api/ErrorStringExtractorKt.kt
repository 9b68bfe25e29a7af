// Stands in for the messaging SDK's error-string extractor (not served): the first error message of an error body.
package io.intercom.android.sdk.api

import com.google.gson.JsonElement

object ErrorStringExtractorKt {
    /** The "message" of the first entry of "errors", or "" when there is none. */
    @JvmStatic
    fun a(element: JsonElement): String {
        if (!element.isJsonObject) return ""
        val errors = element.asJsonObject.get("errors") ?: return ""
        if (!errors.isJsonArray || errors.asJsonArray.size() == 0) return ""
        val first = errors.asJsonArray[0]
        if (!first.isJsonObject) return ""
        val message = first.asJsonObject.get("message") ?: return ""
        return if (message.isJsonPrimitive) message.asString else ""
    }
}
