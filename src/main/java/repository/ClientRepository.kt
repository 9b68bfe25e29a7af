package repository

import kotlin.coroutines.CoroutineContext
import source.DataClient

/** Reads through [client], running its work in [context]. */
class ClientRepository(val client: DataClient, val context: CoroutineContext)
