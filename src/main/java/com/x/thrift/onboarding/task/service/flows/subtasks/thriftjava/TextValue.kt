package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import app.onboarding.serial.TextValueSerializer
import kotlinx.serialization.Serializable

/** The value settings of a text field: its text, its default and its maximum length. */
@Serializable(with = TextValueSerializer::class)
data class TextValue(
    val test: String? = null,
    val defaultValue: String? = null,
    val maxLength: Int? = null,
) {
    /** Built by the serializer: bit n of [seen] is set when element n was read. */
    constructor(seen: Int, test: String?, defaultValue: String?, maxLength: Int?) : this(
        if (seen and 1 != 0) test else null,
        if (seen and 2 != 0) defaultValue else null,
        if (seen and 4 != 0) maxLength else null,
    )
}
