// Stands in for aboutlibraries' License.hash under the renamed name the recovered code reads.
package app.brivevel

import com.mikepenz.aboutlibraries.entity.License

/** The key the licence is listed under in the metadata file. */
val License.f: String get() = hash
