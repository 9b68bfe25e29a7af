// Stands in for datastore's DataMigrationInitializer step (a suspend lambda over the migrations) under its renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package B6

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataMigrationInitializer
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/** The init task (a suspend function of the store's InitializerApi) that runs [migrations] before the store's first read (DataMigrationInitializer.getInitializer). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun d_2(migrations: List<*>, completion: Continuation<*>?): Any =
    DataMigrationInitializer.getInitializer(migrations as List<DataMigration<Preferences>>)
