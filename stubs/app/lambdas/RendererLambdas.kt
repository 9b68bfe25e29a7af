// Stands in for kotlin-reflect's descriptor renderer lambdas under a renamed name (the function type annotations renderer's options).
package app.lambdas

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions

object RendererLambdas {
    /** The options of the renderer for function type annotations: the extension and context markers are left out. */
    @JvmField
    val configureOptions: (DescriptorRendererOptions) -> Unit = { options ->
        options.excludedTypeAnnotationClasses = options.excludedTypeAnnotationClasses +
            listOf(StandardNames.FqNames.extensionFunctionType, StandardNames.FqNames.contextFunctionTypeParams)
    }
}
