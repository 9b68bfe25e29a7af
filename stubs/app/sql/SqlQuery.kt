// Stands in for AndroidX SQLite's SupportSQLiteQuery with getSql renamed to sqlText.
package app.sql

import androidx.sqlite.db.SupportSQLiteQuery

interface SqlQuery : SupportSQLiteQuery {
    fun sqlText(): String

    override val sql: String
        get() = sqlText()

    override val argCount: Int
        get() = 0
}
