package app.compose.util

/** An immutable list handed between composables as one stable value. */
class ListWrapper(val items: List<Any?>)
