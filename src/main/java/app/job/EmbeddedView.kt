package app.job

import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import web.LoadingWebViewClient

// A web page with a bar while it loads (moved out of JobScreenKt.kt, whose other parts are still out of the build).

@Composable
fun EmbeddedView(
    modifier: Modifier = Modifier,
    url: String,
    onPageStarted: (String?) -> Unit = {},
    onPageFinished: (String?) -> Unit = {}
) {
    // The client receives this state, so it drives whether the progress bar shows; it starts true.
    val isLoading = remember { mutableStateOf(true) }
    val client = LoadingWebViewClient(onPageFinished, isLoading, onPageStarted)

    Column(modifier = modifier) {
        if (isLoading.value) {
            LinearProgressIndicator(
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFF22CF9E),
                trackColor = Color(0xFFDBF0FE)
            )
        }

        AndroidView(
            factory = { context -> WebView(context).apply { webViewClient = client } },
            modifier = Modifier.fillMaxSize(),
            update = { it.loadUrl(url) }
        )
    }
}
