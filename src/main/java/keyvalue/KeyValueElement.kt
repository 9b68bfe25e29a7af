package keyvalue

/** A small store of string values by key. */
class KeyValueElement(val values: MutableMap<String, String> = LinkedHashMap())
