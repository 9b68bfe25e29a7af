// Stands in for Compose foundation-layout's FlowRowScope under a renamed name.
package layout

typealias FlowContentScope = androidx.compose.foundation.layout.FlowRowScope
