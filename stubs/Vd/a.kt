// Stands in for dagger.internal.DelegateFactory (a factory that hands on to a provider set later) under its renamed name.
package Vd

typealias a<T> = dagger.internal.DelegateFactory<T>
