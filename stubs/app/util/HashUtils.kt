// Stands in for a merged class of static helpers (key hash, a warning log line, binding SQL arguments).
package app.util

import android.util.Log
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram

object HashUtils {
    /** The hash of an item key (its own hash code; 0 for null). */
    @JvmStatic
    fun hash(key: Any?): Int = key?.hashCode() ?: 0

    /** Logs [message] as a warning. */
    @JvmStatic
    fun logWarning(message: String) {
        Log.w("InstallReferrer", message)
    }

    /** Binds [args] to [program] in order (1-based), each by its own type. */
    @JvmStatic
    fun bindAll(program: SupportSQLiteProgram, args: Array<Any?>?) {
        if (args != null) SimpleSQLiteQuery.bind(program, args)
    }
}
