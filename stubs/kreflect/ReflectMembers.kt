// Hands renamed kotlin-reflect members (lazy Java class scope, Java member, member scope, Kotlin type) on to their real ones.
package kreflect

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMember
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

/** searchMethodsByNameWithoutBuiltinMagic: the class's own methods of that name. */
fun LazyJavaClassMemberScope.N(name: Name): Collection<SimpleFunctionDescriptor> =
    callPrivate("searchMethodsByNameWithoutBuiltinMagic", name)

/** searchMethodsInSupertypesWithoutBuiltinMagic: the supertypes' methods of that name. */
fun LazyJavaClassMemberScope.O(name: Name): Collection<SimpleFunctionDescriptor> =
    callPrivate("searchMethodsInSupertypesWithoutBuiltinMagic", name)

@Suppress("UNCHECKED_CAST")
private fun LazyJavaClassMemberScope.callPrivate(method: String, name: Name): Collection<SimpleFunctionDescriptor> {
    val m = LazyJavaClassMemberScope::class.java.getDeclaredMethod(method, Name::class.java)
    m.isAccessible = true
    return m.invoke(this, name) as Collection<SimpleFunctionDescriptor>
}

/** isStatic */
fun JavaMember.e(): Boolean = isStatic

/** getVariableNames */
fun MemberScope.c(): Set<Name> = getVariableNames()

/** getConstructor */
fun KotlinType.K0(): TypeConstructor = constructor

/** getDeclarationDescriptor */
fun TypeConstructor.b(): ClassifierDescriptor? = declarationDescriptor
