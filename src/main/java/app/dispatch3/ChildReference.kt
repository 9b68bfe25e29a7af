package app.dispatch3

/** The stack's child factory: a reference whose case 0 builds settings-stack children. */
typealias ChildReference = ProviderDispatcher
