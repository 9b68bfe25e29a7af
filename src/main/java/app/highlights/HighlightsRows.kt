package app.highlights

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The list's top row: space above the chats. */
@Composable
fun HeaderContent() {
    Spacer(modifier = Modifier.height(8.dp))
}

/** One chat: its id; a tap hands [chat] to [onChatClick]. */
@Composable
fun ChatRow(chat: ChatContentModel, onChatClick: (ChatContentModel) -> Unit) {
    Text(
        text = chat.id,
        modifier = Modifier.fillMaxWidth().clickable { onChatClick(chat) }.padding(horizontal = 16.dp, vertical = 12.dp),
    )
}

/** The list's last row while more chats exist: a spinner. */
@Composable
fun FooterContent() {
    Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = Modifier.size(24.dp))
    }
}
