/*
 * WebView client that keeps a loading state in step with page loads. It reports the URL of each
 * page start and finish to two separate callbacks.
 */
package app.jobs2;

import androidx.compose.runtime.MutableState;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.functions.Function1;

/**
 * Реализация кастомного слушателя загрузки страницы
 */
public final class WebPageListener extends WebViewClient {
    public final Function1 onFinished;
    public final MutableState loading;
    public final Function1 onStarted;

    /**
     * Arguments arrive as finish callback, loading state, start callback.
     */
    public WebPageListener(Function1 function1, MutableState mutableState, Function1 function12) {
        super();
        this.onFinished = function1;
        this.loading = mutableState;
        this.onStarted = function12;
    }

    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // loading is cleared before the callback runs, so the callback already sees the finished
        // state.
        this.loading.setValue(false);
        // A null URL is passed on as the empty string, so these callbacks never receive null.
        if (str == null) {
            str = "";
        }
        this.onFinished.invoke(str);
    }

    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        // loading is set to true before onStarted runs, and a null URL again becomes the empty
        // string.
        this.loading.setValue(true);
        if (str == null) {
            str = "";
        }
        this.onStarted.invoke(str);
    }
}
