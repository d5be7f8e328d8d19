/*
 * Shared click handler for MoreFragment's fixed tiles and labels. It compares the clicked view by
 * identity against the fragment's package-private view fields and starts the matching screen. Scan
 * and shake go through startActivityForResult, and MoreFragment.onActivityResult handles their
 * results. The update label starts an UpdateChecker that reports back to the fragment.
 */
package com.zx.xianggangmeishi2014071600002.library.more;

import android.content.Intent;
import android.view.View;

import com.google.zxing.CaptureActivity;
import com.zx.xianggangmeishi2014071600002.application.AppContext;
import com.zx.xianggangmeishi2014071600002.base.common.ProgressWebViewActivity;
import com.zx.xianggangmeishi2014071600002.base.support.update.UpdateChecker;

import unnamed.ActivityTransition;

class MoreClickListener implements View.OnClickListener {
    final MoreFragment fragment;

    MoreClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (v == this.fragment.scanLayout) {
            Intent intent = new Intent(this.fragment.getActivity(), CaptureActivity.class);
            // Request code 0 is shared with shake. onActivityResult does not check the code, so it
            // handles both results alike.
            this.fragment.startActivityForResult(intent, 0);
        }
        if (v == this.fragment.shakeLayout) {
            Intent intent = new Intent(this.fragment.getActivity(), MoreShakeActivity.class);
            this.fragment.startActivityForResult(intent, 0);
        }
        // MoreFragment.addMenuItem replaces this listener on contactUsLabel, agentJoinLabel and
        // faqLabel whenever it fills them. These three branches therefore run only while those
        // labels are unfilled.
        if (v == this.fragment.agentJoinLabel) {
            Intent intent = new Intent(this.fragment.getActivity(), MoreAgentActivity.class);
            this.fragment.startActivity(intent);
            ActivityTransition.apply(this.fragment.getActivity());
        }
        if (v == this.fragment.searchLayout) {
            Intent intent = new Intent(this.fragment.getActivity(), MoreSearchActivity.class);
            this.fragment.startActivity(intent);
        }
        if (v == this.fragment.updateLabel) {
            // A new checker is made on every tap and kept on the fragment, so onUpdateResult can
            // read its version info.
            this.fragment.updateChecker = new UpdateChecker(this.fragment);
            this.fragment.updateChecker.check();
        }
        if (v == this.fragment.nearbyLayout) {
            Intent intent = new Intent(this.fragment.getActivity(), MoreNearbyActivity.class);
            this.fragment.startActivity(intent);
        }
        if (v == this.fragment.faqLabel) {

            Intent intent = new Intent(this.fragment.getActivity(), ProgressWebViewActivity.class);
            // This is the same FAQ address that HelpFragment builds, opened here in
            // ProgressWebViewActivity through the "url" extra.
            intent.putExtra("url", "http://www.vendor.example/3/mobile.do?act=sysConfigView&content=content&alias=FAQ&subsiteCode=" + AppContext.getInstance().subsiteCode);
            this.fragment.startActivity(intent);
        }
        if (v == this.fragment.contactUsLabel) {
            Intent intent = new Intent(this.fragment.getActivity(), MoreContactUsActivity.class);
            this.fragment.startActivity(intent);
        }
    }
}
