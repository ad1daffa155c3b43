/*
 * Gives each layout name a fixed int identifier. The values rise with the names in character-code
 * order, in runs of consecutive numbers broken by gaps, so no identifier can be worked out from
 * another by counting lines. Each one is a compile-time constant, so it may serve as a switch case
 * label. Callers compiled against it keep the number they read even if it changes here, until they
 * are rebuilt.
 */
package com.ixsanor.app.fanfuqiang.korean;

public final class R$layout {
    /**
     * The 35 activity_ constants run without a gap from 2131492892 to 2131492892 + 34 =
     * 2131492926.
     */
    public static final int activity_about_hangul_detail = 2131492892;
    public static final int activity_calendar = 2131492893;
    public static final int activity_daily_phrases_catalogue = 2131492894;
    public static final int activity_daily_phrases_pronunciation_pratice = 2131492895;
    public static final int activity_daily_phrases_pronunciation_settings = 2131492896;
    public static final int activity_every_target = 2131492897;
    public static final int activity_forgot_password_email = 2131492898;
    public static final int activity_hangul_batchim = 2131492899;
    public static final int activity_hangul_consonants = 2131492900;
    public static final int activity_hangul_hand_writing = 2131492901;
    public static final int activity_hangul_vowel_consonants_detail = 2131492902;
    public static final int activity_hangul_vowels = 2131492903;
    public static final int activity_language = 2131492904;
    public static final int activity_lesson_detail = 2131492905;
    public static final int activity_listen_cource = 2131492906;
    public static final int activity_login = 2131492907;
    public static final int activity_main = 2131492908;
    public static final int activity_match_practice = 2131492909;
    public static final int activity_play_list_setting = 2131492910;
    public static final int activity_player_list = 2131492911;
    public static final int activity_practice_catalogue = 2131492912;
    public static final int activity_practice_finish = 2131492913;
    public static final int activity_practice_no_life = 2131492914;
    public static final int activity_practice_select_right_letter = 2131492915;
    public static final int activity_practice_select_what_you_listen = 2131492916;
    public static final int activity_practice_tap_the_pairs = 2131492917;
    public static final int activity_practice_translate_this_sentence = 2131492918;
    public static final int activity_practice_what_you_listen = 2131492919;
    public static final int activity_register = 2131492920;
    public static final int activity_setting = 2131492921;
    public static final int activity_splash = 2131492922;
    public static final int activity_theme = 2131492923;
    public static final int activity_user_info = 2131492924;
    public static final int activity_video_list = 2131492925;
    public static final int activity_vip_membership = 2131492926;
    /**
     * adview sits at 2131492928, so no constant here holds 2131492927; this is the first break in
     * the run.
     */
    public static final int adview = 2131492928;
    /**
     * calendar_item, dialog_report, dn_item, everyday_target_item and feed_list_items step
     * unevenly: first 2131492932, then 2131492949 to 2131492952 in a row.
     */
    public static final int calendar_item = 2131492932;
    public static final int dialog_report = 2131492949;
    public static final int dn_item = 2131492950;
    public static final int everyday_target_item = 2131492951;
    public static final int feed_list_items = 2131492952;
    /**
     * The fourteen fragment_ constants continue that run from 2131492953 to 2131492966, and the
     * three header constants below carry it on to 2131492969.
     */
    public static final int fragment_classes = 2131492953;
    public static final int fragment_content = 2131492954;
    public static final int fragment_content_second = 2131492955;
    public static final int fragment_feed = 2131492956;
    public static final int fragment_first = 2131492957;
    public static final int fragment_hangul = 2131492958;
    public static final int fragment_lesson_detail_dialogue = 2131492959;
    public static final int fragment_lesson_detail_grammar = 2131492960;
    public static final int fragment_lesson_detail_words = 2131492961;
    public static final int fragment_lessons_catalogue = 2131492962;
    public static final int fragment_phrases = 2131492963;
    public static final int fragment_player = 2131492964;
    public static final int fragment_practise = 2131492965;
    public static final int fragment_second = 2131492966;
    public static final int hangul_batchim_header = 2131492967;
    public static final int hangul_consonants_header = 2131492968;
    public static final int hangul_vowels_header = 2131492969;
    /**
     * item_feed opens a new run at 2131492972 that covers the five item_ names up to 2131492976.
     */
    public static final int item_feed = 2131492972;
    public static final int item_left = 2131492973;
    public static final int item_practice_main_rv = 2131492974;
    public static final int item_right = 2131492975;
    public static final int item_rv_pro_benefit = 2131492976;
    /**
     * jz_layout_standard_mp3 and language_item stand apart at 2131492982 and 2131492984.
     */
    public static final int jz_layout_standard_mp3 = 2131492982;
    public static final int language_item = 2131492984;
    /**
     * The nineteen layout_ constants run from 2131492985 to 2131493003, and the letter_,
     * list_view_item and loading_layout entries after them extend the same run to 2131493010.
     */
    public static final int layout_base_popup = 2131492985;
    public static final int layout_check_next = 2131492986;
    public static final int layout_dialog_forgot_password_inputview = 2131492987;
    public static final int layout_dialog_inputview = 2131492988;
    public static final int layout_dialog_password_inputview = 2131492989;
    public static final int layout_handwriting_popup = 2131492990;
    public static final int layout_hangul_history_batchim_letter = 2131492991;
    public static final int layout_hangul_history_consonants_letter = 2131492992;
    public static final int layout_hangul_history_letter = 2131492993;
    public static final int layout_hangul_history_letter_list = 2131492994;
    public static final int layout_membership_rights = 2131492995;
    public static final int layout_membership_rights_course = 2131492996;
    public static final int layout_membership_rights_phrases = 2131492997;
    public static final int layout_membership_rights_practice = 2131492998;
    public static final int layout_membership_rights_two = 2131492999;
    public static final int layout_pro_version_full_lessons = 2131493000;
    public static final int layout_progress_bar = 2131493001;
    public static final int layout_progress_bar_handwriting = 2131493002;
    public static final int layout_show_letter = 2131493003;
    public static final int letter_big_item_view = 2131493004;
    public static final int letter_content_view_first = 2131493005;
    public static final int letter_content_view_second = 2131493006;
    public static final int letter_item_view = 2131493007;
    public static final int letter_item_view_second = 2131493008;
    public static final int list_view_item = 2131493009;
    public static final int loading_layout = 2131493010;
    /**
     * nav_title at 2131493064 sits 54 above loading_layout, the widest gap in this class.
     */
    public static final int nav_title = 2131493064;
    public static final int nav_writing = 2131493065;
    /**
     * player_phrases_item at 2131493074 starts a run through recycler_item and the rv_viewholder_
     * and section_ names, up to section_item at 2131493085.
     */
    public static final int player_phrases_item = 2131493074;
    public static final int recycler_item = 2131493075;
    public static final int rv_viewholder_lesson_dialogue = 2131493076;
    public static final int rv_viewholder_lesson_grammar = 2131493077;
    public static final int rv_viewholder_lesson_words = 2131493078;
    public static final int rv_viewholder_lessons_catalogue = 2131493079;
    public static final int section_daily_phrases_item = 2131493080;
    public static final int section_hangul_consonants_item = 2131493081;
    public static final int section_hangul_history_item = 2131493082;
    public static final int section_hangul_vowels_item = 2131493083;
    public static final int section_header = 2131493084;
    public static final int section_item = 2131493085;
    /**
     * text1 to text7 take 2131493090 to 2131493096, so textN equals 2131493089 + N; for example
     * text4 is 2131493093. video_list_item and view_tab_indicator follow at 2131493097 and
     * 2131493098.
     */
    public static final int text1 = 2131493090;
    public static final int text2 = 2131493091;
    public static final int text3 = 2131493092;
    public static final int text4 = 2131493093;
    public static final int text5 = 2131493094;
    public static final int text6 = 2131493095;
    public static final int text7 = 2131493096;
    public static final int video_list_item = 2131493097;
    public static final int view_tab_indicator = 2131493098;

    /**
     * Private so the class is never instantiated; it serves only as a holder for the static
     * constants.
     */
    private R$layout() {
    }
}
