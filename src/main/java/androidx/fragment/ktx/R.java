package androidx.fragment.ktx;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int fragment_fast_out_extra_slow_in = 2130772001;

    private anim() {
    }
  }

  public static final class animator {
    public static int fragment_close_enter = 2130837507;

    public static int fragment_close_exit = 2130837508;

    public static int fragment_fade_enter = 2130837509;

    public static int fragment_fade_exit = 2130837510;

    public static int fragment_open_enter = 2130837511;

    public static int fragment_open_exit = 2130837512;

    private animator() {
    }
  }

  public static final class attr {
    public static int alpha = 2130968623;

    public static int font = 2130969001;

    public static int fontProviderAuthority = 2130969003;

    public static int fontProviderCerts = 2130969004;

    public static int fontProviderFetchStrategy = 2130969005;

    public static int fontProviderFetchTimeout = 2130969006;

    public static int fontProviderPackage = 2130969007;

    public static int fontProviderQuery = 2130969008;

    public static int fontStyle = 2130969010;

    public static int fontVariationSettings = 2130969011;

    public static int fontWeight = 2130969012;

    public static int ttcIndex = 2130969553;

    private attr() {
    }
  }

  public static final class color {
    public static int notification_action_color_filter = 2131099901;

    public static int notification_icon_bg_color = 2131099902;

    public static int ripple_material_light = 2131099925;

    public static int secondary_text_default_material_light = 2131099927;

    private color() {
    }
  }

  public static final class dimen {
    public static int compat_button_inset_horizontal_material = 2131165272;

    public static int compat_button_inset_vertical_material = 2131165273;

    public static int compat_button_padding_horizontal_material = 2131165274;

    public static int compat_button_padding_vertical_material = 2131165275;

    public static int compat_control_corner_material = 2131165276;

    public static int compat_notification_large_icon_max_height = 2131165277;

    public static int compat_notification_large_icon_max_width = 2131165278;

    public static int notification_action_icon_size = 2131165509;

    public static int notification_action_text_size = 2131165510;

    public static int notification_big_circle_margin = 2131165511;

    public static int notification_content_margin_start = 2131165512;

    public static int notification_large_icon_height = 2131165513;

    public static int notification_large_icon_width = 2131165514;

    public static int notification_main_column_padding_top = 2131165515;

    public static int notification_media_narrow_margin = 2131165516;

    public static int notification_right_icon_size = 2131165517;

    public static int notification_right_side_padding_top = 2131165518;

    public static int notification_small_icon_background_padding = 2131165519;

    public static int notification_small_icon_size_as_large = 2131165520;

    public static int notification_subtext_size = 2131165521;

    public static int notification_top_pad = 2131165522;

    public static int notification_top_pad_large_text = 2131165523;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int notification_action_background = 2131231270;

    public static int notification_bg = 2131231271;

    public static int notification_bg_low = 2131231272;

    public static int notification_bg_low_normal = 2131231273;

    public static int notification_bg_low_pressed = 2131231274;

    public static int notification_bg_normal = 2131231275;

    public static int notification_bg_normal_pressed = 2131231276;

    public static int notification_icon_background = 2131231277;

    public static int notification_template_icon_bg = 2131231278;

    public static int notification_template_icon_low_bg = 2131231279;

    public static int notification_tile_bg = 2131231280;

    public static int notify_panel_notification_icon_bg = 2131231281;

    private drawable() {
    }
  }

  public static final class id {
    public static int accessibility_action_clickable_span = 2131296295;

    public static int accessibility_custom_action_0 = 2131296296;

    public static int accessibility_custom_action_1 = 2131296297;

    public static int accessibility_custom_action_10 = 2131296298;

    public static int accessibility_custom_action_11 = 2131296299;

    public static int accessibility_custom_action_12 = 2131296300;

    public static int accessibility_custom_action_13 = 2131296301;

    public static int accessibility_custom_action_14 = 2131296302;

    public static int accessibility_custom_action_15 = 2131296303;

    public static int accessibility_custom_action_16 = 2131296304;

    public static int accessibility_custom_action_17 = 2131296305;

    public static int accessibility_custom_action_18 = 2131296306;

    public static int accessibility_custom_action_19 = 2131296307;

    public static int accessibility_custom_action_2 = 2131296308;

    public static int accessibility_custom_action_20 = 2131296309;

    public static int accessibility_custom_action_21 = 2131296310;

    public static int accessibility_custom_action_22 = 2131296311;

    public static int accessibility_custom_action_23 = 2131296312;

    public static int accessibility_custom_action_24 = 2131296313;

    public static int accessibility_custom_action_25 = 2131296314;

    public static int accessibility_custom_action_26 = 2131296315;

    public static int accessibility_custom_action_27 = 2131296316;

    public static int accessibility_custom_action_28 = 2131296317;

    public static int accessibility_custom_action_29 = 2131296318;

    public static int accessibility_custom_action_3 = 2131296319;

    public static int accessibility_custom_action_30 = 2131296320;

    public static int accessibility_custom_action_31 = 2131296321;

    public static int accessibility_custom_action_4 = 2131296322;

    public static int accessibility_custom_action_5 = 2131296323;

    public static int accessibility_custom_action_6 = 2131296324;

    public static int accessibility_custom_action_7 = 2131296325;

    public static int accessibility_custom_action_8 = 2131296326;

    public static int accessibility_custom_action_9 = 2131296327;

    public static int action_container = 2131296339;

    public static int action_divider = 2131296341;

    public static int action_image = 2131296342;

    public static int action_text = 2131296348;

    public static int actions = 2131296349;

    public static int async = 2131296380;

    public static int blocking = 2131296405;

    public static int chronometer = 2131296494;

    public static int dialog_button = 2131296552;

    public static int forever = 2131296751;

    public static int fragment_container_view_tag = 2131296754;

    public static int icon = 2131296800;

    public static int icon_group = 2131296801;

    public static int info = 2131296834;

    public static int italic = 2131296837;

    public static int line1 = 2131296921;

    public static int line3 = 2131296922;

    public static int normal = 2131296989;

    public static int notification_background = 2131296991;

    public static int notification_main_column = 2131296992;

    public static int notification_main_column_container = 2131296993;

    public static int right_icon = 2131297098;

    public static int right_side = 2131297099;

    public static int special_effects_controller_view_tag = 2131297165;

    public static int tag_accessibility_actions = 2131297198;

    public static int tag_accessibility_clickable_spans = 2131297199;

    public static int tag_accessibility_heading = 2131297200;

    public static int tag_accessibility_pane_title = 2131297201;

    public static int tag_screen_reader_focusable = 2131297205;

    public static int tag_transition_group = 2131297207;

    public static int tag_unhandled_key_event_manager = 2131297208;

    public static int tag_unhandled_key_listeners = 2131297209;

    public static int text = 2131297216;

    public static int text2 = 2131297217;

    public static int time = 2131297266;

    public static int title = 2131297267;

    public static int view_tree_lifecycle_owner = 2131297516;

    public static int view_tree_saved_state_registry_owner = 2131297517;

    public static int view_tree_view_model_store_owner = 2131297518;

    public static int visible_removing_fragment_view_tag = 2131297520;

    private id() {
    }
  }

  public static final class integer {
    public static int status_bar_notification_info_maxnum = 2131361813;

    private integer() {
    }
  }

  public static final class layout {
    public static int custom_dialog = 2131492963;

    public static int notification_action = 2131493077;

    public static int notification_action_tombstone = 2131493078;

    public static int notification_template_custom_big = 2131493085;

    public static int notification_template_icon_group = 2131493086;

    public static int notification_template_part_chronometer = 2131493090;

    public static int notification_template_part_time = 2131493091;

    private layout() {
    }
  }

  public static final class string {
    public static int status_bar_notification_info_overflow = 2131820695;

    private string() {
    }
  }

  public static final class style {
    public static int TextAppearance_Compat_Notification = 2131886425;

    public static int TextAppearance_Compat_Notification_Info = 2131886426;

    public static int TextAppearance_Compat_Notification_Line2 = 2131886428;

    public static int TextAppearance_Compat_Notification_Time = 2131886431;

    public static int TextAppearance_Compat_Notification_Title = 2131886433;

    public static int Widget_Compat_NotificationActionContainer = 2131886661;

    public static int Widget_Compat_NotificationActionText = 2131886662;

    private style() {
    }
  }

  public static final class styleable {
    public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968623, 2130969102};

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_color;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_lStar = 4;

    public static int[] FontFamily = {2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008,
        2130969009};

    public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969001, 2130969010,
        2130969011, 2130969012, 2130969553};

    public static int FontFamilyFont_android_font;

    public static int FontFamilyFont_android_fontStyle = 2;

    public static int FontFamilyFont_android_fontVariationSettings = 4;

    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_android_ttcIndex = 3;

    public static int FontFamilyFont_font = 5;

    public static int FontFamilyFont_fontStyle = 6;

    public static int FontFamilyFont_fontVariationSettings = 7;

    public static int FontFamilyFont_fontWeight = 8;

    public static int FontFamilyFont_ttcIndex = 9;

    public static int FontFamily_fontProviderAuthority;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFetchStrategy = 2;

    public static int FontFamily_fontProviderFetchTimeout = 3;

    public static int FontFamily_fontProviderPackage = 4;

    public static int FontFamily_fontProviderQuery = 5;

    public static int FontFamily_fontProviderSystemFontFamily = 6;

    public static int[] Fragment = {16842755, 16842960, 16842961};

    public static int[] FragmentContainerView = {16842755, 16842961};

    public static int FragmentContainerView_android_name;

    public static int FragmentContainerView_android_tag = 1;

    public static int Fragment_android_id = 1;

    public static int Fragment_android_name;

    public static int Fragment_android_tag = 2;

    public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
        16843275, 16844048, 16844049, 16844050, 16844051};

    public static int[] GradientColorItem = {16843173, 16844052};

    public static int GradientColorItem_android_color;

    public static int GradientColorItem_android_offset = 1;

    public static int GradientColor_android_centerColor = 7;

    public static int GradientColor_android_centerX = 3;

    public static int GradientColor_android_centerY = 4;

    public static int GradientColor_android_endColor = 1;

    public static int GradientColor_android_endX = 10;

    public static int GradientColor_android_endY = 11;

    public static int GradientColor_android_gradientRadius = 5;

    public static int GradientColor_android_startColor;

    public static int GradientColor_android_startX = 8;

    public static int GradientColor_android_startY = 9;

    public static int GradientColor_android_tileMode = 6;

    public static int GradientColor_android_type = 2;

    private styleable() {
    }
  }
}
