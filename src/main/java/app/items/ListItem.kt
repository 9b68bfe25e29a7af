package app.items

/** A list row built from one map [entry]; brivevel's dispatcher kind 20 reads the entry's value. */
class ListItem(val entry: Map.Entry<*, *>)
