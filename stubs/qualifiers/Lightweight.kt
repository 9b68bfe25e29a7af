// Stands in for the Firebase annotations SDK's @Lightweight executor qualifier (not served).
package qualifiers

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION, AnnotationTarget.TYPE)
annotation class Lightweight
