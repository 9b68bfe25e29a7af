package style

typealias LabelStyle = app.labels.LabelStyle
