// The cards an answer carries (links and images by id), the events a card sends, and how markdown draws them.
package grok.markdown

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import grok.ui.designsystem.NetworkImage
import theme.AppTheme

/** The key of a card: its id. */
data class CardKey(val id: String)

/** A card of an answer. */
sealed interface Card

/** A link: its address and title. */
data class LinkCard(val url: String, val title: String?) : Card

/** An image at [url]. */
data class ImageCard(val url: String) : Card

/** An answer's cards by key. */
class Cards(val entries: Map<CardKey, Card>) {
    /** The card with [id], or null. */
    fun find(id: String): Card? = entries[CardKey(id)]
}

/** Where the answer's cards are kept. */
class CardStore(val cards: Cards)

/** What a card asks of its screen. */
sealed interface CardEvent {
    /** Open [url] (nothing to open when it is null). */
    data class OpenLink(val url: String?) : CardEvent
}

/** The card [card] (with [id]): a link's title and address, which open it on a tap, or an image. */
@Composable
fun CardView(card: Card, id: String, cardStore: CardStore?, onCardEvent: (CardEvent) -> Unit) {
    when (card) {
        is LinkCard -> LinkCardView(card, onClick = { onCardEvent(CardEvent.OpenLink(card.url)) })
        is ImageCard -> ImageCardView(card.url, null)
    }
}

/**
 * A media card: [card]'s image (or the image at [fallbackUrl] when the card holds none) with [caption] below; a tap
 * runs [onClick]. A link card shows its title and address.
 */
@Composable
fun MediaCard(
    card: Card?,
    fallbackUrl: String?,
    caption: String?,
    onCardEvent: (CardEvent) -> Unit,
    onClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().clickable { onClick() }) {
        when (card) {
            is ImageCard -> ImageCardView(card.url, null)
            is LinkCard -> LinkCardView(card, onClick = { onCardEvent(CardEvent.OpenLink(card.url)) })
            null -> if (fallbackUrl != null) ImageCardView(fallbackUrl, null)
        }
        if (!caption.isNullOrBlank()) {
            Text(
                text = caption,
                modifier = Modifier.padding(top = 4.dp),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.caption,
            )
        }
    }
}

/** A widget block: its data as text, in a card. */
@Composable
fun WidgetView(content: WidgetContent, cardStore: CardStore?, onCardEvent: (CardEvent) -> Unit) {
    Text(
        text = content.data,
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.surfaceVariant, RoundedCornerShape(12.dp))
            .padding(12.dp),
        color = AppTheme.colors.textPrimary,
        style = AppTheme.typography.bodySmall,
    )
}

@Composable
private fun LinkCardView(card: LinkCard, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.surfaceVariant, RoundedCornerShape(12.dp))
            .clickable { onClick() }
            .padding(12.dp),
    ) {
        Text(text = card.title ?: card.url, color = AppTheme.colors.textPrimary, style = AppTheme.typography.label)
        Text(text = card.url, color = AppTheme.colors.textSecondary, style = AppTheme.typography.caption)
    }
}

@Composable
private fun ImageCardView(url: String, description: String?) {
    NetworkImage(
        model = url,
        contentDescription = description,
        modifier = Modifier.fillMaxWidth().heightIn(max = 320.dp).clip(RoundedCornerShape(12.dp)),
        contentScale = ContentScale.Crop,
    )
}
