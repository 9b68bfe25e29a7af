// Stands in for aboutlibraries' License entity under the renamed name the recovered code uses.
package license

/** A library licence as listed in the licences screen, with the key (hash) it is listed under. */
typealias LicenseRef = com.mikepenz.aboutlibraries.entity.License
