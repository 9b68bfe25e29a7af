// Stands in for Navigation's private SavedStateViewModel (a back stack entry's SavedStateHandle kept in a ViewModel) under its renamed name.
package o7

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** Keeps a back stack entry's [a] (its SavedStateHandle) for as long as the entry's ViewModel store lives. */
class b_2(@JvmField val a: SavedStateHandle) : ViewModel()
