// The tone of a badge or a caption: plain, muted or an error.
package tones

enum class TextTone {
    Default,
    Muted,
    Error,
}
