package app.inject

/** A provider that builds a dependency from other providers: the graph's factory type. */
typealias DependencyFactory = di.DependencyFactory
