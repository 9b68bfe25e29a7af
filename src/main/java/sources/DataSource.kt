// A data source: its configuration, its extra values and its sink.
package sources

import graph.SourceConfig
import graph.SourceSink

class DataSource(val config: SourceConfig, val extras: Map<String, Any?>, val sink: SourceSink)
