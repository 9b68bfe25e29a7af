// Stands in for datastore's OkioStorage of preferences under its renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package D6

import androidx.datastore.core.Storage
import androidx.datastore.core.okio.OkioStorage
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import okio.FileSystem
import okio.Path

/** OkioStorage(fileSystem, PreferencesSerializer, producePath = producePath). */
fun f_2(fileSystem: FileSystem, producePath: () -> Path): Storage<Preferences> =
    OkioStorage(fileSystem, PreferencesSerializer, producePath = producePath)
