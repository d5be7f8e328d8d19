/*
 * Animation resource ids kept as named integer constants, one per animation: fades, slides in and
 * out from each edge, push effects and a refresh animation. Code that needs one of these
 * animations refers to it by its constant name rather than by the number.
 */
package com.zx.xianggangmeishi2014071600002;

public final class AnimResources {
  public static final int abc_fade_in = 2130968576;
  public static final int abc_fade_out = 2130968577;
  public static final int abc_slide_in_bottom = 2130968578;
  public static final int abc_slide_in_top = 2130968579;
  public static final int abc_slide_out_bottom = 2130968580;
  public static final int abc_slide_out_top = 2130968581;
  public static final int push_down = 2130968582;
  public static final int push_out = 2130968583;
  public static final int push_up = 2130968584;
  public static final int refresh = 2130968585;
  public static final int slide_in_from_bottom = 2130968586;
  public static final int slide_in_from_top = 2130968587;
  public static final int slide_in_left = 2130968588;
  public static final int slide_in_right = 2130968589;
  public static final int slide_out_left = 2130968590;
  public static final int slide_out_right = 2130968591;
  public static final int slide_out_to_bottom = 2130968592;
  public static final int slide_out_to_top = 2130968593;
}
