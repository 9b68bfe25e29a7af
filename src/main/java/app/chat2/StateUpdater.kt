/*
 * Combines a fixed text with an element in the way chosen by kind, so a single function type can
 * serve many update sites. Each branch casts element to the type that kind expects, so a
 * mismatched element throws ClassCastException. Depending on the branch, the result is a copy of
 * element with text applied, a Boolean match against text, a joined or chosen string, or whatever
 * the called function returns. Kinds outside 0 to 26 build a key from text and a hash.
 */
package app.chat2

import app.grok.customize.InternalPreset
import app.grok.media.ContentState
import app.grok.media.IdleState
import app.grok.media.ItemAnchor
import app.grok.media.GrokImagePost
import app.grok.media.LoadingState
import app.grok.media.MediaPostQuery
import app.grok.media.Post
import app.grok.media.PostCollection
import android.webkit.WebView
import io.intercom.android.sdk.m5.components.avatar.f
import app.conversation.ImageResponseKind
import app.conversation.ChatItemWrapper
import app.conversation.ChatMessage
import v5.C_2
import v5.x_2
import v5.z_2
import v5.h
import app.ui.ComposableItem
import y5.h_2
import app.text.StringFormat
import app.util.HashUtils

/** Applies [text] to the given element in the way selected by [kind]. */
class StateUpdater(val text: String, val kind: Int) : (Any?) -> Any? {
  override operator fun invoke(element: Any?): Any? = when (kind) {
    0 -> {
      val webView = element as WebView
      // The script result goes to JsEvalCallback later; evaluateJavascript returns Unit, so this
      // kind yields Unit.
      webView.evaluateJavascript(text, JsEvalCallback(webView))
    }

    1 -> (element as InternalPreset).copy(prompt = text)
    2 -> {
      // IdleState has no id, so it maps to null, which never equals the non-null text.
      val anchorId = when (val delta = element as ContentState) {
        is LoadingState -> delta.uuid
        is ItemAnchor -> delta.uuid
        is IdleState -> null
      }
      anchorId == text
    }

    3 -> (element as MediaPostQuery).copy(videoPostId = text)
    4 -> {
      val element = element as String
      // A blank element yields the longer of element and text, keeping element on a tie: element "
      // " and text "ab" both have length 2, so "  " is returned.
      if (element.isBlank()) {
        if (element.length >= text.length) element else text
      } else {
        StringFormat.join(text, element)
      }
    }

    5 -> {
      val element = element as Post
      // An image post's image gets its server url (an uploaded photo's); other posts pass through unchanged.
      if (element is GrokImagePost) {
        element.copy(image = element.image.copy(url = text))
      } else {
        element
      }
    }

    6 -> {
      element as C_2
      z_2.f(text, element)
      z_2.k(element, 5)
    }

    7 -> f(text, element as C_2)
    8 -> {
      val collection = element as PostCollection
      // States whose uuid equals text are dropped; IdleState and null entries have no uuid and are
      // always kept.
      val pending = collection.states.filterNot {
        val anchorId = when (it) {
          is ItemAnchor -> it.uuid
          is LoadingState -> it.uuid
          is IdleState, null -> null
        }
        anchorId == text
      }
      // Anchors are filtered on the same uuid, so the rebuilt collection loses every trace of that
      // id.
      val posts = collection.anchors.filterNot { it.uuid == text }
      PostCollection.of(pending, posts)
    }

    9 -> (element as String) == text
    10 -> {
      element as ChatItemWrapper
      // Appends text as the newest chunk, recording its length: text "lo" sets lastChunkLength to
      // 2. With no message, a new one holding only text is created. Both paths set the same fixed
      // id.
      element.copy(
        message = element.message?.let { message ->
          message.copy(
            id = "local_default_agent_message_id",
            text = StringFormat.join(message.text, text),
            type = ImageResponseKind.TEXT_RESPONSE,
            lastChunkLength = text.length,
          )
        } ?: ChatMessage(id = "local_default_agent_message_id", text = text, type = ImageResponseKind.TEXT_RESPONSE),
      )
    }

    11 -> {
      element as ChatItemWrapper
      element.copy(
        message = element.message?.let { message ->
          message.copy(
            survey = message.survey?.let { survey ->
              survey.copy(options = survey.options.map { if (text == it.id) it.toggled() else it })
            },
          )
        },
      )
    }

    12 -> {
      element as ChatItemWrapper
      element.copy(
        message = element.message?.copy(id = text),
      )
    }

    13 -> {
      z_2.f(text, element as C_2)
    }

    14 -> {
      val event = element as C_2
      // Kinds 14 and 18 run the same two calls in the same order.
      z_2.h(event, 0)
      z_2.f(text, event)
    }

    15 -> {
      element as C_2
      element.h(x_2.B, listOf(h_2(text)))
      z_2.k(element, 0)
    }

    16 -> {
      element as C_2
      // Kinds 15 and 16 run identical steps.
      element.h(x_2.B, listOf(h_2(text)))
      z_2.k(element, 0)
    }

    17 -> z_2.i(text, element as C_2)

    18 -> {
      val event = element as C_2
      z_2.h(event, 0)
      z_2.f(text, event)
    }

    19 -> z_2.i(text, element as C_2)
    20 -> {
      element as C_2
      z_2.i(text, element)
      z_2.o(element, 0.0f)
    }

    21 -> {
      element as C_2
      z_2.k(element, 3)
      z_2.f(text, element)
    }

    22 -> {
      element as C_2
      z_2.n(element)
      z_2.f(text, element)
    }

    23 -> z_2.f(text, element as C_2)
    24 -> z_2.f(text, element as C_2)
    25 -> {
      val result = element as C_2
      z_2.h(result, 1)
      z_2.i(text, result)
    }

    26 -> {
      element as C_2
      element.h(x_2.L, text)
    }

    else -> {
      // Any other kind returns text, a hyphen and the hash of the item key, such as "row-"
      // followed by the hash for text "row".
      element as ComposableItem
      "$text-${HashUtils.hash(element.item.key)}"
    }
  }
}
