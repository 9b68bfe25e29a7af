// Stands in for vd.d_2, a renamed type that video.option.MultiLambda's kinds 6 and 7 only cast their argument to.
package vd

/** No file shows a member of it: the casts need only the type. */
interface d_2
