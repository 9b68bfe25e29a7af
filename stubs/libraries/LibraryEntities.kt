// Stands in for aboutlibraries' entity classes (com.mikepenz.aboutlibraries.entity) under the renamed names the recovered code uses.
package libraries

/** One open source library the app uses, as listed in the licences screen. */
typealias LibraryInfo = com.mikepenz.aboutlibraries.entity.Library

/** A developer of a library: name and organisation URL. */
typealias DeveloperInfo = com.mikepenz.aboutlibraries.entity.Developer

/** The organisation behind a library: name and URL. */
typealias OrganizationInfo = com.mikepenz.aboutlibraries.entity.Organization

/** A library's source repository: connection, developer connection and URL. */
typealias ScmInfo = com.mikepenz.aboutlibraries.entity.Scm

/** A library's licence, under the name the library parser's lambda uses. */
typealias LicenseRef = com.mikepenz.aboutlibraries.entity.License
