// Hands the renamed Compose composable lambda on to the real one.
package app.lambdas

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
