// A data source's configuration and the sink it delivers to.
package graph

class SourceConfig(val name: String)

fun interface SourceSink {
    fun accept(value: Any?)
}
