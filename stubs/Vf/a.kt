// Stands in for javax.inject.Provider under its renamed name.
@file:JvmName("AAliasKt")

package Vf

typealias a<T> = javax.inject.Provider<T>
