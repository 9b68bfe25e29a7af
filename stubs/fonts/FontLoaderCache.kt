// Stands in for a renamed library class that the recovered code resets through its session and then seeks.
package fonts

interface FontLoaderCache {
    /** The session whose state is reset before a seek. */
    fun session(): Session

    /** Moves to [position]. */
    fun seek(position: Long)

    interface Session {
        fun reset()
    }
}
