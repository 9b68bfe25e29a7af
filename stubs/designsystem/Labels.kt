// Stands in for material3's Text (compiled form) under the design system's renamed name.
package designsystem

typealias Labels = material.Texts
