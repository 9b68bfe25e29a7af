// Stands in for a lazy layout's measure policy type (LazyLayoutMeasureScope.(Constraints) -> MeasureResult) under its renamed name.
package W3

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints

typealias U_2 = LazyLayoutMeasureScope.(Constraints) -> MeasureResult
