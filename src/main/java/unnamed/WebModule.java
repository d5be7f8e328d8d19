package unnamed;

/** Stand-in: this module's page is not in this source; it opens empty under its TabConfig title. */
public class WebModule extends com.zx.xianggangmeishi2014071600002.base.core.BaseFragment {
}
