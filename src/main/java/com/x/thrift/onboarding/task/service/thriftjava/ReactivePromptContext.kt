package com.x.thrift.onboarding.task.service.thriftjava

import app.onboarding.serializers2.ReactivePromptContextSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable

/** Where a reactive prompt was triggered: the content it reacts to and where it is to be shown. */
@Serializable(with = ReactivePromptContextSerializer::class)
data class ReactivePromptContext(
    val contentContext: ContentContext,
    val reactiveDisplayLocation: ReactiveDisplayLocation? = null,
) {
    /** Built by the serializer: bit 0 of [seen] marks the content context, bit 1 the location. */
    constructor(seen: Int, contentContext: ContentContext?, reactiveDisplayLocation: ReactiveDisplayLocation?) : this(
        if (seen and 1 != 0 && contentContext != null) contentContext
        else throw MissingFieldException("contentContext", ReactivePromptContextSerializer.descriptor.serialName),
        if (seen and 2 != 0) reactiveDisplayLocation else null,
    )

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ContentContext.serializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ReactiveDisplayLocation.serializer() },
        ) as Array<Lazy<KSerializer<Any>>>
    }
}
