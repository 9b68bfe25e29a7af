// Stands in for Decompose's DefaultStackNavigation under a renamed name: a stack navigation whose event relay is Y.
package tc

import com.arkivanov.decompose.router.stack.StackNavigation

/** A stack navigation whose events go through its relay [Y] (the library's own navigation does the work). */
class c_2 private constructor(@JvmField val Y: o9.j) : StackNavigation<Any> by Y.navigation {
    constructor() : this(o9.j())
}
