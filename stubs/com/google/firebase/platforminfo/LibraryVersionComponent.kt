// Stands in for Firebase's platform-info library version components (firebase-common).
package com.google.firebase.platforminfo

import android.content.Context
import com.google.firebase.components.Component

/** A library's name and version, as reported to the platform. */
data class LibraryVersion(val libraryName: String, val version: String)

object LibraryVersionComponent {
    /** Reads a version from some context object. */
    fun interface VersionExtractor<T> {
        fun extract(context: T): String
    }

    /** A component with a fixed library version. */
    @JvmStatic
    fun create(sdkName: String, version: String): Component<*> = Component { LibraryVersion(sdkName, version) }

    /** A component whose version is read from the application context. */
    @JvmStatic
    fun fromContext(sdkName: String, extractor: VersionExtractor<Context>): Component<*> =
        Component { context -> LibraryVersion(sdkName, extractor.extract(context)) }
}
