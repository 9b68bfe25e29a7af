package common

/** Something the photo picker waits on before it reports its selection. */
fun interface SuspendingSource {
    suspend fun await()
}
