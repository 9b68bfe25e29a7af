package brivevel

/** The data controls screen's factory, under the name the settings stack reads it by. */
typealias BriveVelFactory = panels.DataControlsComponentFactory
