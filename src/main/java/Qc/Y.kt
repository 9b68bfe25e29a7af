package Qc

/** A step that shows its fixed label and carries nothing else. */
data object Y : j0_2
