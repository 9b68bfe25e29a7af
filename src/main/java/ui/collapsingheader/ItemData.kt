/*
 * Parent data that marks a collapsing-header child: the static item keeps its place and gives the
 * collapsed height, the dynamic item collapses away as the header scrolls.
 */
package ui.collapsingheader

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

object StaticItemData : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = StaticItemData
}

object DynamicItemData : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = DynamicItemData
}

fun Modifier.static(): Modifier = this.then(StaticItemData)

fun Modifier.dynamic(): Modifier = this.then(DynamicItemData)
