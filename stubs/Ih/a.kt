// Stands in for kotlinx.serialization.json.ClassDiscriminatorMode under its renamed name.
package Ih

typealias a = kotlinx.serialization.json.ClassDiscriminatorMode
