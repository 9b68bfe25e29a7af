package app.search

import app.compose.util.ComposeHelpers
import auth.CredentialsRepository

/** The credential state that [repository] holds now: [auth.AuthCredentials] when signed in. */
fun ComposeHelpers.getCurrentState(repository: CredentialsRepository): Any? = repository.state.value
