// Stands in for the result type of the merged abstract build(block) of qb.CommonUtils (nothing in the tree reads a member of it).
package Ec

interface a
