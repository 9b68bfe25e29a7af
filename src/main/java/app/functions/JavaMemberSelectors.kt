/*
 * Packs five single-argument selectors into one Function1 class, picking the behavior by the kind
 * fixed at construction, with one shared companion instance per kind. Kinds 0 and 2 cast to
 * JavaMember and return the negated or the plain result of e(). Kind 1 only casts. Kind 3 calls
 * c() on a MemberScope. Any other kind returns a ClassDescriptor or null.
 */
package app.functions

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMember
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kreflect.*

class JavaMemberSelectors(
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    // A wrong argument type throws ClassCastException, and every kind above 4 falls to the else
    // branch.
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> !(p1 as JavaMember).e()
        1 -> p1 as SimpleFunctionDescriptor
        2 -> (p1 as JavaMember).e()
        3 -> (p1 as MemberScope).c()
        // Classifier of the type's constructor, when it is a class
        else -> (p1 as KotlinType).K0().b() as? ClassDescriptor
    }

    companion object {

        @JvmField
        val NON_STATIC_FILTER = JavaMemberSelectors(0)

        @JvmField
        val DESCRIPTOR_IDENTITY = JavaMemberSelectors(1)

        @JvmField
        val STATIC_FILTER = JavaMemberSelectors(2)

        @JvmField
        val SCOPE_TO_COLLECTION = JavaMemberSelectors(3)

        @JvmField
        val CLASS_DESCRIPTOR_CAST = JavaMemberSelectors(4)
    }
}
