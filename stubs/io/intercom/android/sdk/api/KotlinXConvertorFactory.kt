// Stands in for the support SDK's kotlinx.serialization converter factory (not served): the settings of its Json.
package io.intercom.android.sdk.api

import kotlinx.serialization.json.JsonBuilder

object KotlinXConvertorFactory {
    /** Configures the converter's Json: keys the client doesn't know are skipped. */
    @JvmStatic
    fun a(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
