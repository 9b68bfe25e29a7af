package app.media

/** A value whose toString is safe to log: it hides personal data. */
interface Identity {
    override fun toString(): String
}
