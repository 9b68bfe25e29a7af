// Stands in for aboutlibraries' parse result (com.mikepenz.aboutlibraries.util.Result) under a renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.libraries

/** The libraries and licences read from the metadata file. */
typealias LibraryData = com.mikepenz.aboutlibraries.util.Result
