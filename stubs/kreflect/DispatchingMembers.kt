// Stands in for renamed kotlin-reflect members that lambdas.DispatchingLambda calls (resolver context, deserializers, captured types, function lookup, type alias constructors) and hands them on to the real ones.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package kreflect

import kotlin.reflect.jvm.internal.JvmFunctionSignature
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.RuntimeTypeMapper
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassesTracker
import kotlin.reflect.jvm.internal.impl.load.java.JavaModuleAnnotationsProvider
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeEnhancementState
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaPropertyInitializerEvaluator
import kotlin.reflect.jvm.internal.impl.load.java.components.SignaturePropagator
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverSettings
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ModuleClassResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElementFactory
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancement
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.PackagePartProvider
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.resolve.jvm.SyntheticJavaPartsProvider
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptorImpl as RealTypeAliasConstructorDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.Name as RealName
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor as RealTypeSubstitutor

/** The value of a private field declared on [owner]. */
private fun Any.declaredField(owner: Class<*>, name: String): Any? {
    // Each read looks the field up by name on owner alone, so a name the library does not declare
    // there fails with NoSuchFieldException, and a field declared only on a superclass is not
    // found, where the library's own reads of its field cannot fail that way.
    val field = owner.getDeclaredField(name)
    field.isAccessible = true
    return field.get(this)
}

// LazyJavaResolverContext: b its type parameter resolver, c the lazy default type qualifiers.
val LazyJavaResolverContext.b: TypeParameterResolver get() = typeParameterResolver
val LazyJavaResolverContext.c: Lazy<JavaTypeQualifiersByElementType?>
    get() = declaredField(LazyJavaResolverContext::class.java, "delegateForDefaultTypeQualifiers") as Lazy<JavaTypeQualifiersByElementType?>

// JavaResolverComponents in their constructor's order (d, the deserialized descriptor resolver, is in SwitchingMembers; the
// copy takes an empty resolver cache in place of g).
val JavaResolverComponents.a: StorageManager get() = storageManager
val JavaResolverComponents.b: JavaClassFinder get() = finder
val JavaResolverComponents.c: KotlinClassFinder get() = kotlinClassFinder
val JavaResolverComponents.e: SignaturePropagator get() = signaturePropagator
val JavaResolverComponents.f: ErrorReporter get() = errorReporter
val JavaResolverComponents.h: JavaPropertyInitializerEvaluator get() = javaPropertyInitializerEvaluator
val JavaResolverComponents.i: SamConversionResolver
    get() = declaredField(JavaResolverComponents::class.java, "samConversionResolver") as SamConversionResolver
val JavaResolverComponents.j: JavaSourceElementFactory get() = sourceElementFactory
val JavaResolverComponents.k: ModuleClassResolver get() = moduleClassResolver
val JavaResolverComponents.l: PackagePartProvider get() = packagePartProvider
val JavaResolverComponents.m: SupertypeLoopChecker get() = supertypeLoopChecker
val JavaResolverComponents.n: LookupTracker get() = lookupTracker
val JavaResolverComponents.o: ModuleDescriptor get() = module
val JavaResolverComponents.p: ReflectionTypes get() = reflectionTypes
val JavaResolverComponents.q: AnnotationTypeQualifierResolver get() = annotationTypeQualifierResolver
val JavaResolverComponents.r: SignatureEnhancement get() = signatureEnhancement
val JavaResolverComponents.s: JavaClassesTracker get() = javaClassesTracker
val JavaResolverComponents.t: JavaResolverSettings get() = settings
val JavaResolverComponents.u: NewKotlinTypeChecker get() = kotlinTypeChecker
val JavaResolverComponents.v: JavaTypeEnhancementState get() = javaTypeEnhancementState
val JavaResolverComponents.w: JavaModuleAnnotationsProvider get() = javaModuleResolver
val JavaResolverComponents.x: SyntheticJavaPartsProvider get() = syntheticPartsProvider

/** extractAndMergeDefaultQualifiers */
fun AnnotationTypeQualifierResolver.b(
    qualifiers: JavaTypeQualifiersByElementType?,
    annotations: Annotations,
): JavaTypeQualifiersByElementType? = extractAndMergeDefaultQualifiers(qualifiers, annotations)

/** The deserializer's context (private c). */
val TypeDeserializer.a: DeserializationContext
    get() = declaredField(TypeDeserializer::class.java, "c") as DeserializationContext

val DeserializationContext.a: DeserializationComponents get() = components
val DeserializationContext.b: NameResolver get() = nameResolver
val DeserializationComponents.e: AnnotationAndConstantLoader<AnnotationDescriptor, *> get() = annotationAndConstantLoader

/** loadTypeAnnotations */
fun AnnotationAndConstantLoader<AnnotationDescriptor, *>.c(proto: ProtoBuf.Type, nameResolver: NameResolver): List<AnnotationDescriptor> =
    loadTypeAnnotations(proto, nameResolver)

/** loadEnumEntryAnnotations */
fun AnnotationAndConstantLoader<AnnotationDescriptor, *>.e(container: ProtoContainer, proto: ProtoBuf.EnumEntry): List<AnnotationDescriptor> =
    loadEnumEntryAnnotations(container, proto)

val DeserializedClassDescriptor.N0: DeserializationContext get() = c
val DeserializedClassDescriptor.Y0: ProtoContainer.Class
    get() = declaredField(DeserializedClassDescriptor::class.java, "thisAsProtoContainer") as ProtoContainer.Class

/** The wrapped type's computation (private). */
val LazyWrappedType.Z: Function0<KotlinType>
    get() = declaredField(LazyWrappedType::class.java, "computation") as Function0<KotlinType>

/** refineType */
fun KotlinTypeRefiner.f(type: KotlinTypeMarker): KotlinType = refineType(type)

/** The lazily computed supertypes (private _supertypes delegate). */
val NewCapturedTypeConstructor.e: Lazy<*>
    get() = declaredField(NewCapturedTypeConstructor::class.java, "_supertypes\$delegate") as Lazy<*>

/** refine */
fun UnwrappedType.P0(refiner: KotlinTypeRefiner): UnwrappedType = refine(refiner)

// KFunctionImpl: H0 its container, I0 its JVM signature (private).
internal val KFunctionImpl.H0: KDeclarationContainerImpl get() = container
internal val KFunctionImpl.I0: String get() = declaredField(KFunctionImpl::class.java, "signature") as String

/** getFunctions */
internal fun KDeclarationContainerImpl.x(name: RealName): Collection<FunctionDescriptor> = getFunctions(name)

/** getConstructorDescriptors */
internal fun KDeclarationContainerImpl.t(): Collection<ConstructorDescriptor> = constructorDescriptors

/** mapSignature */
internal fun RuntimeTypeMapper.c(function: FunctionDescriptor): JvmFunctionSignature = mapSignature(function)

/** asString */
internal fun JvmFunctionSignature.a(): String = asString()

/** isPrimary */
fun ConstructorDescriptor.y(): Boolean = isPrimary

/** Name's statics: i is identifier. */
object Name {
    @JvmStatic
    fun i(name: String): RealName = RealName.identifier(name)
}

/** TypeSubstitutor's statics: d is create. */
object TypeSubstitutor {
    @JvmStatic
    fun d(type: KotlinType): RealTypeSubstitutor = RealTypeSubstitutor.create(type)
}

/** substitute */
fun ReceiverParameterDescriptor.b(substitutor: RealTypeSubstitutor): ReceiverParameterDescriptor? = substitute(substitutor)

/** getDispatchReceiverParameter */
fun ClassConstructorDescriptor.c0(): ReceiverParameterDescriptor? = dispatchReceiverParameter

// TypeAliasDescriptor: s its class descriptor, T its expanded type, u its declared type parameters.
fun TypeAliasDescriptor.s(): ClassDescriptor? = classDescriptor
fun TypeAliasDescriptor.T(): KotlinType = expandedType
fun TypeAliasDescriptor.u(): List<TypeParameterDescriptor> = declaredTypeParameters

typealias TypeAliasConstructorDescriptorImpl = RealTypeAliasConstructorDescriptorImpl

/** The type alias constructor, through its private constructor (the library builds it from inside only). */
fun TypeAliasConstructorDescriptorImpl(
    storageManager: StorageManager,
    typeAliasDescriptor: TypeAliasDescriptor,
    underlyingConstructorDescriptor: ClassConstructorDescriptor,
    original: RealTypeAliasConstructorDescriptorImpl?,
    annotations: Annotations,
    kind: CallableMemberDescriptor.Kind,
    source: SourceElement,
): RealTypeAliasConstructorDescriptorImpl {
    val constructor = RealTypeAliasConstructorDescriptorImpl::class.java.getDeclaredConstructor(
        StorageManager::class.java, TypeAliasDescriptor::class.java, ClassConstructorDescriptor::class.java,
        TypeAliasConstructorDescriptor::class.java, Annotations::class.java, CallableMemberDescriptor.Kind::class.java,
        SourceElement::class.java,
    )
    constructor.isAccessible = true
    // Anything the private constructor throws comes back wrapped in InvocationTargetException,
    // unlike the library's direct call; a constructor missing with exactly these seven parameter
    // types fails earlier, at getDeclaredConstructor, with NoSuchMethodException.
    return constructor.newInstance(storageManager, typeAliasDescriptor, underlyingConstructorDescriptor, original, annotations, kind, source)
}

// TypeAliasConstructorDescriptorImpl: f1 its storage manager (private), g1 its type alias, H0 its return type.
val RealTypeAliasConstructorDescriptorImpl.f1: StorageManager
    get() = declaredField(RealTypeAliasConstructorDescriptorImpl::class.java, "storageManager") as StorageManager
val RealTypeAliasConstructorDescriptorImpl.g1: TypeAliasDescriptor get() = typeAliasDescriptor
val RealTypeAliasConstructorDescriptorImpl.H0: KotlinType? get() = returnType

/** getValueParameters */
fun FunctionDescriptorImpl.j(): List<ValueParameterDescriptor> = valueParameters

/** initialize (on the caller's nullable descriptor, which it has just built). */
fun FunctionDescriptorImpl?.M0(
    extensionReceiverParameter: ReceiverParameterDescriptor?,
    dispatchReceiverParameter: ReceiverParameterDescriptor?,
    contextReceiverParameters: List<ReceiverParameterDescriptor?>,
    typeParameters: List<TypeParameterDescriptor>,
    valueParameters: List<ValueParameterDescriptor>,
    returnType: KotlinType?,
    modality: Modality?,
    visibility: DescriptorVisibility,
): FunctionDescriptorImpl = this!!.initialize(
    extensionReceiverParameter, dispatchReceiverParameter, contextReceiverParameters as List<ReceiverParameterDescriptor>, typeParameters,
    valueParameters, returnType, modality, visibility,
)

// LazyJavaClassDescriptor: L0 its own resolver context, J0 its Java class.
val LazyJavaClassDescriptor.L0: LazyJavaResolverContext
    get() = declaredField(LazyJavaClassDescriptor::class.java, "c") as LazyJavaResolverContext
val LazyJavaClassDescriptor.J0: JavaClass get() = jClass

/** getBuiltIns */
val ModuleDescriptor.E0: KotlinBuiltIns get() = builtIns

/** getBuiltInClassByFqName */
fun KotlinBuiltIns.j(fqName: FqName): ClassDescriptor = getBuiltInClassByFqName(fqName)

/** The annotation's name (its fqName). */
val JavaAnnotationDescriptor.a: FqName get() = fqName

/** isMultiFieldValueClass */
fun kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor.d(): Boolean =
    kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt.isMultiFieldValueClass(this)

/** The class's JVM type descriptor (the value-class-aware caller's toJvmDescriptor). */
fun toJvmDescriptor(classifier: kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor): String {
    val method = Class.forName("kotlin.reflect.jvm.internal.calls.ValueClassAwareCallerKt")
        .getDeclaredMethod("toJvmDescriptor", kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor::class.java)
    method.isAccessible = true
    // The null receiver works only because toJvmDescriptor is a top-level, and so static,
    // function; an exception it throws arrives wrapped in InvocationTargetException, unlike a
    // direct call inside the library.
    return method.invoke(null, classifier) as String
}
