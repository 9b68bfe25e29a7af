/*
 * Wraps a template identifier string, serialized as the bare string value.
 */
package app.grok.media

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class TemplateId(val value: String)
