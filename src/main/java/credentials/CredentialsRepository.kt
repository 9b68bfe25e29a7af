package credentials

/** The credentials store, under the name its callers in this package's users import. */
typealias CredentialsRepository = p0.CredentialsRepository
