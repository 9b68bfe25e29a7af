// Stands in for Room's RoomSQLiteQuery.acquire (argument count first) under a renamed name.
package app.db

import androidx.room.RoomSQLiteQuery

object PooledQuery {
    @JvmStatic
    fun acquire(argumentCount: Int, query: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(query, argumentCount)
}
