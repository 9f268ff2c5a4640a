package com.bytedance.gromore;

public final class R {
    /**
     * Animation resource IDs for this package. Each value must match the app's resource table, so
     * editing one by hand points the code at a different or missing animation. In 0x7f010000, 7f is
     * the app package, 01 is the type shared by every field here, and 0000 is the entry.
     */
    public static final class anim {
      public static final int abc_fade_in = 0x7f010000;

      public static final int abc_fade_out = 0x7f010001;

      public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

      public static final int abc_popup_enter = 0x7f010003;

      public static final int abc_popup_exit = 0x7f010004;

      public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

      public static final int abc_slide_in_bottom = 0x7f010006;

      public static final int abc_slide_in_top = 0x7f010007;

      public static final int abc_slide_out_bottom = 0x7f010008;

      public static final int abc_slide_out_top = 0x7f010009;

      public static final int abc_tooltip_enter = 0x7f01000a;

      public static final int abc_tooltip_exit = 0x7f01000b;

      public static final int bullet_bottom_dialog_enter = 0x7f01001a;

      public static final int bullet_bottom_dialog_exit = 0x7f01001b;

      /**
       * Blank final set in the static block, so it is not a compile-time constant. Callers read it
       * when the class loads instead of inlining it, and it cannot serve as a switch case label.
       */
      public static final int cj_pay_activity_add_in_animation;

      public static final int cj_pay_activity_fade_in_animation;

      public static final int cj_pay_activity_fade_out_animation;

      public static final int cj_pay_activity_remove_out_animation;

      public static final int cj_pay_expo_easeout_interpolator = 0x7f010020;

      public static final int cj_pay_fragment_down_out_animation;

      public static final int cj_pay_fragment_up_in_animation;

      public static final int cj_pay_quadratic_easein_interpolator = 0x7f010023;

      public static final int cj_pay_slide_in_from_bottom_with_bezier;

      public static final int cj_pay_slide_out_to_bottom_with_bezier;

      public static final int cj_pay_slide_right_in;

      public static final int ec_alpha_in = 0x7f01002d;

      public static final int ec_alpha_out = 0x7f01002e;

      public static final int ec_base_enter = 0x7f01002f;

      public static final int ec_base_exit = 0x7f010030;

      public static final int ec_bottom_in = 0x7f010031;

      public static final int ec_bottom_out = 0x7f010032;

      public static final int ec_commerce_activity_in = 0x7f010033;

      public static final int ec_commerce_activity_out = 0x7f010034;

      public static final int ec_commerce_pre_out = 0x7f010035;

      public static final int ec_pop_bottom_in = 0x7f010036;

      public static final int ec_pop_bottom_out = 0x7f010037;

      public static final int ec_pop_slide_in = 0x7f010038;

      public static final int ec_pop_slide_out = 0x7f010039;

      public static final int ec_slide_in = 0x7f01003a;

      public static final int ec_slide_out = 0x7f01003b;

      public static final int ec_zoom_in = 0x7f01003c;

      public static final int ec_zoom_out = 0x7f01003d;

      public static final int shopping_popup_fade_in = 0x7f010051;

      public static final int shopping_popup_fade_out = 0x7f010052;

      public static final int tt_text_animation_x_in = 0x7f01005b;

      public static final int tt_text_animation_y_in = 0x7f01005c;

      public static final int tt_text_animation_y_out = 0x7f01005d;

      static {
        // These fill the gaps around 0x7f010020 and 0x7f010023. Every ID in the class must stay
        // unique.
        cj_pay_activity_add_in_animation = 0x7f01001c;
        cj_pay_activity_fade_in_animation = 0x7f01001d;
        cj_pay_activity_fade_out_animation = 0x7f01001e;
        cj_pay_activity_remove_out_animation = 0x7f01001f;
        cj_pay_fragment_down_out_animation = 0x7f010021;
        cj_pay_fragment_up_in_animation = 0x7f010022;
        cj_pay_slide_in_from_bottom_with_bezier = 0x7f010024;
        cj_pay_slide_out_to_bottom_with_bezier = 0x7f010025;
        cj_pay_slide_right_in = 0x7f010026;
      }

      /**
       * Holds constants only and is never instantiated.
       */
      private anim() {
      }
    }

    /**
     * Holds the integer IDs of the drawable resources, one public static final int per name, so code
     * can pass them to resource lookups. Every value shares the top byte 0x7f and the next byte 0x08,
     * and the IDs rise in the same order as the names are listed. No value may be repeated, because
     * two names with one ID would resolve to the same drawable.
     */
    public static final class drawable {
        /**
         * Each ID is packed as 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index. For
         * example, 0x7f080007 splits into package 0x7f, type 0x08 and entry 0x0007. Since the
         * initializer is a constant expression, javac copies the number into every class that reads
         * it. A changed value only takes effect in callers that are compiled again.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
        public static final int abc_action_bar_item_background_material = 0x7f080008;
        public static final int abc_btn_borderless_material = 0x7f080009;
        public static final int abc_btn_check_material = 0x7f08000a;
        /**
         * The IDs are not contiguous. 0x7f08000a is followed by 0x7f08000c, so entry 0x000b has no
         * name in this class. Neighbouring IDs can't be found by adding or subtracting an offset;
         * always use the named field.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
        public static final int abc_btn_colored_material = 0x7f08000e;
        public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
        public static final int abc_btn_radio_material = 0x7f080010;
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
        public static final int abc_cab_background_internal_bg = 0x7f080016;
        public static final int abc_cab_background_top_material = 0x7f080017;
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
        public static final int abc_control_background_material = 0x7f080019;
        public static final int abc_dialog_material_background = 0x7f08001a;
        public static final int abc_edit_text_material = 0x7f08001b;
        public static final int abc_ic_ab_back_material = 0x7f08001c;
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
        public static final int abc_ic_clear_material = 0x7f08001e;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
        public static final int abc_ic_go_search_api_material = 0x7f080020;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
        public static final int abc_ic_menu_overflow_material = 0x7f080023;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
        public static final int abc_ic_search_api_material = 0x7f080027;
        public static final int abc_ic_voice_search_api_material = 0x7f080028;
        public static final int abc_item_background_holo_dark = 0x7f080029;
        public static final int abc_item_background_holo_light = 0x7f08002a;
        public static final int abc_list_divider_material = 0x7f08002b;
        public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
        public static final int abc_list_focused_holo = 0x7f08002d;
        public static final int abc_list_longpressed_holo = 0x7f08002e;
        public static final int abc_list_pressed_holo_dark = 0x7f08002f;
        public static final int abc_list_pressed_holo_light = 0x7f080030;
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
        public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
        public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
        public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
        public static final int abc_list_selector_holo_dark = 0x7f080035;
        public static final int abc_list_selector_holo_light = 0x7f080036;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
        public static final int abc_popup_background_mtrl_mult = 0x7f080038;
        public static final int abc_ratingbar_indicator_material = 0x7f080039;
        public static final int abc_ratingbar_material = 0x7f08003a;
        public static final int abc_ratingbar_small_material = 0x7f08003b;
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
        public static final int abc_seekbar_thumb_material = 0x7f080041;
        public static final int abc_seekbar_tick_mark_material = 0x7f080042;
        public static final int abc_seekbar_track_material = 0x7f080043;
        public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
        public static final int abc_spinner_textfield_background_material = 0x7f080045;
        /**
         * Another gap: 0x7f080045 is followed by 0x7f080048, and 0x7f08004c by 0x7f080050 a few lines
         * below. Code that loops over a numeric range of IDs would hit entries that have no field
         * here.
         */
        public static final int abc_switch_thumb_material = 0x7f080048;
        public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
        public static final int abc_tab_indicator_material = 0x7f08004a;
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
        public static final int abc_text_cursor_material = 0x7f08004c;
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
        public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
        public static final int abc_textfield_search_material = 0x7f080054;
        public static final int abc_vector_test = 0x7f080055;
        /**
         * The entry index jumps from 0x0055 to 0x013c at this name. Ordering by name still holds, but
         * the distance between two IDs says nothing about how many names lie between them.
         */
        public static final int bg_round_blue = 0x7f08013c;
        public static final int bg_round_white = 0x7f08013d;
        public static final int ic_launcher_background = 0x7f08015d;
        public static final int ic_launcher_foreground = 0x7f08015e;
        public static final int live_loading_anim = 0x7f080296;
        public static final int live_loading_background = 0x7f080297;
        public static final int notification_action_background = 0x7f0802b6;
        public static final int notification_bg = 0x7f0802b7;
        public static final int notification_bg_low = 0x7f0802b8;
        public static final int notification_bg_low_normal = 0x7f0802b9;
        public static final int notification_bg_low_pressed = 0x7f0802ba;
        public static final int notification_bg_normal = 0x7f0802bb;
        public static final int notification_bg_normal_pressed = 0x7f0802bc;
        public static final int notification_icon_background = 0x7f0802bd;
        public static final int notification_template_icon_bg = 0x7f0802be;
        public static final int notification_template_icon_low_bg = 0x7f0802bf;
        public static final int notification_tile_bg = 0x7f0802c0;
        public static final int notify_panel_notification_icon_bg = 0x7f0802c1;
        public static final int tooltip_frame_dark = 0x7f0802f4;
        public static final int tooltip_frame_light = 0x7f0802f5;
        public static final int tt_ad_download_progress_bar_horizontal = 0x7f0802f6;
        public static final int tt_ad_logo = 0x7f0802f7;
        public static final int tt_ad_logo_backup = 0x7f0802f8;
        public static final int tt_ad_logo_new = 0x7f0802f9;
        public static final int tt_ad_logo_small = 0x7f0802fa;
        public static final int tt_ad_skip_btn_bg = 0x7f0802fb;
        public static final int tt_adapter_baidu_logo = 0x7f0802fc;
        public static final int tt_adapter_gdt_logo = 0x7f0802fd;
        public static final int tt_adapter_ks_logo = 0x7f0802fe;
        public static final int tt_adl_action_bg = 0x7f0802ff;
        public static final int tt_adl_action_new_bg = 0x7f080300;
        public static final int tt_adl_download_progress_bar_horizontal = 0x7f080301;
        public static final int tt_adl_download_progress_bar_horizontal_new = 0x7f080302;
        public static final int tt_adl_install_action_bg = 0x7f080303;
        public static final int tt_app_detail_back_btn = 0x7f080304;
        public static final int tt_app_detail_black = 0x7f080305;
        public static final int tt_app_detail_info = 0x7f080306;
        public static final int tt_appdownloader_action_bg = 0x7f080307;
        public static final int tt_appdownloader_action_new_bg = 0x7f080308;
        public static final int tt_appdownloader_ad_detail_download_progress = 0x7f080309;
        public static final int tt_appdownloader_detail_download_success_bg = 0x7f08030a;
        public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f08030b;
        public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f08030c;
        public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f08030d;
        public static final int tt_arrow_down = 0x7f08030e;
        public static final int tt_arrow_left = 0x7f08030f;
        public static final int tt_arrow_right = 0x7f080310;
        public static final int tt_arrow_up = 0x7f080311;
        public static final int tt_back_video = 0x7f080312;
        public static final int tt_blue_hand = 0x7f080313;
        public static final int tt_browser_progress_style = 0x7f080314;
        public static final int tt_close_btn = 0x7f080315;
        public static final int tt_close_move_details_normal = 0x7f080316;
        public static final int tt_copy_privacy_url_btn = 0x7f080317;
        public static final int tt_coupon_bg = 0x7f080318;
        public static final int tt_dislike_icon = 0x7f080319;
        public static final int tt_dislike_icon2 = 0x7f08031a;
        public static final int tt_dislike_icon_inter_night = 0x7f08031b;
        public static final int tt_dislike_icon_night = 0x7f08031c;
        public static final int tt_download_btn_bg = 0x7f08031d;
        public static final int tt_download_dialog_btn_bg = 0x7f08031e;
        public static final int tt_ecomm_page_backup_img = 0x7f08031f;
        public static final int tt_ecomm_page_btn_bg = 0x7f080320;
        public static final int tt_ecomm_page_line = 0x7f080321;
        public static final int tt_enlarge_video = 0x7f080322;
        public static final int tt_forward_video = 0x7f080323;
        public static final int tt_ic_back_light = 0x7f080324;
        public static final int tt_ic_top_again_bg = 0x7f080325;
        public static final int tt_ic_top_arrow_right = 0x7f080326;
        public static final int tt_icon_live_video = 0x7f080327;
        public static final int tt_im_fs_handle = 0x7f080328;
        public static final int tt_im_fs_tip = 0x7f080329;
        public static final int tt_live_ad_loading_btn_status = 0x7f08032a;
        public static final int tt_live_ad_status_icon = 0x7f08032b;
        public static final int tt_live_avatar_bg = 0x7f08032c;
        public static final int tt_live_feed_status_icon = 0x7f08032d;
        public static final int tt_live_icon_red = 0x7f08032e;
        public static final int tt_live_loading = 0x7f08032f;
        public static final int tt_live_video_loading_progress = 0x7f080330;
        public static final int tt_lu_backup_img = 0x7f080331;
        public static final int tt_mute = 0x7f080332;
        public static final int tt_new_pause_video = 0x7f080333;
        public static final int tt_new_play_video = 0x7f080334;
        public static final int tt_normalscreen_loading = 0x7f080335;
        public static final int tt_open_app_detail_download_btn_bg = 0x7f080336;
        public static final int tt_open_app_detail_list_item = 0x7f080337;
        public static final int tt_play_movebar_textpage = 0x7f080338;
        public static final int tt_playable_btn_bk = 0x7f080339;
        public static final int tt_playable_game_icon = 0x7f08033a;
        public static final int tt_ratingbar_empty_star2 = 0x7f08033b;
        public static final int tt_ratingbar_full_star2 = 0x7f08033c;
        public static final int tt_refreshing_video_textpage = 0x7f08033d;
        public static final int tt_refreshing_video_textpage_normal = 0x7f08033e;
        public static final int tt_refreshing_video_textpage_pressed = 0x7f08033f;
        public static final int tt_retain_gift = 0x7f080340;
        public static final int tt_reward_again_gift = 0x7f080341;
        public static final int tt_reward_auth_gold_icon = 0x7f080342;
        public static final int tt_reward_box_time_bg = 0x7f080343;
        public static final int tt_reward_browse_multi_icon = 0x7f080344;
        public static final int tt_reward_chest_box = 0x7f080345;
        public static final int tt_reward_chest_btn_bg = 0x7f080346;
        public static final int tt_reward_chest_gift2 = 0x7f080347;
        public static final int tt_reward_chest_gift_open2 = 0x7f080348;
        public static final int tt_reward_chest_tip = 0x7f080349;
        public static final int tt_reward_coin = 0x7f08034a;
        public static final int tt_reward_dislike_icon = 0x7f08034b;
        public static final int tt_reward_full_feedback = 0x7f08034c;
        public static final int tt_reward_full_mute = 0x7f08034d;
        public static final int tt_reward_full_unmute = 0x7f08034e;
        public static final int tt_right_arrow = 0x7f08034f;
        public static final int tt_saas_close = 0x7f080350;
        public static final int tt_shadow_fullscreen_top = 0x7f080351;
        public static final int tt_shop_page_red_bag = 0x7f080352;
        public static final int tt_shop_page_return = 0x7f080353;
        public static final int tt_shrink_fullscreen = 0x7f080354;
        public static final int tt_shrink_video = 0x7f080355;
        public static final int tt_skip_btn = 0x7f080356;
        public static final int tt_splash_ad_backup_bg = 0x7f080357;
        public static final int tt_splash_ad_backup_btn_bg = 0x7f080358;
        public static final int tt_splash_arrow = 0x7f080359;
        public static final int tt_splash_card_btn_bg = 0x7f08035a;
        public static final int tt_splash_card_close = 0x7f08035b;
        public static final int tt_splash_card_feedback_bg = 0x7f08035c;
        public static final int tt_splash_card_shake = 0x7f08035d;
        public static final int tt_splash_click_bar_go = 0x7f08035e;
        public static final int tt_splash_hand = 0x7f08035f;
        public static final int tt_splash_hand2 = 0x7f080360;
        public static final int tt_splash_hand3 = 0x7f080361;
        public static final int tt_splash_mute = 0x7f080362;
        public static final int tt_splash_rock = 0x7f080363;
        public static final int tt_splash_shake_hand = 0x7f080364;
        public static final int tt_splash_slide_right_bg = 0x7f080365;
        public static final int tt_splash_slide_right_circle = 0x7f080366;
        public static final int tt_splash_slide_up_10 = 0x7f080367;
        public static final int tt_splash_slide_up_arrow = 0x7f080368;
        public static final int tt_splash_slide_up_bg = 0x7f080369;
        public static final int tt_splash_slide_up_circle = 0x7f08036a;
        public static final int tt_splash_slide_up_finger = 0x7f08036b;
        public static final int tt_splash_twist = 0x7f08036c;
        public static final int tt_splash_unlock_btn_bg = 0x7f08036d;
        public static final int tt_splash_unlock_icon_empty = 0x7f08036e;
        public static final int tt_splash_unlock_image_arrow = 0x7f08036f;
        public static final int tt_splash_unlock_image_go = 0x7f080370;
        public static final int tt_splash_unmute = 0x7f080371;
        public static final int tt_star = 0x7f080372;
        public static final int tt_star_empty_bg = 0x7f080373;
        public static final int tt_star_full_bg = 0x7f080374;
        public static final int tt_star_thick = 0x7f080375;
        public static final int tt_stop_movebar_textpage = 0x7f080376;
        public static final int tt_suggestion_logo = 0x7f080377;
        public static final int tt_tooltip_people = 0x7f080378;
        public static final int tt_ugen_back = 0x7f080379;
        public static final int tt_ugen_close = 0x7f08037a;
        public static final int tt_ugen_logo = 0x7f08037b;
        public static final int tt_ugen_muted = 0x7f08037c;
        public static final int tt_ugen_rating_star = 0x7f08037d;
        public static final int tt_ugen_unmuted = 0x7f08037e;
        public static final int tt_unmute = 0x7f08037f;
        public static final int tt_user = 0x7f080380;
        public static final int tt_video_close_drawable = 0x7f080381;
        public static final int tt_video_loading_progress_bar = 0x7f080382;
        public static final int tt_white_hand = 0x7f080383;
        public static final int tt_white_righterbackicon_titlebar = 0x7f080384;
        public static final int tt_white_slide_up = 0x7f080385;
        public static final int tt_wriggle_union = 0x7f080386;
        public static final int tt_wriggle_union_white = 0x7f080387;
        public static final int ttdownloader_bg_appinfo_btn = 0x7f080388;
        public static final int ttdownloader_bg_appinfo_dialog = 0x7f080389;
        public static final int ttdownloader_bg_button_blue_corner = 0x7f08038a;
        public static final int ttdownloader_bg_kllk_btn1 = 0x7f08038b;
        public static final int ttdownloader_bg_kllk_btn2 = 0x7f08038c;
        /**
         * This field is a blank final, so it is not a compile-time constant. javac does not copy its
         * value into callers; it is read from this class at run time. For the same reason it cannot be
         * used as a switch case label or an annotation element value, unlike the other fields here.
         */
        public static final int ttdownloader_bg_transparent;
        public static final int ttdownloader_bg_white_corner = 0x7f08038e;
        public static final int ttdownloader_dash_line = 0x7f08038f;
        public static final int ttdownloader_icon_back_arrow = 0x7f080390;
        public static final int ttdownloader_icon_download = 0x7f080391;
        public static final int ttdownloader_icon_yes = 0x7f080392;

        static {
            // This is the only assignment to the blank final, and it runs when the class is
            // initialized. The value 0x7f08038d sits in order between ttdownloader_bg_kllk_btn2
            // (0x7f08038c) and ttdownloader_bg_white_corner (0x7f08038e). Moving it elsewhere would
            // break the rising order the other IDs keep. If this line is removed, compilation fails,
            // because a blank static final must be assigned exactly once.
            ttdownloader_bg_transparent = 0x7f08038d;
        }

        /**
         * The constructor is private, so the class cannot be instantiated from outside. It only
         * exposes static IDs, and being final it cannot be subclassed either.
         */
        private drawable() {
        }
    }

    /**
     * Holds Android string resource IDs for this package. Each value is an int handle passed to
     * Context.getString or Resources.getString, not the text itself. Every field is a static final int
     * set from a literal, so Java copies the value into each class that reads it when that class is
     * compiled. Changing a number here does not reach callers that are already compiled until they are
     * rebuilt. The numbers must also match the resource table packed with the app. Otherwise a lookup
     * returns a different string or throws Resources.NotFoundException.
     */
    public static final class string {
      /**
       * An Android resource ID splits as 0xPPTTEEEE: a package byte, a type byte, then a 16-bit entry
       * index. Here 0x7f110000 gives package 0x7f, which the platform uses for the app's own package,
       * type 0x11 and entry 0. Every constant in this class keeps the 0x7f11 prefix, so only the low
       * 16 bits tell the fields apart. No two fields may share an entry index.
       */
      public static final int abc_action_bar_home_description = 0x7f110000;
      public static final int abc_action_bar_up_description = 0x7f110001;
      public static final int abc_action_menu_overflow_description = 0x7f110002;
      public static final int abc_action_mode_done = 0x7f110003;
      public static final int abc_activity_chooser_view_see_all = 0x7f110004;
      public static final int abc_activitychooserview_choose_application = 0x7f110005;
      public static final int abc_capital_off = 0x7f110006;
      public static final int abc_capital_on = 0x7f110007;
      public static final int abc_menu_alt_shortcut_label = 0x7f110008;
      public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
      public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
      public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
      public static final int abc_menu_function_shortcut_label = 0x7f11000c;
      public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
      public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
      public static final int abc_menu_space_shortcut_label = 0x7f11000f;
      public static final int abc_menu_sym_shortcut_label = 0x7f110010;
      public static final int abc_prepend_shortcut_label = 0x7f110011;
      public static final int abc_search_hint = 0x7f110012;
      public static final int abc_searchview_description_clear = 0x7f110013;
      public static final int abc_searchview_description_query = 0x7f110014;
      public static final int abc_searchview_description_search = 0x7f110015;
      public static final int abc_searchview_description_submit = 0x7f110016;
      public static final int abc_searchview_description_voice = 0x7f110017;
      public static final int abc_shareactionprovider_share_with = 0x7f110018;
      public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
      public static final int abc_toolbar_collapse_description = 0x7f11001a;
      /**
       * Fields are ordered by name, and the entry index rises along with the name. The index can jump
       * between neighbours, as from 0x001a to 0x00c8 here. The index is therefore not a count of the
       * fields above it, and code must not compute one ID from another by offset.
       */
      public static final int app_name = 0x7f1100c8;
      public static final int live_in_loading = 0x7f110116;
      public static final int live_in_loading_failed = 0x7f110117;
      public static final int search_menu_title = 0x7f110175;
      public static final int status_bar_notification_info_overflow = 0x7f110177;
      public static final int tt_00_00 = 0x7f11017d;
      public static final int tt_ad = 0x7f11017e;
      public static final int tt_ad_logo_txt = 0x7f11017f;
      public static final int tt_agg_page_close = 0x7f110180;
      public static final int tt_app_name = 0x7f110181;
      public static final int tt_app_privacy_dialog_title = 0x7f110182;
      public static final int tt_appdownloader_button_cancel_download = 0x7f110183;
      public static final int tt_appdownloader_button_queue_for_wifi = 0x7f110184;
      public static final int tt_appdownloader_button_start_now = 0x7f110185;
      public static final int tt_appdownloader_download_percent = 0x7f110186;
      public static final int tt_appdownloader_download_remaining = 0x7f110187;
      public static final int tt_appdownloader_download_unknown_title = 0x7f110188;
      public static final int tt_appdownloader_duration_hours = 0x7f110189;
      public static final int tt_appdownloader_duration_minutes = 0x7f11018a;
      public static final int tt_appdownloader_duration_seconds = 0x7f11018b;
      public static final int tt_appdownloader_jump_unknown_source = 0x7f11018c;
      public static final int tt_appdownloader_label_cancel = 0x7f11018d;
      public static final int tt_appdownloader_label_cancel_directly = 0x7f11018e;
      public static final int tt_appdownloader_label_ok = 0x7f11018f;
      public static final int tt_appdownloader_label_reserve_wifi = 0x7f110190;
      public static final int tt_appdownloader_notification_download = 0x7f110191;
      public static final int tt_appdownloader_notification_download_complete_open = 0x7f110192;
      public static final int tt_appdownloader_notification_download_complete_with_install = 0x7f110193;
      public static final int tt_appdownloader_notification_download_complete_without_install = 0x7f110194;
      public static final int tt_appdownloader_notification_download_continue = 0x7f110195;
      public static final int tt_appdownloader_notification_download_delete = 0x7f110196;
      public static final int tt_appdownloader_notification_download_failed = 0x7f110197;
      public static final int tt_appdownloader_notification_download_install = 0x7f110198;
      public static final int tt_appdownloader_notification_download_open = 0x7f110199;
      public static final int tt_appdownloader_notification_download_pause = 0x7f11019a;
      public static final int tt_appdownloader_notification_download_restart = 0x7f11019b;
      public static final int tt_appdownloader_notification_download_resume = 0x7f11019c;
      public static final int tt_appdownloader_notification_download_space_failed = 0x7f11019d;
      public static final int tt_appdownloader_notification_download_waiting_net = 0x7f11019e;
      public static final int tt_appdownloader_notification_download_waiting_wifi = 0x7f11019f;
      public static final int tt_appdownloader_notification_downloading = 0x7f1101a0;
      public static final int tt_appdownloader_notification_install_finished_open = 0x7f1101a1;
      public static final int tt_appdownloader_notification_insufficient_space_error = 0x7f1101a2;
      public static final int tt_appdownloader_notification_need_wifi_for_size = 0x7f1101a3;
      public static final int tt_appdownloader_notification_no_internet_error = 0x7f1101a4;
      public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f1101a5;
      public static final int tt_appdownloader_notification_paused_in_background = 0x7f1101a6;
      public static final int tt_appdownloader_notification_pausing = 0x7f1101a7;
      public static final int tt_appdownloader_notification_prepare = 0x7f1101a8;
      public static final int tt_appdownloader_notification_request_btn_no = 0x7f1101a9;
      public static final int tt_appdownloader_notification_request_btn_yes = 0x7f1101aa;
      public static final int tt_appdownloader_notification_request_message = 0x7f1101ab;
      public static final int tt_appdownloader_notification_request_title = 0x7f1101ac;
      public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f1101ad;
      public static final int tt_appdownloader_resume_in_wifi = 0x7f1101ae;
      public static final int tt_appdownloader_tip = 0x7f1101af;
      public static final int tt_appdownloader_wifi_recommended_body = 0x7f1101b0;
      public static final int tt_appdownloader_wifi_recommended_title = 0x7f1101b1;
      public static final int tt_appdownloader_wifi_required_body = 0x7f1101b2;
      public static final int tt_appdownloader_wifi_required_title = 0x7f1101b3;
      public static final int tt_application_detail = 0x7f1101b4;
      public static final int tt_auto_play_cancel_text = 0x7f1101b5;
      /**
       * Worked example: 0x7f1101b6 has entry index 0x01b6, which is 438 in decimal (1*256 + 11*16 +
       * 6). Code that stores such an ID, for instance in saved state, holds this whole int. The same
       * int need not name the same string once the set of resources changes, so the name is the stable
       * key and the number is not.
       */
      public static final int tt_cancel = 0x7f1101b6;
      public static final int tt_change_other = 0x7f1101b7;
      public static final int tt_click_replay = 0x7f1101b8;
      public static final int tt_comment_num = 0x7f1101b9;
      public static final int tt_comment_num_backup = 0x7f1101ba;
      public static final int tt_comment_score = 0x7f1101bb;
      public static final int tt_common_download_app_detail = 0x7f1101bc;
      public static final int tt_common_download_app_privacy = 0x7f1101bd;
      public static final int tt_common_download_cancel = 0x7f1101be;
      public static final int tt_confirm_download = 0x7f1101bf;
      public static final int tt_confirm_download_have_app_name = 0x7f1101c0;
      public static final int tt_dislike_comment_hint = 0x7f1101c1;
      public static final int tt_dislike_feedback_repeat = 0x7f1101c2;
      public static final int tt_dislike_feedback_success = 0x7f1101c3;
      public static final int tt_dislike_header_tv_back = 0x7f1101c4;
      public static final int tt_dislike_header_tv_title = 0x7f1101c5;
      public static final int tt_dislike_other_suggest = 0x7f1101c6;
      public static final int tt_dislike_other_suggest_out = 0x7f1101c7;
      public static final int tt_dislike_submit = 0x7f1101c8;
      public static final int tt_download = 0x7f1101c9;
      public static final int tt_download_finish = 0x7f1101ca;
      public static final int tt_ecomm_page_reward_acquire = 0x7f1101cb;
      public static final int tt_ecomm_page_reward_slide_tip = 0x7f1101cc;
      public static final int tt_ecomm_page_reward_tip = 0x7f1101cd;
      public static final int tt_ensure_exit = 0x7f1101ce;
      public static final int tt_feedback = 0x7f1101cf;
      public static final int tt_full_screen_skip_tx = 0x7f1101d0;
      public static final int tt_image_download_apk = 0x7f1101d1;
      public static final int tt_install = 0x7f1101d2;
      public static final int tt_label_cancel = 0x7f1101d3;
      public static final int tt_label_ok = 0x7f1101d4;
      public static final int tt_live_back_btn = 0x7f1101d5;
      public static final int tt_live_fans_text = 0x7f1101d6;
      public static final int tt_live_feed_btn = 0x7f1101d7;
      public static final int tt_live_feed_logo = 0x7f1101d8;
      public static final int tt_live_finish = 0x7f1101d9;
      public static final int tt_live_full_reward_btn = 0x7f1101da;
      public static final int tt_live_loading_btn = 0x7f1101db;
      public static final int tt_live_loading_text = 0x7f1101dc;
      public static final int tt_live_watch_text = 0x7f1101dd;
      public static final int tt_logo_cn = 0x7f1101de;
      public static final int tt_logo_en = 0x7f1101df;
      public static final int tt_mediation_format_adapter_name = 0x7f1101e0;
      public static final int tt_mediation_format_error_msg = 0x7f1101e1;
      public static final int tt_mediation_format_no_ad_error_msg = 0x7f1101e2;
      public static final int tt_mediation_format_setting_error_msg = 0x7f1101e3;
      public static final int tt_mediation_format_show_success_msg = 0x7f1101e4;
      public static final int tt_mediation_format_success_msg = 0x7f1101e5;
      public static final int tt_mediation_label_cancel = 0x7f1101e6;
      public static final int tt_mediation_label_ok = 0x7f1101e7;
      public static final int tt_mediation_permission_denied = 0x7f1101e8;
      public static final int tt_mediation_request_permission_descript_external_storage = 0x7f1101e9;
      public static final int tt_mediation_request_permission_descript_location = 0x7f1101ea;
      public static final int tt_mediation_request_permission_descript_read_phone_state = 0x7f1101eb;
      public static final int tt_no_network = 0x7f1101ec;
      public static final int tt_open_app_detail_developer = 0x7f1101ed;
      public static final int tt_open_app_detail_privacy = 0x7f1101ee;
      public static final int tt_open_app_detail_privacy_list = 0x7f1101ef;
      public static final int tt_open_app_name = 0x7f1101f0;
      public static final int tt_open_app_version = 0x7f1101f1;
      public static final int tt_open_landing_page_app_name = 0x7f1101f2;
      public static final int tt_permission_denied = 0x7f1101f3;
      public static final int tt_permission_list = 0x7f1101f4;
      public static final int tt_privacy_back = 0x7f1101f5;
      public static final int tt_privacy_policy = 0x7f1101f6;
      public static final int tt_privacy_start_download = 0x7f1101f7;
      public static final int tt_quit = 0x7f1101f8;
      public static final int tt_request_permission_descript_external_storage = 0x7f1101f9;
      public static final int tt_request_permission_descript_location = 0x7f1101fa;
      public static final int tt_request_permission_descript_read_phone_state = 0x7f1101fb;
      public static final int tt_retain_tips_message = 0x7f1101fc;
      public static final int tt_reward_auto_jump_live = 0x7f1101fd;
      public static final int tt_reward_empty = 0x7f1101fe;
      public static final int tt_reward_feedback = 0x7f1101ff;
      public static final int tt_reward_full_skip_count_down = 0x7f110200;
      public static final int tt_reward_live_dialog_btn_text = 0x7f110201;
      public static final int tt_reward_live_dialog_cancel_count_down_text = 0x7f110202;
      public static final int tt_reward_live_dialog_cancel_text = 0x7f110203;
      public static final int tt_reward_live_grant = 0x7f110204;
      public static final int tt_reward_screen_skip_tx = 0x7f110205;
      public static final int tt_reward_slip_up_lp_tip = 0x7f110206;
      public static final int tt_reward_slip_up_tip = 0x7f110207;
      public static final int tt_reward_slip_up_tip2 = 0x7f110208;
      public static final int tt_slide_up_3d = 0x7f110209;
      public static final int tt_splash_backup_ad_btn = 0x7f11020a;
      public static final int tt_splash_backup_ad_title = 0x7f11020b;
      public static final int tt_splash_brush_mask_hint = 0x7f11020c;
      public static final int tt_splash_brush_mask_title = 0x7f11020d;
      public static final int tt_splash_click_bar_text = 0x7f11020e;
      public static final int tt_splash_default_click_shake = 0x7f11020f;
      public static final int tt_splash_rock_desc = 0x7f110210;
      public static final int tt_splash_rock_text = 0x7f110211;
      public static final int tt_splash_rock_top = 0x7f110212;
      public static final int tt_splash_rock_top_text = 0x7f110213;
      public static final int tt_splash_skip_tv_text = 0x7f110214;
      public static final int tt_splash_wriggle_text = 0x7f110215;
      public static final int tt_splash_wriggle_top_text = 0x7f110216;
      public static final int tt_splash_wriggle_top_text_style_17 = 0x7f110217;
      public static final int tt_text_privacy_app_version = 0x7f110218;
      public static final int tt_text_privacy_development = 0x7f110219;
      public static final int tt_tip = 0x7f11021a;
      public static final int tt_unlike = 0x7f11021b;
      public static final int tt_video_bytesize = 0x7f11021c;
      public static final int tt_video_bytesize_M = 0x7f11021d;
      public static final int tt_video_bytesize_MB = 0x7f11021e;
      public static final int tt_video_continue_play = 0x7f11021f;
      public static final int tt_video_dial_phone = 0x7f110220;
      public static final int tt_video_dial_replay = 0x7f110221;
      public static final int tt_video_download_apk = 0x7f110222;
      public static final int tt_video_mobile_go_detail = 0x7f110223;
      public static final int tt_video_retry_des_txt = 0x7f110224;
      public static final int tt_video_without_wifi_tips = 0x7f110225;
      public static final int tt_web_title_default = 0x7f110226;
      public static final int tt_will_play = 0x7f110227;

      /**
       * With a private constructor and a final class, this type only holds constants. It cannot be
       * instantiated or subclassed, and every field is read as a static value.
       */
      private string() {}
    }
}
