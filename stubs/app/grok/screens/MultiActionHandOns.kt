// Stands in for library members that MultiActionFunction0 calls under renamed names (Compose UI's draw context, androidx.collection's ScatterSet fields, kotlinx.serialization-json's case-insensitive enum setting).
package app.grok.screens

import androidx.collection.ScatterSet
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.JsonConfiguration
import scatterset.ScatterSetFields

/** drawContext */
val ContentDrawScope.context: DrawContext get() = drawContext

/** The drawing area's size. */
fun DrawContext.size(): Size = size

/** The set's slots (ScatterSet.elements). */
val ScatterSet<*>.elements: Array<Any?> get() = ScatterSetFields.elements(this)

/** The set's control bytes, eight to a long (ScatterSet.metadata). */
val ScatterSet<*>.metadata: LongArray get() = ScatterSetFields.metadata(this)

/** decodeEnumsCaseInsensitive */
@OptIn(ExperimentalSerializationApi::class)
val JsonConfiguration.caseInsensitiveEnums: Boolean get() = decodeEnumsCaseInsensitive
