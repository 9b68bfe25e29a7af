// Stands in for a renamed scheduled executor (java.util.concurrent.ScheduledExecutorService) that the media loading's timeout runs on.
package app.ui5

typealias c_2 = java.util.concurrent.ScheduledExecutorService
