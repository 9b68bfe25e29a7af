// Stands in for the syntax-highlighting library's one-time parser setup (not served here).
package parsing

/** Parser settings; the stand-in parser has none to change. */
class ParserConfig {
    companion object {
        @JvmField val defaults = ParserConfig()
    }
}

object ParserSetup {
    @Volatile var config: ParserConfig? = null
        private set

    /** Installs [config] once; later calls keep the first. */
    @JvmStatic
    @Synchronized
    fun ensure(config: ParserConfig) {
        if (this.config == null) this.config = config
    }
}
