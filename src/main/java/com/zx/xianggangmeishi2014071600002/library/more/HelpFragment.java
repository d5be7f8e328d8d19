/*
 * Shows the help page in an in-app web view with a progress bar. onCreate builds the page address
 * from the app's subsite code. onCreateView inflates the layout. onViewCreated then attaches
 * HelpWebViewClient and HelpChromeClient and loads the address.
 */
package com.zx.xianggangmeishi2014071600002.library.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.zx.xianggangmeishi2014071600002.R;
import com.zx.xianggangmeishi2014071600002.application.AppContext;
import com.zx.xianggangmeishi2014071600002.base.core.BaseFragment;

public class HelpFragment extends BaseFragment {

	private WebView webView;
	/**
	 * Package-private so that HelpChromeClient can update and hide it.
	 */
	ProgressBar progressBar;
	
	
	
	private String faqUrl;
	
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		
		this.faqUrl =  "http://www.vendor.example/3/mobile.do?act=sysConfigView&content=content&alias=FAQ&subsiteCode=" + AppContext.getInstance().subsiteCode;
	
	}
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
			return inflater.inflate(R.layout.progress_webview_activity, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {

		this.webView = (WebView) view.findViewById(R.id.webview);
		this.progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
		// Both clients are set before loadUrl, so the first load already reports progress and
		// keeps link taps inside this view.
		this.webView.setWebViewClient(new HelpWebViewClient(this));
		this.webView.setWebChromeClient(new HelpChromeClient(this));
		
		
		this.webView.loadUrl(this.faqUrl);		
	}

	@Override
	protected String getTitle() {
		return this.getString(R.string.nav_indexO);
	}

	
	
	
}
