/*
 * Holds fixed int constants named after compatibility-button, control-corner and notification size
 * entries. The class is abstract with no methods, so it serves only as a namespace for them, and
 * nothing here computes or validates the values.
 */
package d0;

public abstract class b_2 {
    /**
     * These are compile-time constants, so Java inlines each value into every class that reads it.
     * Editing a value here has no effect on already-compiled readers until they are rebuilt.
     */
    public static final int compat_button_inset_horizontal_material = 2131165971;
    public static final int compat_button_inset_vertical_material = 2131165972;
    public static final int compat_button_padding_horizontal_material = 2131165973;
    public static final int compat_button_padding_vertical_material = 2131165974;
    public static final int compat_control_corner_material = 2131165975;
    public static final int compat_notification_large_icon_max_height = 2131165976;
    public static final int compat_notification_large_icon_max_width = 2131165977;

    /**
     * The notification constants carry values that rise by one from name to name in this block.
     * Inserting or reordering a name without updating the values breaks that sequence.
     */
    public static final int notification_action_icon_size = 2131166367;
    public static final int notification_action_text_size = 2131166368;
    public static final int notification_big_circle_margin = 2131166369;
    public static final int notification_content_margin_start = 2131166370;
    public static final int notification_large_icon_height = 2131166371;
    public static final int notification_large_icon_width = 2131166372;
    public static final int notification_main_column_padding_top = 2131166373;
    public static final int notification_media_narrow_margin = 2131166374;
    public static final int notification_right_icon_size = 2131166375;
    public static final int notification_right_side_padding_top = 2131166376;
    public static final int notification_small_icon_background_padding = 2131166377;
    public static final int notification_small_icon_size_as_large = 2131166378;
    public static final int notification_subtext_size = 2131166379;
    public static final int notification_top_pad = 2131166380;
    public static final int notification_top_pad_large_text = 2131166381;
}
