// Stands in for material3's CircularProgressIndicator (compiled default form, material's Progress) under another renamed name.
package material

typealias ProgressIndicators = Progress
