// Stands in for aboutlibraries' Funding entity under the renamed name the recovered code uses.
package links

/** A funding link of a library on one platform, as the metadata lists it ({"platform": ..., "url": ...}). */
typealias UriResolverConfig = com.mikepenz.aboutlibraries.entity.Funding
