package checks

/** The argument checks under the name that compiled-form layout code calls (a failed require: IllegalArgumentException). */
typealias Requirements = Checks
