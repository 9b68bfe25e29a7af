// Stands in for renamed kotlin-reflect members (package scope, renderer options, member scopes, built-ins, Jsr305 settings) and hands them on to the real ones.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package kreflect

import kotlin.properties.ObservableProperty
import kotlin.reflect.KClassifier
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.getOrCreateModule
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.RuntimeModuleData
import kotlin.reflect.jvm.internal.impl.load.java.Jsr305Settings
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.JvmPackageScope
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.error.ErrorType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils as RealErrorUtils

/** The value of a private field declared on [owner] (or a superclass of it). */
private fun Any.privateField(owner: Class<*>, name: String): Any? {
    var type: Class<*>? = owner
    while (type != null) {
        val field = type.declaredFields.firstOrNull { it.name == name }
        if (field != null) {
            field.isAccessible = true
            return field.get(this)
        }
        type = type.superclass
    }
    throw NoSuchFieldException(name)
}

private fun Any.setPrivateField(owner: Class<*>, name: String, value: Any?) {
    val field = owner.getDeclaredField(name)
    field.isAccessible = true
    field.set(this, value)
}

/** Calls a non-public method without arguments, looked up from the receiver's class upwards. */
private fun Any.callHidden(name: String): Any? {
    var type: Class<*>? = javaClass
    while (type != null) {
        val method = type.declaredMethods.firstOrNull { it.name == name && it.parameterCount == 0 }
        if (method != null) {
            method.isAccessible = true
            return method.invoke(this)
        }
        type = type.superclass
    }
    throw NoSuchMethodException(name)
}

// JvmPackageScope: c is its package fragment, b its resolver context.
val JvmPackageScope.c: kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
    get() = privateField(JvmPackageScope::class.java, "packageFragment")
        as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment

val JvmPackageScope.b: LazyJavaResolverContext
    get() = privateField(JvmPackageScope::class.java, "c") as LazyJavaResolverContext

/** The fragment's lazily found binary classes (binaryClasses' delegate). */
val kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment.K0: NotNullLazyValue<Map<String, KotlinJvmBinaryClass>>
    get() = privateField(
        kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment::class.java,
        "binaryClasses\$delegate",
    ) as NotNullLazyValue<Map<String, KotlinJvmBinaryClass>>

/** components */
val LazyJavaResolverContext.a: JavaResolverComponents get() = components

/** deserializedDescriptorResolver */
val JavaResolverComponents.d: DeserializedDescriptorResolver get() = deserializedDescriptorResolver

/** createKotlinPackagePartScope */
fun DeserializedDescriptorResolver.a(descriptor: PackageFragmentDescriptor, kotlinClass: KotlinJvmBinaryClass): MemberScope? =
    createKotlinPackagePartScope(descriptor, kotlinClass)

/** The lazy package fragment's delegated properties ($$delegatedProperties), P0[0] being binaryClasses. */
object LazyJavaPackageFragment {
    @JvmField
    val P0: Array<KProperty<*>> = run {
        val field = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment::class.java
            .getDeclaredField("\$\$delegatedProperties")
        field.isAccessible = true
        field.get(null) as Array<KProperty<*>>
    }
}

/** storage.kt's getValue of a not-null lazy value (its receiver argument unused). */
object StorageKt {
    @JvmStatic
    fun <T> a(value: NotNullLazyValue<T>, property: KProperty<*>): T = value.invoke()
}

/** scopeUtils.kt's listOfNonEmptyScopes. */
object ScopeUtilsKt {
    @JvmStatic
    fun b(scopes: Iterable<MemberScope?>): List<MemberScope> = kotlin.reflect.jvm.internal.impl.util.collectionUtils.ScopeUtilsKt.listOfNonEmptyScopes(scopes)
}

/** moduleByClassLoader.kt's getOrCreateModule. */
object ModuleByClassLoaderKt {
    @JvmStatic
    fun a(jClass: Class<*>): RuntimeModuleData = jClass.getOrCreateModule()
}

// Renderer: e is its options; options' r is property(), a_2 its lock.
val DescriptorRendererImpl.e: DescriptorRendererOptionsImpl
    get() = privateField(DescriptorRendererImpl::class.java, "options") as DescriptorRendererOptionsImpl

fun DescriptorRendererOptionsImpl.r(initialValue: Any?): Any? {
    val method = DescriptorRendererOptionsImpl::class.java.getDeclaredMethod("property", Any::class.java)
    method.isAccessible = true
    return method.invoke(this, initialValue)
}

var DescriptorRendererOptionsImpl.a_2: Boolean
    get() = isLocked
    set(value) {
        if (value) lock() else setPrivateField(DescriptorRendererOptionsImpl::class.java, "isLocked", false)
    }

/** An observable property's current value. */
val ObservableProperty<*>.x: Any?
    get() = privateField(ObservableProperty::class.java, "value")

// Deserialized member scope: n the non-declared classifier names, m the class names, c its implementation.
fun DeserializedMemberScope.n(): Set<Name>? = callHidden("getNonDeclaredClassifierNames") as Set<Name>?

fun DeserializedMemberScope.m(): Set<Name> = callHidden("getClassNames\$deserialization") as Set<Name>

val DeserializedMemberScope.c: MemberScopeImplementation
    get() = MemberScopeImplementation(privateField(DeserializedMemberScope::class.java, "impl")!!)

/** The member scope's private implementation; e() is its type alias names. */
class MemberScopeImplementation(private val impl: Any) {
    fun e(): Set<Name> = impl.callHidden("getTypeAliasNames") as Set<Name>
}

/** computeSupertypes */
fun AbstractTypeConstructor.g(): Collection<KotlinType> = callHidden("computeSupertypes") as Collection<KotlinType>

/** ErrorUtils' createErrorType under its renamed name. */
object ErrorUtils {
    @JvmStatic
    fun c(kind: ErrorTypeKind, vararg formatParams: String): ErrorType = RealErrorUtils.createErrorType(kind, *formatParams)
}

// KTypeImpl: x its Kotlin type, a its private convert.
internal val KTypeImpl.x: KotlinType get() = type

internal fun KTypeImpl.a(type: KotlinType): KClassifier? {
    val method = KTypeImpl::class.java.getDeclaredMethod("convert", KotlinType::class.java)
    method.isAccessible = true
    return method.invoke(this, type) as KClassifier?
}

/** The built-ins' postponed settings computation (settingsComputation). */
var JvmBuiltIns.g: Function0<JvmBuiltIns.Settings>?
    get() = privateField(JvmBuiltIns::class.java, "settingsComputation") as Function0<JvmBuiltIns.Settings>?
    set(value) = setPrivateField(JvmBuiltIns::class.java, "settingsComputation", value)

// Scopes holder: b its scope factory, c its owner module's type refiner.
val ScopesHolderForClass<*>.b: Function1<KotlinTypeRefiner, MemberScope>
    get() = privateField(ScopesHolderForClass::class.java, "scopeFactory") as Function1<KotlinTypeRefiner, MemberScope>

val ScopesHolderForClass<*>.c: KotlinTypeRefiner
    get() = privateField(ScopesHolderForClass::class.java, "kotlinTypeRefinerForOwnerModule") as KotlinTypeRefiner

// Jsr305 settings: a the global level, b the migration level, c the levels of single annotations.
val Jsr305Settings.a: ReportLevel get() = globalLevel
val Jsr305Settings.b: ReportLevel? get() = migrationLevel
val Jsr305Settings.c: Map<FqName, ReportLevel> get() = userDefinedLevelForSpecificAnnotation

/** description */
val ReportLevel.x: String get() = description
