// Stands in for an obfuscated library type that a flow pairs with a flag; only its identity is used.
package Mf

interface K_2
