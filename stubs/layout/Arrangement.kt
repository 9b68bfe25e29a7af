// Stands in for the foundation-layout Arrangement under another package.
package layout

typealias Arrangement = androidx.compose.foundation.layout.Arrangement
