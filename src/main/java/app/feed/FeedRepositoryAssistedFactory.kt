package app.feed

import javax.inject.Provider

/** Builds the root's feed repository; [factory] holds what it is built from. */
class FeedRepositoryAssistedFactory(val factory: Factory) {
    class Factory(val mainContext: Provider<Any>, val permissionChecker: Provider<Any>, val storage: Provider<Any>)
}
