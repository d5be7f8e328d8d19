/*
 * Sends page load progress from the help web view to its fragment's progress bar, and hides the
 * bar once loading reaches 100.
 */
package com.zx.xianggangmeishi2014071600002.library.more;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class HelpChromeClient extends WebChromeClient {
    final HelpFragment helpFragment;

    HelpChromeClient(HelpFragment helpFragment) {
        this.helpFragment = helpFragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Nothing in this class shows the bar again, so later pages in the same view load with the
        // bar hidden.
        if (newProgress == 100) {
            helpFragment.progressBar.setVisibility(View.GONE);
        }
        helpFragment.progressBar.setProgress(newProgress);
    }
}
