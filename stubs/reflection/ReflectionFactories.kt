// Stands in for the Kotlin standard library's ReflectionFactory member under its renamed name.
package reflection

import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KClass

/** getOrCreateKotlinClass: the KClass of [c]. */
fun ReflectionFactory.b(c: Class<*>): KClass<*> = getOrCreateKotlinClass(c)
