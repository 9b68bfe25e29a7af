// Stands in for the licence list library's renamed Library entity and its renamed licences accessor.
package Xc

import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import kotlinx.collections.immutable.ImmutableSet

typealias i_2 = Library

/** licenses. */
val Library.i: ImmutableSet<License> get() = licenses
