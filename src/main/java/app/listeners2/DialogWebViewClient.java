/*
 * WebViewClient that loads every followed link in the same WebView; the constructor does not keep
 * its arguments.
 */
package app.listeners2;

import android.app.Activity;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links opened from the terms and privacy pages inside the dialog's WebView (mode 0:
 * SplashActivity, 1: SplashActivity1).
 */
public final class DialogWebViewClient extends WebViewClient {

    public DialogWebViewClient(Activity activity, int mode) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true after loadUrl tells the WebView that this code handled the navigation, so
        // no other app is asked to open the link.
        view.loadUrl(request.getUrl().toString());
        return true;
    }
}
