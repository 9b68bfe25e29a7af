// Stands in for Decompose's holder of the saveable-state keys of the previous composition (a private class of its Children).
package s9

class a {
    @JvmField
    var a: Set<Any> = emptySet()
}
