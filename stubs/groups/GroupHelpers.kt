// Stands in for compiled Compose's end-group/start-group/changed sequence between two remembered values (composeutil's GroupHelpers) under this package's name.
package groups

typealias GroupHelpers = composeutil.GroupHelpers
