package annotations

/** Marks a model type whose serializer is written by hand beside it. */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class SerializableModel
