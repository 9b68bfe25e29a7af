// Stands in for Compose runtime's Composer (ComposerImpl is internal) under a renamed name.
package runtime

typealias UiComposerImpl = androidx.compose.runtime.Composer
