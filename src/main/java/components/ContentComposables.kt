package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ContentComposables {
    /** The text column of a row: title and subtitle stacked, laid out by [modifier] (its share of the row). */
    @Composable
    fun TextColumn(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
        Column(modifier = modifier, content = content)
    }
}
