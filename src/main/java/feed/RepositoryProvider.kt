package feed

import di.MediaLogger

/** A repository built from three dependencies; as a provider it provides itself. */
class RepositoryProvider(val first: Any?, val second: Any?, val third: Any?) : MediaLogger {
    override fun get(): Any = this
}
