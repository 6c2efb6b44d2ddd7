/*
 * Lists notification drawable resource IDs as int constants for this package, matching the sets in
 * the other three packages name for name and value for value.
 */
package com.google.android.gms.common;

public final class R$drawable {
    public static final int notification_action_background = 0x7f02008e;
    public static final int notification_bg = 0x7f02008f;
    public static final int notification_bg_low = 0x7f020090;
    public static final int notification_bg_low_normal = 0x7f020091;
    public static final int notification_bg_low_pressed = 0x7f020092;
    /**
     * The normal background and its pressed variant come right after the low ones, at 0x7f020093
     * and 0x7f020094.
     */
    public static final int notification_bg_normal = 0x7f020093;
    public static final int notification_bg_normal_pressed = 0x7f020094;
    public static final int notification_icon_background = 0x7f020095;
    public static final int notification_template_icon_bg = 0x7f020106;
    public static final int notification_template_icon_low_bg = 0x7f020107;
    public static final int notification_tile_bg = 0x7f020096;
    public static final int notify_panel_notification_icon_bg = 0x7f020097;
}
