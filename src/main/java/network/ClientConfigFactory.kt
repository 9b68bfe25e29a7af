package network

import di.DependencyFactory

/** Supplies the HTTP client configuration. */
interface ClientConfigFactory : DependencyFactory
