// Stands in for foundation-layout's Column (compiled form) under another renamed package: the same Column as layout.ColumnLayouts.
package columnlayout

typealias ColumnLayouts = layout.ColumnLayouts
