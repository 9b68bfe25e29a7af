package provider

import di.DependencyFactory

/** Supplies a plain value, such as a coroutine context. */
interface ValueProvider : DependencyFactory
