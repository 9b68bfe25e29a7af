package app.search

import kotlinx.coroutines.flow.MutableStateFlow

/** The keyword of the conversation search. */
class SearchDataSource {
    val keyword = MutableStateFlow("")
}
