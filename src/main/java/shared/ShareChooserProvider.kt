package shared

import di.MediaLogger

/** The share chooser that downloads media with [downloader] before handing it to [chooser]; provides itself. */
class ShareChooserProvider(val downloader: Any?, val chooser: Any?, val kind: Int) : MediaLogger {
    override fun get(): Any = this
}
