// Hands the renamed standard-library KType-to-Java-type conversion (kotlin.reflect.javaType) on to the real one.
package app.dispatch2

import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.javaType

/** The Java type of this Kotlin type. */
@OptIn(ExperimentalStdlibApi::class)
fun KType.f(): Type = javaType
