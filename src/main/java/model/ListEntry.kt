/*
 * An entry of an option list whose current value is observable state.
 */
package model

import androidx.compose.runtime.State

class ListEntry(val content: State<Any?>)
