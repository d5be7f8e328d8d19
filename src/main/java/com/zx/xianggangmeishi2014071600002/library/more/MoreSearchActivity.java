package com.zx.xianggangmeishi2014071600002.library.more;

/** Stand-in: this screen's page is not in this source; it opens as an empty page under its title. */
public class MoreSearchActivity extends com.zx.xianggangmeishi2014071600002.base.core.MyActivity {
}
