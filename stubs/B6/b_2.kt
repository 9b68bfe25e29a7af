// Stands in for datastore's corruption handler of preferences under its renamed name (the library's interface is internal; its public handler is the type here).
package B6

typealias b_2 = androidx.datastore.core.handlers.ReplaceFileCorruptionHandler<androidx.datastore.preferences.core.Preferences>
