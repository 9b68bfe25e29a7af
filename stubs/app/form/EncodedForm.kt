// Stands in for OkHttp's FormBody (already encoded names and values) under a renamed name.
package app.form

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class EncodedForm(val encodedNames: List<String>, val encodedValues: List<String>) {
    val size: Int get() = encodedNames.size

    /** The form as an application/x-www-form-urlencoded body: name=value pairs joined by '&'. */
    fun toRequestBody(): RequestBody {
        val text = encodedNames.indices.joinToString("&") { "${encodedNames[it]}=${encodedValues[it]}" }
        return text.toRequestBody("application/x-www-form-urlencoded".toMediaType())
    }
}
