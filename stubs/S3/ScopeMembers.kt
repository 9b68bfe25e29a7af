// Renamed members of the real foundation-layout scopes (BoxScope.align, RowScope/ColumnScope.weight, ...).
package S3

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** BoxScope.align(alignment) */
fun BoxScope.a(modifier: Modifier?, alignment: Alignment): Modifier = with(this) { (modifier ?: Modifier).align(alignment) }

/** BoxScope.matchParentSize() */
fun BoxScope.b(modifier: Modifier? = null): Modifier = with(this) { (modifier ?: Modifier).matchParentSize() }

/** RowScope.weight(weight, fill) */
fun RowScope.a(modifier: Modifier?, weight: Float, fill: Boolean): Modifier = with(this) { (modifier ?: Modifier).weight(weight, fill) }

/** ColumnScope.weight(weight, fill) */
fun ColumnScope.a(modifier: Modifier?, weight: Float, fill: Boolean): Modifier = with(this) { (modifier ?: Modifier).weight(weight, fill) }

/** ColumnScope.align(alignment) */
fun ColumnScope.b(modifier: Modifier?, alignment: Alignment.Horizontal): Modifier = with(this) { (modifier ?: Modifier).align(alignment) }
