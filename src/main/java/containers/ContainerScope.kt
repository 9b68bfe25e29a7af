package containers

/** The scope of a section card's content: a column, under the name the card bodies use. */
typealias ContainerScope = androidx.compose.foundation.layout.ColumnScope
