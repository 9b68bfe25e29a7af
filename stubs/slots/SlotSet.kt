// Stands in for androidx.collection's ScatterSet and MutableScatterSet under renamed names.
package slots

typealias SlotSet = androidx.collection.ScatterSet<Any?>

typealias FontCacheWriter = androidx.collection.MutableScatterSet<Any?>
