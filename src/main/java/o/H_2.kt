package o

/** The argument type that video.option.MultiLambda's kind 8 casts to and ignores; no file shows its members. */
interface H_2
