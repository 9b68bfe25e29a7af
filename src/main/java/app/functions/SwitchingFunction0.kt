/*
 * Dispatches on an integer kind to one of seventeen branches, kinds 0 to 15 plus a final branch
 * for every other value. Each branch casts the single stored target to the type it expects and
 * derives a result from it. Most branches work on Kotlin reflection internals; others resume a
 * coroutine, size an array, interpolate a span, or index a list of items. Each invoke runs the
 * selected branch again, but kind 12 sets the field it reads to null after use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.functions

import app.adapters.ItemDrawHelpers
import app.adapters.PackedValue
import app.cache.DiskCache
import app.flow.FlowSource
import app.focus.FocusLambda
import app.index.ItemIndex
import app.items.CompositeKey
import app.items.ItemEntry
import app.items.ItemList
import app.lambdas.RendererLambdas
import app.model.CombinedValue
import app.types.SupertypesHolder
import app.ui.SpanHolder
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.properties.ObservableProperty
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KMutableProperty1Impl
import kotlin.reflect.jvm.internal.KPackageImpl
import kotlin.reflect.jvm.internal.KTypeImpl
import kreflect.ModuleByClassLoaderKt
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass
import kotlin.reflect.jvm.internal.impl.load.java.Jsr305Settings
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.JvmPackageScope
import kreflect.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope
import kreflect.StorageKt
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kreflect.ErrorUtils
import kreflect.ScopeUtilsKt
import kotlinx.coroutines.CancellableContinuation
import kreflect.*

/**
 * Runs one of several deferred computations over [target], selected by [kind].
 */
class SwitchingFunction0(
    val target: Any?,
    val kind: Int,
) : () -> Any? {
    // Any kind outside 0 to 15, including negative values, falls to the else branch. Every branch
    // casts target with as, so a target of the wrong type throws ClassCastException when invoked.
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val scope = target as JvmPackageScope
            val fragment = scope.c
            val property = LazyJavaPackageFragment.P0[0]
            // The map is fetched with the fragment's K0 and the first element of P0, and only its
            // values are used, each cast below to KotlinJvmBinaryClass.
            val binaryClasses = (StorageKt.a(fragment.K0, property) as Map<*, *>).values
            val scopes = ArrayList<MemberScope>()
            for (binaryClass in binaryClasses) {
                val components = scope.b.a
                val packageScope = components.d.a(scope.c, binaryClass as KotlinJvmBinaryClass)
                // A null result is skipped, so a binary class that yields no scope adds nothing;
                // with no values the list stays empty when passed to ScopeUtilsKt.b.
                if (packageScope != null) {
                    scopes.add(packageScope)
                }
            }
            ScopeUtilsKt.b(scopes).toTypedArray()
        }
        1 -> {
            (target as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
            Unit
        }
        2 -> {
            val configure = RendererLambdas.configureOptions
            val renderer = target as DescriptorRendererImpl
            val options = renderer.e
            val copy = DescriptorRendererOptionsImpl()
            // Builds a fresh options object by copying each non-static ObservableProperty field of
            // the renderer's options into it; the renderer's own options are only read, never
            // written.
            val fields = DescriptorRendererOptionsImpl::class.java.declaredFields.iterator()
            while (fields.hasNext()) {
                val field = fields.next()
                // Static fields are not copied
                if (field.modifiers and 8 == 0) {
                    field.isAccessible = true
                    // A field whose value is not an ObservableProperty, including a null value, is
                    // skipped and keeps the copy's own initial value.
                    val property = field.get(options) as? ObservableProperty<*> ?: continue
                    val name = field.name
                    name.startsWith("is", false)
                    val kClass = DescriptorRendererOptionsImpl::class
                    field.name
                    val name2 = field.name
                    if (name2.length > 0) {
                        Character.toUpperCase(name2[0])
                        name2.substring(1)
                    }
                    CallableReference.NO_RECEIVER
                    (kClass as ClassBasedDeclarationContainer).jClass
                    // The value stored in the copy is the property's x passed through copy.r,
                    // written to the same field of the copy.
                    field.set(copy, copy.r(property.x))
                }
            }
            // The configuration lambda runs on the copy after every field is copied and before a_2
            // is set; a new renderer is then built from the copy.
            configure.invoke(copy)
            copy.a_2 = true
            DescriptorRendererImpl(copy)
        }
        3 -> target as ArrayList<*>
        4 -> {
            val scope = target as DeserializedMemberScope
            val extraNames = scope.n()
            // A null from n() makes the whole result null; otherwise the three collections are
            // joined with +, starting with m().
            if (extraNames != null) scope.m() + scope.c.e() + extraNames else null
        }
        5 -> {
            val supertypes = (target as AbstractTypeConstructor).g()
            SupertypesHolder(supertypes)
        }
        6 -> ErrorUtils.c(
            ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND,
            (target as TypeParameterUpperBoundEraser).toString()
        )
        // One null slot per FlowSource, so an empty source array gives an empty result array.
        7 -> arrayOfNulls<CombinedValue>((target as Array<FlowSource>).size)
        8 -> ModuleByClassLoaderKt.a((target as KDeclarationContainerImpl).jClass)
        9 -> KMutableProperty1Impl.Setter<Any?, Any?>(target as KMutableProperty1Impl<Any?, Any?>)
        10 -> kotlin.reflect.jvm.internal.a(target as KPackageImpl)
        11 -> {
            val type = target as KTypeImpl
            type.a(type.x)
        }
        12 -> {
            val builtIns = target as JvmBuiltIns
            // A null g raises the AssertionError; this includes a second invoke after the
            // assignment below, unless g has been set again.
            val computation = builtIns.g
                ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
            val settings = computation.invoke() as JvmBuiltIns.Settings
            // Setting g to null after the computation runs drops the reference, so a later call on
            // this target reaches the null check above.
            builtIns.g = null
            settings
        }
        13 -> {
            val holder = target as ScopesHolderForClass<*>
            holder.b.invoke(holder.c) as MemberScope
        }
        14 -> {
            val span = (target as SpanHolder).span
            // The span is interpolated between start and end at the fraction DEFAULT maps 0.0f to,
            // and the packed result is wrapped in PackedValue.
            val fraction = FocusLambda.DEFAULT.map(0.0f)
            val packed = ItemDrawHelpers.interpolate(span.start, fraction, span.end)
            PackedValue(packed)
        }
        15 -> {
            val settings = target as Jsr305Settings
            // Produces the level string from settings.a first, then "under-migration:" plus a
            // level when b is set, then one "@key:level" string per entry of c; with b null and
            // one entry keyed k whose level x is w, the array has two elements, the second being
            // "@k:w".
            buildList {
                add(settings.a.x)
                val migrationLevel = settings.b
                if (migrationLevel != null) {
                    add("under-migration:" + migrationLevel.x)
                }
                for (entry in settings.c.entries) {
                    add("@" + entry.key + ":" + (entry.value as ReportLevel).x)
                }
            }.toTypedArray()
        }
        else -> {
            val list = target as ItemList
            val size = list.items.size
            // The index is created with the item count as its size, and entries are then added one
            // at a time in list order.
            val index = DiskCache<Any, Any>(size)
            val items = list.items
            val count = items.size
            for (i in 0 until count) {
                val entry = items[i] as ItemEntry
                val tag = entry.tag
                val id = entry.id
                // Entries with a tag are keyed by id and tag together, others by id alone
                val key: Any = if (tag != null) CompositeKey(id, entry.tag) else id
                ItemIndex.put(index, key, entry)
            }
            ItemIndex(index)
        }
    }
}
