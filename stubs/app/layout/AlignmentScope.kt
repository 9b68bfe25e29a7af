// Stands in for Compose foundation's ColumnScopeInstance under a renamed name (align takes a horizontal alignment).
package app.layout

import androidx.compose.foundation.layout.ColumnScope

object AlignmentScope : ColumnScope by S3.I_2.a_2
