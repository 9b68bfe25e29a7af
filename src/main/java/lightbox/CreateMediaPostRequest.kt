package lightbox

/** The lightbox's navigation callbacks: close it, open a configuration on top, replace it with one. */
class CreateMediaPostRequest(
    val onClose: () -> Unit,
    val onOpen: (Any) -> Unit,
    val onReplace: (Any) -> Unit,
)
