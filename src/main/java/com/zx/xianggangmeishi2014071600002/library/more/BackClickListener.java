/*
 * Click handler that passes a tap on to the host activity's back handling, as if back had been
 * pressed.
 */
package com.zx.xianggangmeishi2014071600002.library.more;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final MoreFragment fragment;

    BackClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().onBackPressed();

    }

}
