package app.config

/** The mode that a post's item list is shown in (see androidx.glance.appwidget.protobuf.l0_2.s). */
interface EnvironmentMode
