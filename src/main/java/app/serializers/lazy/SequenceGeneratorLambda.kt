/*
 * Lazily pulls from source until its first null, which ends the sequence without being yielded.
 */
package app.serializers.lazy

fun sequenceGenerator(source: () -> Any?): Sequence<Any> = sequence {
        while (true) {
            val element = source()
            if (element == null) break
            yield(element)
        }
    }
