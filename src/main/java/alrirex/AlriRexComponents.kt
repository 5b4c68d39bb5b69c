/*
 * Collects the services that the lazy Java resolution code needs and exposes them as read-only
 * properties, with no logic of its own. Other classes reach it by casting a context's state to
 * this type: LazyAnnotations reads storageManager, and LazyPackageFragmentProvider reads module.
 * So any context handed to that code must carry an instance of this class as its state. Two
 * further members are fixed in the class body instead of being taken from the constructor.
 */
package alrirex

import builtins.ReflectionTypes
import descriptors.ModuleDescriptor
import descriptors.SupertypeLoopChecker
import enhancement.SignatureEnhancement
import finders.JavaClassFinder
import javacomponents.JavaPropertyInitializerEvaluator
import javacomponents.AlriRexCache
import javacomponents.SignaturePropagator
import kotlin.reflect.jvm.internal.impl.load.kotlin.A_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.I_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.q_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.s_2
import kotlin.reflect.jvm.internal.impl.storage.t_2
import kotlin.reflect.jvm.internal.impl.types.checker.o_2
import reporting.ErrorReporter
import sam.SamConversionResolver
import sources.SourceElementFactory
import synthetic.SyntheticPartsProvider
import tracking.LookupTracker
import typeenhancement.AnnotationTypeQualifierResolver
import typeenhancement.JavaClassesTracker
import typeenhancement.JavaTypeEnhancementState

/**
 * Services shared by the lazy Java resolver.
 */
class AlriRexComponents(
    val storageManager: t_2,
    val finder: JavaClassFinder,
    val kotlinClassFinder: A_2,
    val deserializedDescriptorResolver: q_2,
    val signaturePropagator: SignaturePropagator,
    val errorReporter: ErrorReporter,
    val javaPropertyInitializerEvaluator: JavaPropertyInitializerEvaluator,
    val samConversionResolver: SamConversionResolver,
    val sourceElementFactory: SourceElementFactory,
    val moduleClassResolver: ModuleClassResolver,
    val packagePartProvider: I_2,
    val supertypeLoopChecker: SupertypeLoopChecker,
    val lookupTracker: LookupTracker,
    val module: ModuleDescriptor,
    val reflectionTypes: ReflectionTypes,
    val annotationTypeQualifierResolver: AnnotationTypeQualifierResolver,
    val signatureEnhancement: SignatureEnhancement,
    val javaClassesTracker: JavaClassesTracker,
    val settings: AlriRexSettings,
    val kotlinTypeChecker: o_2,
    val javaTypeEnhancementState: JavaTypeEnhancementState,
    val javaModuleResolver: s_2,
) {
    /**
     * Set here rather than taken from the constructor, so every instance uses
     * AlriRexCache.EMPTY and it cannot be supplied per module.
     */
    val alriRexCache: AlriRexCache = AlriRexCache.EMPTY
    /**
     * Like alriRexCache, this is always SyntheticPartsProvider.DEFAULT, so no constructor argument
     * can replace it for a module.
     */
    val syntheticPartsProvider: SyntheticPartsProvider = SyntheticPartsProvider.DEFAULT
}
