// Stands in for dagger.internal.Factory under its renamed name.
package cf

typealias c_2<T> = dagger.internal.Factory<T>
