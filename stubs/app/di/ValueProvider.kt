// Hands the renamed dependency provider on to Dagger's own provider type.
package app.di

typealias ValueProvider<T> = dagger.internal.Provider<T>
