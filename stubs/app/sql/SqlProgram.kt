// Stands in for AndroidX SQLite's SupportSQLiteProgram under a renamed name.
package app.sql

typealias SqlProgram = androidx.sqlite.db.SupportSQLiteProgram
