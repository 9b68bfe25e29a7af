// Stands in for aboutlibraries' Libs (the loaded library list) under a renamed name.
package Wc

typealias c_2 = com.mikepenz.aboutlibraries.Libs
