// Stands in for Compose UI tooling's ComposableInvoker (ui-tooling is not served) under its renamed name.
package K5

import androidx.compose.runtime.Composer

object a {
    /**
     * invokeComposable(className, methodName, composer, args): calls the composable [methodName] of
     * [className] with [args], the composer and its changed flags (0), the way compiled Compose
     * declares it (a static method whose last two parameters are Composer and Int).
     */
    @JvmStatic
    fun c(className: String, methodName: String, composer: Composer, args: Array<Any?>) {
        val owner = Class.forName(className)
        val method = owner.declaredMethods.first {
            it.name == methodName && it.parameterTypes.size == args.size + 2 &&
                it.parameterTypes[args.size] == Composer::class.java
        }
        method.isAccessible = true
        val target = if (java.lang.reflect.Modifier.isStatic(method.modifiers)) null else owner.getDeclaredConstructor().newInstance()
        method.invoke(target, *args, composer, 0)
    }
}
