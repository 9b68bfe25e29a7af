// Hands kotlin-reflect's Class<*>.desc on to Kotlin callers: the jar's ReflectClassUtilKt carries no Kotlin metadata, so Kotlin sees only its static getDesc.
package kreflect

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt

/** The JVM descriptor of this class, e.g. `I` or `Ljava/lang/String;`. */
val Class<*>.desc: String
    get() = ReflectClassUtilKt.getDesc(this)
