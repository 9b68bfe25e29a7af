// Stands in for compose ui-text's getRangeForRect inclusion lambda (segment bounds, area) -> included, renamed K0.k_2.
package K0

import android.graphics.RectF

typealias k_2 = (RectF, RectF) -> Boolean
