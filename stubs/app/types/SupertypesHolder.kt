// Stands in for kotlin-reflect's private AbstractTypeConstructor.Supertypes under a renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.types

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

/** A type constructor's supertypes: all of them, and those left once loops are cut (a loop's error type until then). */
class SupertypesHolder(val allSupertypes: Collection<KotlinType>) {
    var supertypesWithoutCycles: List<KotlinType> = listOf(ErrorUtils.errorTypeForLoopInSupertypes)
}
