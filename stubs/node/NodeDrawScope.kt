// Stands in for Compose UI's ContentDrawScope (a draw node's scope) under the renamed node package.
package node

typealias NodeDrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope
