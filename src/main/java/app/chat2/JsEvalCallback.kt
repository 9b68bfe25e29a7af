package app.chat2

import android.webkit.ValueCallback
import android.webkit.WebView

/** Receives the result of a script run in [webView]; the result is not used. */
class JsEvalCallback(val webView: WebView) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {}
}
