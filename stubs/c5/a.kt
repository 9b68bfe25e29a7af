// Stands in for Compose UI's HapticFeedback under its renamed name (c5.a), the value of LocalHapticFeedback (o5.q0.l).
package c5

typealias a = androidx.compose.ui.hapticfeedback.HapticFeedback
