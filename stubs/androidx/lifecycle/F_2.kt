// Stands in for androidx.lifecycle.LifecycleOwner under its renamed name.
package androidx.lifecycle

typealias F_2 = LifecycleOwner
