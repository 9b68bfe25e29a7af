package app.service

/** A service binding that the graph hands on as it is; no file shows a member of it. */
class ServiceImpl
