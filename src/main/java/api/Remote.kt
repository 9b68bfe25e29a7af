package api

/** A call to a remote service: runs with the client [A] and completes through [B]. */
fun interface RemoteInvoker<A, B> {
    fun accept(client: A, completion: B)
}

/** The key of a registered listener, used to unregister it. */
class ListenerToken(val listener: Any, val tag: String) {
    override fun equals(other: Any?): Boolean =
        other is ListenerToken && other.listener === listener && other.tag == tag

    override fun hashCode(): Int = System.identityHashCode(listener) * 31 + tag.hashCode()
}

/** Receives the outcome of one request. */
interface RequestCallback {
    fun onSuccess(result: Any?)

    fun onFailure(error: Throwable)
}
