/*
 * Color resource ids kept as named integer constants, so code can refer to each color by name.
 */
package com.norrolio.arad.widget.viewpager;

public final class ViewPagerColors {
  public static final int abc_search_url_text_holo = 2131099713;
  public static final int abc_search_url_text_normal = 2131099653;
  public static final int abc_search_url_text_pressed = 2131099655;
  public static final int abc_search_url_text_selected = 2131099654;
  public static final int holo_blue = 2131099656;
}
