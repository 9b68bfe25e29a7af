// Stands in for Compose UI's platform composition locals under this renamed name (the one platform.PlatformLocals).
package app.platform

typealias PlatformLocals = platform.PlatformLocals
