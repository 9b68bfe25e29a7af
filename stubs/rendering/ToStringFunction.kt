// Stands in for kotlin-reflect's function-lookup error text (each candidate rendered with its JVM signature), a lambda under a renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package rendering

import kotlin.reflect.jvm.internal.RuntimeTypeMapper
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer

/** One candidate of a failed function lookup: its debug rendering, then " | " and its JVM signature. */
class ToStringFunction private constructor() : (Any?) -> CharSequence {
    override fun invoke(descriptor: Any?): CharSequence {
        val function = descriptor as FunctionDescriptor
        return DescriptorRenderer.DEBUG_TEXT.render(function) + " | " + RuntimeTypeMapper.mapSignature(function)
    }

    companion object {
        @JvmField
        val DEFAULT = ToStringFunction()
    }
}
