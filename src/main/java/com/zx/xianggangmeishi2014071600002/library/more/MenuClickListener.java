/*
 * Opens the screen tied to one dynamic menu entry of MoreFragment. Activity classes are started
 * directly, and any other class is passed by name to HomeIntentActivity. Both paths apply
 * ActivityTransition after starting.
 */
package com.zx.xianggangmeishi2014071600002.library.more;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zx.xianggangmeishi2014071600002.HomeIntentActivity;

import unnamed.ActivityTransition;

class MenuClickListener implements View.OnClickListener {

    final MoreFragment fragment;
    /**
     * A raw Class supplied by MoreFragment.addMenuItem. It may be an activity, HelpFragment or a
     * class loaded by name.
     */
    final Class targetClass;

    MenuClickListener(MoreFragment fragment, Class targetClass) {
        this.fragment = fragment;
        this.targetClass = targetClass;
    }

    @Override
    public void onClick(View v) {
        // True for Activity itself and for any of its subclasses.
        if (Activity.class.isAssignableFrom(targetClass)) {
            Intent intent = new Intent(fragment.getActivity(), targetClass);
            fragment.startActivity(intent);
            ActivityTransition.apply(fragment.getActivity());
        } else {
            // fragments are hosted by HomeIntentActivity, which gets the class name
            Intent intent = new Intent(this.fragment.getActivity(), HomeIntentActivity.class);
            intent.putExtra("className", this.targetClass.getName());
            this.fragment.startActivity(intent);
            ActivityTransition.apply(this.fragment.getActivity());
        }
    }

}
