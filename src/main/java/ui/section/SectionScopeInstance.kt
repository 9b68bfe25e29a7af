/*
 * Holds one row padding value, with data class equality and copy.
 */
package ui.section

import S3.M0_2

data class SectionScopeInstance(
    val rowPadding: M0_2
) {
}
