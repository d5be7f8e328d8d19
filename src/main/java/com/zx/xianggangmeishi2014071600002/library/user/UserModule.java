package com.zx.xianggangmeishi2014071600002.library.user;

/** Stand-in: this module's pages are not in this source; it opens as an empty page under its TabConfig title. */
public class UserModule extends com.zx.xianggangmeishi2014071600002.base.core.BaseFragment {
}
