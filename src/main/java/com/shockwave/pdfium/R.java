package com.shockwave.pdfium;

public final class R {

    public static final class attr {

        public static final int font = 2130968764;
        public static final int fontProviderAuthority = 2130968766;
        public static final int fontProviderCerts = 2130968767;
        public static final int fontProviderFetchStrategy = 2130968768;
        public static final int fontProviderFetchTimeout = 2130968769;
        public static final int fontProviderPackage = 2130968770;
        public static final int fontProviderQuery = 2130968771;
        public static final int fontStyle = 2130968772;
        public static final int fontWeight = 2130968773;
    }

    public static final class bool {

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {

        public static final int notification_action_color_filter = 2131099813;
        public static final int notification_icon_bg_color = 2131099814;
        public static final int notification_material_background_media_default_color = 2131099815;
        public static final int primary_text_default_material_dark = 2131099832;
        public static final int ripple_material_light = 2131099844;
        public static final int secondary_text_default_material_dark = 2131099845;
        public static final int secondary_text_default_material_light = 2131099846;
    }

    public static final class dimen {

        public static final int compat_button_inset_horizontal_material = 2131165265;
        public static final int compat_button_inset_vertical_material = 2131165266;
        public static final int compat_button_padding_horizontal_material = 2131165267;
        public static final int compat_button_padding_vertical_material = 2131165268;
        public static final int compat_control_corner_material = 2131165269;
        public static final int notification_action_icon_size = 2131165338;
        public static final int notification_action_text_size = 2131165339;
        public static final int notification_big_circle_margin = 2131165340;
        public static final int notification_content_margin_start = 2131165341;
        public static final int notification_large_icon_height = 2131165342;
        public static final int notification_large_icon_width = 2131165343;
        public static final int notification_main_column_padding_top = 2131165344;
        public static final int notification_media_narrow_margin = 2131165345;
        public static final int notification_right_icon_size = 2131165346;
        public static final int notification_right_side_padding_top = 2131165347;
        public static final int notification_small_icon_background_padding = 2131165348;
        public static final int notification_small_icon_size_as_large = 2131165349;
        public static final int notification_subtext_size = 2131165350;
        public static final int notification_top_pad = 2131165351;
        public static final int notification_top_pad_large_text = 2131165352;
    }

    public static final class drawable {

        public static final int notification_action_background = 2131231075;
        public static final int notification_bg = 2131231076;
        public static final int notification_bg_low = 2131231077;
        public static final int notification_bg_low_normal = 2131231078;
        public static final int notification_bg_low_pressed = 2131231079;
        public static final int notification_bg_normal = 2131231080;
        public static final int notification_bg_normal_pressed = 2131231081;
        public static final int notification_icon_background = 2131231082;
        public static final int notification_template_icon_bg = 2131231083;
        public static final int notification_template_icon_low_bg = 2131231084;
        public static final int notification_tile_bg = 2131231085;
        public static final int notify_panel_notification_icon_bg = 2131231086;
    }

    public static final class id {

        public static final int action0 = 2131296280;
        public static final int action_container = 2131296288;
        public static final int action_divider = 2131296290;
        public static final int action_image = 2131296291;
        public static final int action_text = 2131296297;
        public static final int actions = 2131296299;
        public static final int async = 2131296312;
        public static final int blocking = 2131296326;
        public static final int cancel_action = 2131296348;
        public static final int chronometer = 2131296366;
        public static final int end_padder = 2131296458;
        public static final int forever = 2131296483;
        public static final int icon = 2131296514;
        public static final int icon_group = 2131296515;
        public static final int info = 2131296525;
        public static final int italic = 2131296527;
        public static final int line1 = 2131296609;
        public static final int line3 = 2131296610;
        public static final int media_actions = 2131296649;
        public static final int normal = 2131296705;
        public static final int notification_background = 2131296708;
        public static final int notification_main_column = 2131296709;
        public static final int notification_main_column_container = 2131296710;
        public static final int right_icon = 2131296805;
        public static final int right_side = 2131296808;
        public static final int status_bar_latest_event_content = 2131296879;
        public static final int text = 2131296904;
        public static final int text2 = 2131296905;
        public static final int time = 2131296922;
        public static final int title = 2131296930;
    }

    public static final class integer {

        public static final int cancel_button_image_alpha = 2131361797;
        public static final int status_bar_notification_info_maxnum = 2131361802;
    }

    public static final class layout {

        public static final int notification_action = 2131427560;
        public static final int notification_action_tombstone = 2131427561;
        public static final int notification_media_action = 2131427562;
        public static final int notification_media_cancel_action = 2131427563;
        public static final int notification_template_big_media = 2131427564;
        public static final int notification_template_big_media_custom = 2131427565;
        public static final int notification_template_big_media_narrow = 2131427566;
        public static final int notification_template_big_media_narrow_custom = 2131427567;
        public static final int notification_template_custom_big = 2131427568;
        public static final int notification_template_icon_group = 2131427569;
        public static final int notification_template_lines_media = 2131427570;
        public static final int notification_template_media = 2131427571;
        public static final int notification_template_media_custom = 2131427572;
        public static final int notification_template_part_chronometer = 2131427573;
        public static final int notification_template_part_time = 2131427574;
    }

    public static final class string {

        public static final int status_bar_notification_info_overflow = 2131689840;
    }

    public static final class style {

        public static final int TextAppearance_Compat_Notification = 2131755280;
        public static final int TextAppearance_Compat_Notification_Info = 2131755281;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131755282;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755283;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131755284;
        public static final int TextAppearance_Compat_Notification_Media = 2131755285;
        public static final int TextAppearance_Compat_Notification_Time = 2131755286;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131755287;
        public static final int TextAppearance_Compat_Notification_Title = 2131755288;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131755289;
        public static final int Widget_Compat_NotificationActionContainer = 2131755406;
        public static final int Widget_Compat_NotificationActionText = 2131755407;
    }

    public static final class styleable {

        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int[] FontFamily = new int[] {
                2130968766, 2130968767, 2130968768,
                2130968769, 2130968770, 2130968771
        };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = new int[] {
                2130968764, 2130968772, 2130968773
        };
    }
}
