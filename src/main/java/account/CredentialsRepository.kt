package account

/** The signed-in user's credentials, under the package the image loader's factory names. */
typealias CredentialsRepository = p0.CredentialsRepository
