package app.feed

import javax.inject.Provider

/** Builds the root's child components; [factory] holds what they are built from. */
class ChildComponentAssistedFactory(val factory: Factory) {
    class Factory(val mainContext: Provider<Any>, val repository: Provider<Any>)
}
