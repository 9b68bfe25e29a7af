// Stands in for Compose foundation's isSystemInDarkTheme (read in a replace group, systemtheme's SystemTheme) under this package's name.
package system

typealias SystemTheme = systemtheme.SystemTheme
