package com.zx.xianggangmeishi2014071600002.base.core;

import android.support.v7.app.AppCompatActivity;

/** The base of the app's screens that have an action bar. */
public class MyActivity extends AppCompatActivity {
}
