// Stands in for Decompose's ChildSlot.child and Child.Created.instance under their renamed names (a, b), as the grab-bag in package qb reads them.
package qb

import com.arkivanov.decompose.Child
import com.arkivanov.decompose.router.slot.ChildSlot

/** ChildSlot.child: the child in the slot, or null while it is empty. */
internal val ChildSlot<*, *>.a: Child.Created<*, *>?
    get() = child

/** Child.Created.instance. */
internal val Child.Created<*, *>.b: Any
    get() = instance
