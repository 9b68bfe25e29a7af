// Stands in for the renamed Essenty coroutines helper that makes a scope tied to a component's lifecycle.
package Yd

import com.arkivanov.essenty.lifecycle.LifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** A scope on [context] that is cancelled when this component is destroyed. */
fun LifecycleOwner.componentScope(context: CoroutineContext): CoroutineScope = a.a(this, context)
