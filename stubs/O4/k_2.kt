// Stands in for Compose UI's AutofillTree under its renamed name (a: the tree's nodes by id).
@file:Suppress("DEPRECATION")
package O4

import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillTree

typealias k_2 = AutofillTree

/** The tree's nodes by autofill id (AutofillTree.children). */
val AutofillTree.a: Map<Int, AutofillNode> get() = children
