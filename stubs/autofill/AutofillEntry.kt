// Stands in for Compose UI's AutofillValue (newer than the served ui 1.8), which carries the platform's autofill value.
package autofill

/** A value that autofill fills a field with: the platform's [value]. */
class AutofillEntry(val value: android.view.autofill.AutofillValue)
