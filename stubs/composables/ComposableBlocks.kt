// Stands in for Compose runtime's composable block type (a composable () -> Unit in compiled form) and rememberComposableLambda under renamed names.
package composables

/** A composable () -> Unit in compiled form: (composer, changed flags). */
typealias ComposableBlock = Function2<Any?, Any?, Any?>

typealias ComposableLambdas = LambdaFactory
