// Stands in for Compose UI's Alignment.CenterVertically under a renamed name, in the package that reads it.
package app.ui

import androidx.compose.ui.Alignment

/** Alignment.CenterVertically. */
val Alignment.Companion.verticalCenter: Alignment.Vertical
    get() = Alignment.CenterVertically
