/*
 * Wraps a LazyJavaClassMemberScope as a Name-taking function: kind 0 calls its N, and every other
 * kind calls O.
 */
package app.functions

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.name.Name
import kreflect.*

class MemberNameResolver(
    @JvmField val scope: LazyJavaClassMemberScope,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any =
        if (kind == 0) scope.N(p1 as Name) else scope.O(p1 as Name)
}
