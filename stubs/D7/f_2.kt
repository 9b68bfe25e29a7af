// Stands in for the renamed SQLite query type (SupportSQLiteQuery) and Room's query call on a database.
package D7

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

typealias f_2 = SupportSQLiteQuery

/** RoomDatabase.query(query, signal). */
fun RoomDatabase.m(query: SupportSQLiteQuery, signal: CancellationSignal?): Cursor = query(query, signal)
