package Qc

/** A step that shows its fixed label and carries nothing else. */
data object a0_2 : j0_2
