// Stands in for material3's Text (compiled form) under a renamed name; material.Texts does the work.
package texts

typealias Texts = material.Texts
