/*
 * Keeps every link tapped in the help page inside the same web view.
 */
package com.zx.xianggangmeishi2014071600002.library.more;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class HelpWebViewClient extends WebViewClient {
    final HelpFragment helpFragment;

    HelpWebViewClient(HelpFragment helpFragment) {
        this.helpFragment = helpFragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true tells the web view not to load the URL itself, because the call above has
        // already started that load.
        return true;
    }
}
