package grpc

import logging.LogLevel
import logging.LogRegistry

/** Told when a named gRPC call ends, with its error when it failed. */
fun interface GrpcCallTracker {
    fun onCallEnded(name: String, error: Throwable?)

    companion object {
        /** Writes each ended call to the debug loggers. */
        val Logging = GrpcCallTracker { name, error ->
            val message = if (error == null) "$name finished" else "$name failed: ${error.message}"
            LogRegistry.loggers.values
                .filter { it.minLevel <= LogLevel.Debug }
                .forEach { it.debug("GrpcCall", message, error) }
        }
    }
}
