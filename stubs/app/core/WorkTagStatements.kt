// Stands in for androidx.work's generated WorkTagDao_Impl statements (its insert adapter and delete statement) under renamed names.
package app.core

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.impl.model.WorkTag

/** The work tag table's insert adapter (the holder builds it as kind 6). */
class EntityAdapter(database: RoomDatabase, @JvmField val kind: Int) : EntityInsertionAdapter<WorkTag>(database) {
    override fun createQuery(): String = "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement?, entity: WorkTag) {
        statement!!.bindString(1, entity.tag)
        statement.bindString(2, entity.workSpecId)
    }
}

/** The work tag table's delete-by-work-spec statement (the holder builds it as kind 19). */
class SharedStatement(database: RoomDatabase, @JvmField val kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM worktag WHERE work_spec_id=?"
}

/** RoomDatabase.assertNotSuspendingTransaction, under the name the generated queries call. */
fun RoomDatabase.b() = assertNotSuspendingTransaction()
