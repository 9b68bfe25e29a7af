// Builds a ValueCallback from a callback typed as the JVM's Function1 (the same object as a Kotlin function of one argument).
package callbacks

fun ValueCallback(callback: kotlin.jvm.functions.Function1<*, *>, kind: Int): ValueCallback =
    ValueCallback(callback as Function1<*, *>, kind)
