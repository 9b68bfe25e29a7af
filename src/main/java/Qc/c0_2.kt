package Qc

/** A step that shows its fixed label and carries nothing else. */
data object c0_2 : j0_2
