// Stands in for Decompose's Child.Created under a renamed name: b is its instance.
package o9

import com.arkivanov.decompose.Child

typealias a = Child.Created<*, *>

/** The child's instance (the component the configuration created). */
val a.b: Any
    get() = instance
