/*
 * Gives fixed int values to 513 view identifier names, one public static final int each, marked
 * @IdRes so Android lint treats every value as an ID resource. Values of this kind are what
 * View.findViewById and Activity.findViewById take. Because each field is a compile-time constant,
 * code can also use them as case labels in an int switch. The class keeps no changing state and
 * offers no instances, so every use is a plain static field read. Fields run in character-code
 * order of their names, and their values rise strictly in that same order, with gaps between some
 * neighbours.
 */
package com.ixsanor.app.fanfuqiang.korean;

import androidx.annotation.IdRes;

/**
 * Silencing every warning category means identifiers that mix underscores and capitals, such as
 * class_PaintView, tvContent or adView, raise no style warnings. The class is final, so no
 * subclass can add fields or hide these under the same names. The dollar sign in R$id is a legal
 * Java identifier character and is part of the class name.
 */
@SuppressWarnings("all")
public final class R$id {
  @IdRes
  public static final int accumulative_learn = 0x7f090031;

  /**
   * Each field is static, final and set from an int literal, so under the Java language rules it
   * is a constant variable, and code that reads it gets the literal copied in when that code is
   * compiled. Changing a value here reaches other classes only once they are rebuilt. Any set of
   * these fields can serve together as switch case labels, since duplicate labels would not
   * compile and no two values here are equal.
   */
  @IdRes
  public static final int activity_listen_cource = 0x7f090048;

  @IdRes
  public static final int adView = 0x7f090049;

  @IdRes
  public static final int af_ca_right = 0x7f09004e;

  /**
   * alt1 through alt4 hold 0x7f090053 to 0x7f090056 with no gaps. altLayout follows at 0x7f090057
   * because the digit '4' (0x34) sorts before the capital 'L' (0x4C). Within this run, as the
   * values now stand, altN equals alt1 + N - 1 for N from 1 to 4.
   */
  @IdRes
  public static final int alt1 = 0x7f090053;

  @IdRes
  public static final int alt2 = 0x7f090054;

  @IdRes
  public static final int alt3 = 0x7f090055;

  @IdRes
  public static final int alt4 = 0x7f090056;

  @IdRes
  public static final int altLayout = 0x7f090057;

  @IdRes
  public static final int avi = 0x7f090067;

  @IdRes
  public static final int back = 0x7f090069;

  @IdRes
  public static final int back_tiny = 0x7f09006a;

  @IdRes
  public static final int banner = 0x7f09006b;

  @IdRes
  public static final int battery_level = 0x7f090073;

  @IdRes
  public static final int battery_time_layout = 0x7f090074;

  /**
   * "bol" sorts before "bot" because 'l' (0x6C) comes before 't' (0x74). So 0x7f09007b and
   * 0x7f09007c fall between battery_time_layout at 0x7f090074 and bottom_progress at 0x7f09007e.
   */
  @IdRes
  public static final int bolck_check_next = 0x7f09007b;

  @IdRes
  public static final int bolck_titlebar = 0x7f09007c;

  @IdRes
  public static final int bottom_progress = 0x7f09007e;

  @IdRes
  public static final int bottom_seek_progress = 0x7f09007f;

  /**
   * The bt_ run begins here at 0x7f09008b and ends with bt_upgrade_pro at 0x7f0900ba.
   * btnComoKorean follows at 0x7f0900bb because the underscore (0x5F) sorts before 'n' (0x6E). The
   * button names come after that, since 't' precedes 'u' in the second character.
   */
  @IdRes
  public static final int bt_con = 0x7f09008b;

  @IdRes
  public static final int bt_eraser = 0x7f09008c;

  @IdRes
  public static final int bt_finish = 0x7f09008d;

  @IdRes
  public static final int bt_get_verified_code = 0x7f09008e;

  @IdRes
  public static final int bt_hand_writing_play_audio = 0x7f09008f;

  @IdRes
  public static final int bt_handwriting = 0x7f090090;

  @IdRes
  public static final int bt_login = 0x7f090091;

  @IdRes
  public static final int bt_modify_password = 0x7f090092;

  @IdRes
  public static final int bt_pause = 0x7f090093;

  @IdRes
  public static final int bt_play = 0x7f090094;

  @IdRes
  public static final int bt_practise_detail_check = 0x7f090095;

  /**
   * The four bt_practise_detail_letter fields take the consecutive values 0x7f090096 through
   * 0x7f090099, so as the values stand letterN equals letter1 + N - 1 for N from 1 to 4. The check
   * field at 0x7f090095 sorts before them, and play_again at 0x7f09009a after them, by their first
   * differing letter.
   */
  @IdRes
  public static final int bt_practise_detail_letter1 = 0x7f090096;

  @IdRes
  public static final int bt_practise_detail_letter2 = 0x7f090097;

  @IdRes
  public static final int bt_practise_detail_letter3 = 0x7f090098;

  @IdRes
  public static final int bt_practise_detail_letter4 = 0x7f090099;

  @IdRes
  public static final int bt_practise_detail_play_again = 0x7f09009a;

  @IdRes
  public static final int bt_practise_detail_right = 0x7f09009b;

  @IdRes
  public static final int bt_practise_detail_wrong = 0x7f09009c;

  @IdRes
  public static final int bt_register = 0x7f09009d;

  @IdRes
  public static final int bt_register_submit = 0x7f09009e;

  @IdRes
  public static final int bt_select_correct_letter1 = 0x7f09009f;

  @IdRes
  public static final int bt_select_correct_letter2 = 0x7f0900a0;

  @IdRes
  public static final int bt_select_correct_letter3 = 0x7f0900a1;

  @IdRes
  public static final int bt_select_correct_letter4 = 0x7f0900a2;

  @IdRes
  public static final int bt_show_ad = 0x7f0900a3;

  /**
   * Ten fields run from 0x7f0900a4 to 0x7f0900ad, but in text order rather than number order.
   * letter10 takes 0x7f0900a5, directly after letter1, because "letter1" is a prefix of
   * "letter10", which puts letter2 at 0x7f0900a6, two above letter1. Index arithmetic such as
   * letter1 + N - 1 lands on the wrong field from N = 2 onward; letter9 is 0x7f0900ad, not
   * 0x7f0900ac.
   */
  @IdRes
  public static final int bt_tap_the_pairs_letter1 = 0x7f0900a4;

  @IdRes
  public static final int bt_tap_the_pairs_letter10 = 0x7f0900a5;

  @IdRes
  public static final int bt_tap_the_pairs_letter2 = 0x7f0900a6;

  @IdRes
  public static final int bt_tap_the_pairs_letter3 = 0x7f0900a7;

  @IdRes
  public static final int bt_tap_the_pairs_letter4 = 0x7f0900a8;

  @IdRes
  public static final int bt_tap_the_pairs_letter5 = 0x7f0900a9;

  @IdRes
  public static final int bt_tap_the_pairs_letter6 = 0x7f0900aa;

  @IdRes
  public static final int bt_tap_the_pairs_letter7 = 0x7f0900ab;

  @IdRes
  public static final int bt_tap_the_pairs_letter8 = 0x7f0900ac;

  @IdRes
  public static final int bt_tap_the_pairs_letter9 = 0x7f0900ad;

  /**
   * letter1 through letter5 take 0x7f0900ae to 0x7f0900b2 with no gap, and
   * bt_tap_what_you_hear_play_again follows at 0x7f0900b3 since 'p' sorts after 'l'. With only
   * five entries there is no two-digit index to break the run.
   */
  @IdRes
  public static final int bt_tap_what_you_hear_letter1 = 0x7f0900ae;

  @IdRes
  public static final int bt_tap_what_you_hear_letter2 = 0x7f0900af;

  @IdRes
  public static final int bt_tap_what_you_hear_letter3 = 0x7f0900b0;

  @IdRes
  public static final int bt_tap_what_you_hear_letter4 = 0x7f0900b1;

  @IdRes
  public static final int bt_tap_what_you_hear_letter5 = 0x7f0900b2;

  @IdRes
  public static final int bt_tap_what_you_hear_play_again = 0x7f0900b3;

  /**
   * bt_translate_letter1 to letter5 repeat the same pattern at 0x7f0900b4 to 0x7f0900b8.
   * bt_translate_select_letter at 0x7f0900b9 closes the run, since 's' comes after 'l'.
   */
  @IdRes
  public static final int bt_translate_letter1 = 0x7f0900b4;

  @IdRes
  public static final int bt_translate_letter2 = 0x7f0900b5;

  @IdRes
  public static final int bt_translate_letter3 = 0x7f0900b6;

  @IdRes
  public static final int bt_translate_letter4 = 0x7f0900b7;

  @IdRes
  public static final int bt_translate_letter5 = 0x7f0900b8;

  @IdRes
  public static final int bt_translate_select_letter = 0x7f0900b9;

  @IdRes
  public static final int bt_upgrade_pro = 0x7f0900ba;

  @IdRes
  public static final int btnComoKorean = 0x7f0900bb;

  /**
   * buttonClassify at 0x7f0900bd sorts before buttonClear at 0x7f0900be because, after the shared
   * prefix buttonCl, 'a' precedes 'e'.
   */
  @IdRes
  public static final int buttonBackspace = 0x7f0900bc;

  @IdRes
  public static final int buttonClassify = 0x7f0900bd;

  @IdRes
  public static final int buttonClear = 0x7f0900be;

  @IdRes
  public static final int buttonLayout = 0x7f0900bf;

  /**
   * Here the values skip: buttonLayout holds 0x7f0900bf and buttonSpace 0x7f0900c1, so no field in
   * this class holds 0x7f0900c0. Adding one to a field's value therefore does not reliably give
   * the next field.
   */
  @IdRes
  public static final int buttonSpace = 0x7f0900c1;

  @IdRes
  public static final int ca_count = 0x7f0900c2;

  @IdRes
  public static final int ca_img1 = 0x7f0900c3;

  @IdRes
  public static final int ca_month = 0x7f0900c4;

  @IdRes
  public static final int ca_name1 = 0x7f0900c5;

  @IdRes
  public static final int ca_theme_rl1 = 0x7f0900c6;

  /**
   * The ca_ fields, ending with ca_theme_rl1 at 0x7f0900c6, come before calendar_list at
   * 0x7f0900c8 because the underscore (0x5F) sorts before 'l' (0x6C). No field here holds
   * 0x7f0900c7.
   */
  @IdRes
  public static final int calendar_list = 0x7f0900c8;

  @IdRes
  public static final int calendar_rv = 0x7f0900c9;

  @IdRes
  public static final int clarity = 0x7f0900dc;

  @IdRes
  public static final int class_PaintView = 0x7f0900dd;

  @IdRes
  public static final int container_swipe = 0x7f0900e8;

  @IdRes
  public static final int continue_learn = 0x7f0900ec;

  @IdRes
  public static final int correct_voice_play_img = 0x7f0900ef;

  @IdRes
  public static final int correct_voice_play_text = 0x7f0900f0;

  @IdRes
  public static final int course_context = 0x7f0900f3;

  @IdRes
  public static final int course_context_title = 0x7f0900f4;

  @IdRes
  public static final int course_dialog_detail = 0x7f0900f5;

  @IdRes
  public static final int course_grammar_detail = 0x7f0900f6;

  /**
   * Character-code sorting puts course_grammar_detail_sc (0x7f0900f7) right after
   * course_grammar_detail (0x7f0900f6). It puts course_grammar_example2 (0x7f0900f9) ahead of
   * course_grammar_example_tran (0x7f0900fa), because '2' (0x32) sorts before '_' (0x5F). For the
   * same reason course_grammar_example_tran2 comes before course_grammar_example_tranlate.
   */
  @IdRes
  public static final int course_grammar_detail_sc = 0x7f0900f7;

  @IdRes
  public static final int course_grammar_example = 0x7f0900f8;

  @IdRes
  public static final int course_grammar_example2 = 0x7f0900f9;

  @IdRes
  public static final int course_grammar_example_tran = 0x7f0900fa;

  @IdRes
  public static final int course_grammar_example_tran2 = 0x7f0900fb;

  @IdRes
  public static final int course_grammar_example_tranlate = 0x7f0900fc;

  @IdRes
  public static final int course_grammar_example_tranlate2 = 0x7f0900fd;

  @IdRes
  public static final int course_grammar_title = 0x7f0900fe;

  @IdRes
  public static final int course_grammar_word_title = 0x7f0900ff;

  @IdRes
  public static final int course_introduction = 0x7f090100;

  @IdRes
  public static final int course_introduction_detail = 0x7f090101;

  @IdRes
  public static final int course_rl = 0x7f090102;

  @IdRes
  public static final int course_switch_ll = 0x7f090103;

  @IdRes
  public static final int course_text2_text = 0x7f090104;

  @IdRes
  public static final int course_translate_detail = 0x7f090105;

  @IdRes
  public static final int course_translate_edit_one = 0x7f090106;

  @IdRes
  public static final int course_translate_rl = 0x7f090107;

  @IdRes
  public static final int course_translate_title = 0x7f090108;

  @IdRes
  public static final int current = 0x7f09010a;

  @IdRes
  public static final int cv_class_match = 0x7f09010f;

  @IdRes
  public static final int cv_class_pronunciation = 0x7f090110;

  @IdRes
  public static final int cv_class_reading = 0x7f090111;

  @IdRes
  public static final int cv_class_writing = 0x7f090112;

  /**
   * Twelve cv_match_card fields span 0x7f090113 to 0x7f09011e in text order: card1, card10,
   * card11, card12, then card2 at 0x7f090117 through card9 at 0x7f09011e. The tv_match_card fields
   * sort the same way, so for every N the tv value is exactly 0x2b6 (694) above the cv value. For
   * card1, 0x7f090113 + 0x2b6 = 0x7f0903c9.
   */
  @IdRes
  public static final int cv_match_card1 = 0x7f090113;

  @IdRes
  public static final int cv_match_card10 = 0x7f090114;

  @IdRes
  public static final int cv_match_card11 = 0x7f090115;

  @IdRes
  public static final int cv_match_card12 = 0x7f090116;

  @IdRes
  public static final int cv_match_card2 = 0x7f090117;

  @IdRes
  public static final int cv_match_card3 = 0x7f090118;

  @IdRes
  public static final int cv_match_card4 = 0x7f090119;

  @IdRes
  public static final int cv_match_card5 = 0x7f09011a;

  @IdRes
  public static final int cv_match_card6 = 0x7f09011b;

  @IdRes
  public static final int cv_match_card7 = 0x7f09011c;

  @IdRes
  public static final int cv_match_card8 = 0x7f09011d;

  @IdRes
  public static final int cv_match_card9 = 0x7f09011e;

  @IdRes
  public static final int cv_practice_class_pronunciation = 0x7f09011f;

  @IdRes
  public static final int cv_practice_class_quiz = 0x7f090120;

  @IdRes
  public static final int cv_practice_class_reading = 0x7f090121;

  @IdRes
  public static final int cv_practice_class_writing = 0x7f090122;

  /**
   * The values step from cv_practice_class_writing at 0x7f090122 straight to des_text at
   * 0x7f09012b, so no field in this class holds any of the eight values 0x7f090123 through
   * 0x7f09012a.
   */
  @IdRes
  public static final int des_text = 0x7f09012b;

  @IdRes
  public static final int detail_definition = 0x7f090131;

  @IdRes
  public static final int dn_image = 0x7f09013a;

  @IdRes
  public static final int dn_name = 0x7f09013b;

  @IdRes
  public static final int drawHere = 0x7f090144;

  @IdRes
  public static final int editText = 0x7f09014d;

  @IdRes
  public static final int end_line = 0x7f090154;

  @IdRes
  public static final int et_email = 0x7f090159;

  @IdRes
  public static final int et_email_verified_code = 0x7f09015a;

  /**
   * Among the et_ fields, order is decided at the first character that differs.
   * et_forgot_newpassword_input (0x7f09015b) comes before et_forgot_newpassword_re_input
   * (0x7f09015c) since 'i' < 'r', and both come before et_forgot_password_email (0x7f09015d) since
   * 'n' < 'p'.
   */
  @IdRes
  public static final int et_forgot_newpassword_input = 0x7f09015b;

  @IdRes
  public static final int et_forgot_newpassword_re_input = 0x7f09015c;

  @IdRes
  public static final int et_forgot_password_email = 0x7f09015d;

  @IdRes
  public static final int et_input = 0x7f09015e;

  @IdRes
  public static final int et_newpassword_input = 0x7f09015f;

  @IdRes
  public static final int et_newpassword_re_input = 0x7f090160;

  @IdRes
  public static final int et_oldpassword_input = 0x7f090161;

  @IdRes
  public static final int et_password = 0x7f090162;

  @IdRes
  public static final int et_register_email = 0x7f090163;

  @IdRes
  public static final int et_register_password = 0x7f090164;

  @IdRes
  public static final int et_register_re_password = 0x7f090165;

  /**
   * every_target and every_target_list (0x7f090166, 0x7f090167) come before example_test5
   * (0x7f090168) because "ev" sorts before "ex". A name that is a prefix of another always sorts
   * first, which is why every_target precedes every_target_list.
   */
  @IdRes
  public static final int every_target = 0x7f090166;

  @IdRes
  public static final int every_target_list = 0x7f090167;

  @IdRes
  public static final int example_test5 = 0x7f090168;

  @IdRes
  public static final int expandable_layout = 0x7f09016b;

  @IdRes
  public static final int father_course = 0x7f09016e;

  @IdRes
  public static final int fl_paint_view = 0x7f09017d;

  @IdRes
  public static final int fullscreen = 0x7f090183;

  @IdRes
  public static final int half_grammar_rl = 0x7f09018e;

  @IdRes
  public static final int half_grammar_view = 0x7f09018f;

  @IdRes
  public static final int handle_commit = 0x7f090190;

  @IdRes
  public static final int handle_commit_countiue = 0x7f090191;

  /**
   * The ig_ run starts here at 0x7f09019f and ends with ig_vowels_consonats_detail_origin at
   * 0x7f0901c4. img follows at 0x7f0901c8, since 'g' sorts before 'm', and no field here holds the
   * three values in between.
   */
  @IdRes
  public static final int ig_catalogue_img = 0x7f09019f;

  @IdRes
  public static final int ig_correct_green = 0x7f0901a0;

  @IdRes
  public static final int ig_ex1_origin = 0x7f0901a1;

  @IdRes
  public static final int ig_ex2_origin = 0x7f0901a2;

  @IdRes
  public static final int ig_ex3_origin = 0x7f0901a3;

  @IdRes
  public static final int ig_girl = 0x7f0901a4;

  @IdRes
  public static final int ig_hangul_consonants_item = 0x7f0901a5;

  @IdRes
  public static final int ig_hangul_consonants_line = 0x7f0901a6;

  @IdRes
  public static final int ig_hangul_pronunciation_download_file = 0x7f0901a7;

  @IdRes
  public static final int ig_hangul_vowels_item = 0x7f0901a8;

  @IdRes
  public static final int ig_hangul_vowels_line = 0x7f0901a9;

  @IdRes
  public static final int ig_hangul_writing_download_file = 0x7f0901aa;

  @IdRes
  public static final int ig_item_mute = 0x7f0901ab;

  @IdRes
  public static final int ig_lesson_dialogue_role = 0x7f0901ac;

  @IdRes
  public static final int ig_lesson_image = 0x7f0901ad;

  @IdRes
  public static final int ig_membership_rights = 0x7f0901ae;

  @IdRes
  public static final int ig_nav_back = 0x7f0901af;

  @IdRes
  public static final int ig_nav_right_btn = 0x7f0901b0;

  @IdRes
  public static final int ig_play = 0x7f0901b1;

  @IdRes
  public static final int ig_player_settings = 0x7f0901b2;

  @IdRes
  public static final int ig_post_author = 0x7f0901b3;

  @IdRes
  public static final int ig_practice_catalogue_img = 0x7f0901b4;

  @IdRes
  public static final int ig_practice_item = 0x7f0901b5;

  /**
   * Both practice and practise spellings appear among these names, and each spelling is its own
   * field with its own value. ig_practice_item is 0x7f0901b5 and ig_practise_detail_heart is
   * 0x7f0901b6, ordered by 'c' (0x63) before 's' (0x73). A reference written with the other
   * spelling names a different ID or does not compile.
   */
  @IdRes
  public static final int ig_practise_detail_heart = 0x7f0901b6;

  @IdRes
  public static final int ig_practise_detail_x = 0x7f0901b7;

  @IdRes
  public static final int ig_practise_title_heart = 0x7f0901b8;

  @IdRes
  public static final int ig_practise_title_unlimited_life = 0x7f0901b9;

  /**
   * ig_pro_benefit_item_img (0x7f0901ba) and ig_pro_title (0x7f0901bb) come before
   * ig_pronunciation_settings (0x7f0901bc). Right after the shared "pro", the underscore (0x5F)
   * sorts before 'n' (0x6E).
   */
  @IdRes
  public static final int ig_pro_benefit_item_img = 0x7f0901ba;

  @IdRes
  public static final int ig_pro_title = 0x7f0901bb;

  @IdRes
  public static final int ig_pronunciation_settings = 0x7f0901bc;

  @IdRes
  public static final int ig_record = 0x7f0901bd;

  @IdRes
  public static final int ig_replay = 0x7f0901be;

  @IdRes
  public static final int ig_show_letter = 0x7f0901bf;

  @IdRes
  public static final int ig_show_letter_cancel = 0x7f0901c0;

  @IdRes
  public static final int ig_show_letter_moreinfo = 0x7f0901c1;

  @IdRes
  public static final int ig_vip_bg = 0x7f0901c2;

  @IdRes
  public static final int ig_vowels_consonats_detail_letter = 0x7f0901c3;

  @IdRes
  public static final int ig_vowels_consonats_detail_origin = 0x7f0901c4;

  /**
   * img (0x7f0901c8) comes first among the img names, followed by imgArrow, imgDailyPhrasesItem
   * and imgItem. img_background comes only after those, at 0x7f0901cc, because capital letters
   * (0x41 to 0x5A) sort before the underscore (0x5F).
   */
  @IdRes
  public static final int img = 0x7f0901c8;

  @IdRes
  public static final int imgArrow = 0x7f0901c9;

  @IdRes
  public static final int imgDailyPhrasesItem = 0x7f0901ca;

  @IdRes
  public static final int imgItem = 0x7f0901cb;

  @IdRes
  public static final int img_background = 0x7f0901cc;

  @IdRes
  public static final int img_background_rl = 0x7f0901cd;

  @IdRes
  public static final int img_background_rl_test2 = 0x7f0901ce;

  @IdRes
  public static final int img_background_rl_test2_img = 0x7f0901cf;

  @IdRes
  public static final int img_background_rl_test2_rl = 0x7f0901d0;

  @IdRes
  public static final int img_background_rl_test3 = 0x7f0901d1;

  @IdRes
  public static final int img_letter = 0x7f0901d2;

  @IdRes
  public static final int img_letter_second = 0x7f0901d3;

  @IdRes
  public static final int img_quit = 0x7f0901d4;

  @IdRes
  public static final int img_rl = 0x7f0901d5;

  @IdRes
  public static final int img_test2_rl = 0x7f0901d6;

  @IdRes
  public static final int item_layout = 0x7f0901e0;

  @IdRes
  public static final int ivAvatar = 0x7f0901e2;

  /**
   * jz_videoplayer_mp3 at 0x7f0901e5 comes before the three jzvd_ fields at 0x7f0901e6 to
   * 0x7f0901e8 because '_' sorts before 'v'.
   */
  @IdRes
  public static final int jz_videoplayer_mp3 = 0x7f0901e5;

  @IdRes
  public static final int jzvd_cv_detail_pronunciation_player = 0x7f0901e6;

  @IdRes
  public static final int jzvd_cv_detail_writing_player = 0x7f0901e7;

  @IdRes
  public static final int jzvd_video_list_player = 0x7f0901e8;

  @IdRes
  public static final int layout_bottom = 0x7f0901eb;

  @IdRes
  public static final int layout_top = 0x7f0901ec;

  @IdRes
  public static final int letter_content_view_first = 0x7f0901f0;

  @IdRes
  public static final int letter_content_view_second = 0x7f0901f1;

  @IdRes
  public static final int letter_grid = 0x7f0901f2;

  @IdRes
  public static final int letter_grid_second = 0x7f0901f3;

  @IdRes
  public static final int line = 0x7f0901f5;

  /**
   * list sits at 0x7f0901f9 and listView1 at 0x7f0901fb, ahead of every listen_course_ field,
   * because capital 'V' (0x56) sorts before 'e' (0x65). listview differs from listView1 only in
   * case and the trailing digit, yet falls after all of them at 0x7f09020b. Java names are
   * case-sensitive, so these are three separate values.
   */
  @IdRes
  public static final int list = 0x7f0901f9;

  @IdRes
  public static final int listView1 = 0x7f0901fb;

  @IdRes
  public static final int listen_course_bottom_nav = 0x7f0901fd;

  @IdRes
  public static final int listen_course_commit = 0x7f0901fe;

  @IdRes
  public static final int listen_course_continue = 0x7f0901ff;

  @IdRes
  public static final int listen_course_continue_rl = 0x7f090200;

  @IdRes
  public static final int listen_course_correct_answer = 0x7f090201;

  @IdRes
  public static final int listen_course_mic = 0x7f090202;

  @IdRes
  public static final int listen_course_next = 0x7f090203;

  @IdRes
  public static final int listen_course_pause_music = 0x7f090204;

  @IdRes
  public static final int listen_course_play_img = 0x7f090205;

  @IdRes
  public static final int listen_course_progressbar = 0x7f090206;

  @IdRes
  public static final int listen_course_record_again = 0x7f090207;

  @IdRes
  public static final int listen_course_record_again_img = 0x7f090208;

  @IdRes
  public static final int listen_course_resay_record = 0x7f090209;

  @IdRes
  public static final int listen_course_save = 0x7f09020a;

  @IdRes
  public static final int listview = 0x7f09020b;

  @IdRes
  public static final int ll_cv_detail_example_title = 0x7f09020c;

  @IdRes
  public static final int ll_cv_detail_origin_title = 0x7f09020d;

  @IdRes
  public static final int ll_cv_detail_pronunciation_title = 0x7f09020e;

  @IdRes
  public static final int ll_cv_detail_writing_title = 0x7f09020f;

  @IdRes
  public static final int ll_expand_button = 0x7f090210;

  @IdRes
  public static final int ll_handwriting_bottom_view = 0x7f090211;

  @IdRes
  public static final int ll_hangul_detail_desc2 = 0x7f090212;

  @IdRes
  public static final int ll_hangul_detail_desc5 = 0x7f090213;

  @IdRes
  public static final int ll_item_text_bg = 0x7f090214;

  @IdRes
  public static final int ll_parent = 0x7f090215;

  @IdRes
  public static final int ll_player_dialog = 0x7f090216;

  @IdRes
  public static final int ll_practice_title = 0x7f090217;

  @IdRes
  public static final int ll_purchase_pro = 0x7f090218;

  @IdRes
  public static final int ll_report = 0x7f090219;

  @IdRes
  public static final int ll_report_other = 0x7f09021a;

  @IdRes
  public static final int ll_root = 0x7f09021b;

  @IdRes
  public static final int ll_text = 0x7f09021c;

  @IdRes
  public static final int ll_title = 0x7f09021d;

  @IdRes
  public static final int loading = 0x7f09021e;

  @IdRes
  public static final int loadingbg = 0x7f09021f;

  @IdRes
  public static final int low_test2_img = 0x7f090220;

  @IdRes
  public static final int main_linear = 0x7f090222;

  @IdRes
  public static final int main_view = 0x7f090223;

  @IdRes
  public static final int main_viewpager = 0x7f090224;

  /**
   * No field here holds any of the 25 values 0x7f090225 to 0x7f09023d, which lie between
   * main_viewpager at 0x7f090224 and message at 0x7f09023e. nav_ca (0x7f09025f) and
   * orignalText_text (0x7f09028e) follow after further gaps of 32 and 46 values.
   */
  @IdRes
  public static final int message = 0x7f09023e;

  @IdRes
  public static final int nav_ca = 0x7f09025f;

  @IdRes
  public static final int orignalText_text = 0x7f09028e;

  @IdRes
  public static final int paintView = 0x7f090293;

  @IdRes
  public static final int paintViewLayout = 0x7f090294;

  @IdRes
  public static final int pb_handwriting_progress_bar = 0x7f09029d;

  @IdRes
  public static final int pb_practise_detail_progress_bar = 0x7f09029e;

  @IdRes
  public static final int play_layout = 0x7f0902a2;

  @IdRes
  public static final int play_test2_img = 0x7f0902a3;

  @IdRes
  public static final int play_type = 0x7f0902a4;

  @IdRes
  public static final int pre_ca_left = 0x7f0902a9;

  @IdRes
  public static final int pro_rl = 0x7f0902ab;

  @IdRes
  public static final int quick_switch = 0x7f0902ae;

  @IdRes
  public static final int quick_text = 0x7f0902af;

  @IdRes
  public static final int quit_main_view_rl = 0x7f0902b0;

  @IdRes
  public static final int read_text_aloud = 0x7f0902b3;

  @IdRes
  public static final int read_text_aloud_rl = 0x7f0902b4;

  @IdRes
  public static final int reasay_rl = 0x7f0902b5;

  @IdRes
  public static final int record_test2_img = 0x7f0902b6;

  @IdRes
  public static final int record_voice_play_img = 0x7f0902b7;

  @IdRes
  public static final int record_voice_play_text = 0x7f0902b8;

  /**
   * recycler_view (0x7f0902ba) comes before recyclerview (0x7f0902bb) because the underscore sorts
   * before 'v'. They are two fields with adjacent but different values, so swapping one name for
   * the other in a lookup passes a different ID.
   */
  @IdRes
  public static final int recycler_view = 0x7f0902ba;

  @IdRes
  public static final int recyclerview = 0x7f0902bb;

  @IdRes
  public static final int replay_test7_img = 0x7f0902bc;

  @IdRes
  public static final int replay_text = 0x7f0902bd;

  @IdRes
  public static final int result_tranlate_text = 0x7f0902bf;

  @IdRes
  public static final int retry_btn = 0x7f0902c1;

  @IdRes
  public static final int retry_layout = 0x7f0902c2;

  @IdRes
  public static final int rl_dont_read_transalte = 0x7f0902c8;

  @IdRes
  public static final int rl_dont_show_transalte = 0x7f0902c9;

  @IdRes
  public static final int rl_dont_show_transliterate = 0x7f0902ca;

  @IdRes
  public static final int rl_ex1 = 0x7f0902cb;

  @IdRes
  public static final int rl_ex2 = 0x7f0902cc;

  @IdRes
  public static final int rl_ex3 = 0x7f0902cd;

  @IdRes
  public static final int rl_heart_view = 0x7f0902ce;

  @IdRes
  public static final int rl_lesson_detail_grammar_example_title = 0x7f0902cf;

  @IdRes
  public static final int rl_nav_back = 0x7f0902d0;

  @IdRes
  public static final int rl_practise_detail_right = 0x7f0902d1;

  @IdRes
  public static final int rl_practise_detail_wrong = 0x7f0902d2;

  @IdRes
  public static final int rl_pro_title = 0x7f0902d3;

  @IdRes
  public static final int rv = 0x7f0902d6;

  /**
   * rvFeed, rvFragmentFeed and the four rvLesson fields, 0x7f0902d7 to 0x7f0902dc, sort ahead of
   * rv_hangul at 0x7f0902dd, because capitals sort before the underscore.
   */
  @IdRes
  public static final int rvFeed = 0x7f0902d7;

  @IdRes
  public static final int rvFragmentFeed = 0x7f0902d8;

  @IdRes
  public static final int rvLessonCatalog = 0x7f0902d9;

  @IdRes
  public static final int rvLessonDetailDialogue = 0x7f0902da;

  @IdRes
  public static final int rvLessonDetailWords = 0x7f0902db;

  @IdRes
  public static final int rvLessonGrammar = 0x7f0902dc;

  @IdRes
  public static final int rv_hangul = 0x7f0902dd;

  @IdRes
  public static final int rv_hangul_history = 0x7f0902de;

  @IdRes
  public static final int rv_hangul_history_batchim = 0x7f0902df;

  @IdRes
  public static final int rv_hangul_history_consonants = 0x7f0902e0;

  @IdRes
  public static final int rv_me_info = 0x7f0902e1;

  @IdRes
  public static final int rv_practice_main = 0x7f0902e2;

  @IdRes
  public static final int rv_user_info = 0x7f0902e3;

  @IdRes
  public static final int rv_video_list = 0x7f0902e4;

  @IdRes
  public static final int save_quit = 0x7f0902e7;

  /**
   * sb_player_speed (0x7f0902e9) comes first since "pl" sorts before "pr". sb_progress
   * (0x7f0902ea) then comes before sb_pronunciation_speed (0x7f0902eb) because 'g' sorts before
   * 'n'.
   */
  @IdRes
  public static final int sb_player_speed = 0x7f0902e9;

  @IdRes
  public static final int sb_progress = 0x7f0902ea;

  @IdRes
  public static final int sb_pronunciation_speed = 0x7f0902eb;

  @IdRes
  public static final int sentence_context = 0x7f090300;

  @IdRes
  public static final int slow_switch = 0x7f09030c;

  @IdRes
  public static final int split_line_test7 = 0x7f090316;

  @IdRes
  public static final int src_text = 0x7f09031e;

  /**
   * start at 0x7f090320 comes first as a prefix of the next two names. start_layout (0x7f090325)
   * comes before start_line (0x7f090326) since 'a' < 'i'. No field here holds the four values
   * 0x7f090321 to 0x7f090324.
   */
  @IdRes
  public static final int start = 0x7f090320;

  @IdRes
  public static final int start_layout = 0x7f090325;

  @IdRes
  public static final int start_line = 0x7f090326;

  @IdRes
  public static final int stop_record = 0x7f09032a;

  @IdRes
  public static final int study_count = 0x7f09032c;

  @IdRes
  public static final int study_course = 0x7f09032d;

  @IdRes
  public static final int study_day = 0x7f09032e;

  @IdRes
  public static final int study_target = 0x7f09032f;

  @IdRes
  public static final int surface_container = 0x7f090333;

  @IdRes
  public static final int sv_hangul_vowel_consonants_detail = 0x7f090334;

  @IdRes
  public static final int sw_dont_read_translate = 0x7f090335;

  @IdRes
  public static final int sw_dont_show_translate = 0x7f090336;

  @IdRes
  public static final int sw_dont_show_transliterate = 0x7f090337;

  @IdRes
  public static final int tab_essence = 0x7f090339;

  @IdRes
  public static final int tab_iv_image = 0x7f09033a;

  @IdRes
  public static final int tab_player = 0x7f09033b;

  @IdRes
  public static final int target_list = 0x7f090349;

  @IdRes
  public static final int target_ll = 0x7f09034a;

  @IdRes
  public static final int target_settings = 0x7f09034b;

  @IdRes
  public static final int target_t = 0x7f09034c;

  /**
   * test1 through test7_rl fill 0x7f09034d to 0x7f090355 with no gaps. test3_view slots in at
   * 0x7f090350 between test3 and test4, and test7_rl follows test7, because a name sorts right
   * after any name that is its prefix and before the next digit.
   */
  @IdRes
  public static final int test1 = 0x7f09034d;

  @IdRes
  public static final int test2 = 0x7f09034e;

  @IdRes
  public static final int test3 = 0x7f09034f;

  @IdRes
  public static final int test3_view = 0x7f090350;

  @IdRes
  public static final int test4 = 0x7f090351;

  @IdRes
  public static final int test5 = 0x7f090352;

  @IdRes
  public static final int test6 = 0x7f090353;

  @IdRes
  public static final int test7 = 0x7f090354;

  @IdRes
  public static final int test7_rl = 0x7f090355;

  /**
   * text (0x7f090356) comes before textLayout (0x7f090359), which comes before text_target
   * (0x7f090361), again because capitals sort before the underscore. text_value_view and text_view
   * follow, split by 'a' before 'i'.
   */
  @IdRes
  public static final int text = 0x7f090356;

  @IdRes
  public static final int textLayout = 0x7f090359;

  @IdRes
  public static final int text_target = 0x7f090361;

  @IdRes
  public static final int text_value_view = 0x7f090362;

  @IdRes
  public static final int text_view = 0x7f090363;

  /**
   * The four theme names run theme_follow_system, theme_hide_DNmode, theme_mode_list_ll, then
   * themell at 0x7f09036d, since the underscore (0x5F) sorts before 'l' (0x6C).
   */
  @IdRes
  public static final int theme_follow_system = 0x7f09036a;

  @IdRes
  public static final int theme_hide_DNmode = 0x7f09036b;

  @IdRes
  public static final int theme_mode_list_ll = 0x7f09036c;

  @IdRes
  public static final int themell = 0x7f09036d;

  @IdRes
  public static final int thumb = 0x7f09036e;

  @IdRes
  public static final int time_learn = 0x7f090370;

  @IdRes
  public static final int title = 0x7f090371;

  @IdRes
  public static final int tool_play = 0x7f090376;

  @IdRes
  public static final int tool_stop = 0x7f090377;

  @IdRes
  public static final int total = 0x7f09037b;

  @IdRes
  public static final int total_learn = 0x7f09037c;

  /**
   * tranlate_flag_btn (0x7f09037e) sorts just before transcription_text (0x7f09037f) because,
   * after the shared "tran", 'l' comes before 's'.
   */
  @IdRes
  public static final int tranlate_flag_btn = 0x7f09037e;

  @IdRes
  public static final int transcription_text = 0x7f09037f;

  /**
   * tvContent, tvDailyPhrasesItem, tvItem and tvTitle (0x7f09038b to 0x7f09038e) come before every
   * tv_ field. The tv_ fields start at tv_audio_current_time, 0x7f09038f.
   */
  @IdRes
  public static final int tvContent = 0x7f09038b;

  @IdRes
  public static final int tvDailyPhrasesItem = 0x7f09038c;

  @IdRes
  public static final int tvItem = 0x7f09038d;

  @IdRes
  public static final int tvTitle = 0x7f09038e;

  @IdRes
  public static final int tv_audio_current_time = 0x7f09038f;

  @IdRes
  public static final int tv_audio_total_time = 0x7f090390;

  @IdRes
  public static final int tv_congratulations = 0x7f090392;

  @IdRes
  public static final int tv_correct_answer_title = 0x7f090393;

  @IdRes
  public static final int tv_cv_detail_pronunciation_skill = 0x7f090395;

  @IdRes
  public static final int tv_cv_detail_writing_catalogue = 0x7f090396;

  @IdRes
  public static final int tv_ex1_click = 0x7f090398;

  @IdRes
  public static final int tv_ex1_origin = 0x7f090399;

  @IdRes
  public static final int tv_ex1_translate = 0x7f09039a;

  @IdRes
  public static final int tv_ex2_click = 0x7f09039b;

  @IdRes
  public static final int tv_ex2_origin = 0x7f09039c;

  @IdRes
  public static final int tv_ex2_translate = 0x7f09039d;

  @IdRes
  public static final int tv_ex3_click = 0x7f09039e;

  @IdRes
  public static final int tv_ex3_origin = 0x7f09039f;

  @IdRes
  public static final int tv_ex3_translate = 0x7f0903a0;

  @IdRes
  public static final int tv_expand_hide = 0x7f0903a1;

  @IdRes
  public static final int tv_expired_date = 0x7f0903a2;

  @IdRes
  public static final int tv_feed_item_content = 0x7f0903a3;

  @IdRes
  public static final int tv_feed_title = 0x7f0903a4;

  @IdRes
  public static final int tv_forgot_password = 0x7f0903a5;

  /**
   * tv_hand_writing_original and tv_hand_writing_transliterated (0x7f0903a6, 0x7f0903a7) come
   * before all tv_hangul_ fields, which begin at 0x7f0903a8. After "han", 'd' sorts before 'g'.
   */
  @IdRes
  public static final int tv_hand_writing_original = 0x7f0903a6;

  @IdRes
  public static final int tv_hand_writing_transliterated = 0x7f0903a7;

  @IdRes
  public static final int tv_hangul_batchim_catalogue_example = 0x7f0903a8;

  @IdRes
  public static final int tv_hangul_batchim_catalogue_title = 0x7f0903a9;

  @IdRes
  public static final int tv_hangul_detail_consonants_desc = 0x7f0903aa;

  @IdRes
  public static final int tv_hangul_detail_consonants_title = 0x7f0903ab;

  /**
   * tv_hangul_detail_desc through desc7 run from 0x7f0903ac to 0x7f0903b2 without gaps and use
   * single digits only. As the values stand, descN equals tv_hangul_detail_desc + N - 1 for N from
   * 2 to 7; desc7 is 0x7f0903ac + 6 = 0x7f0903b2.
   */
  @IdRes
  public static final int tv_hangul_detail_desc = 0x7f0903ac;

  @IdRes
  public static final int tv_hangul_detail_desc2 = 0x7f0903ad;

  @IdRes
  public static final int tv_hangul_detail_desc3 = 0x7f0903ae;

  @IdRes
  public static final int tv_hangul_detail_desc4 = 0x7f0903af;

  @IdRes
  public static final int tv_hangul_detail_desc5 = 0x7f0903b0;

  @IdRes
  public static final int tv_hangul_detail_desc6 = 0x7f0903b1;

  @IdRes
  public static final int tv_hangul_detail_desc7 = 0x7f0903b2;

  @IdRes
  public static final int tv_hangul_detail_img = 0x7f0903b3;

  @IdRes
  public static final int tv_hangul_detail_img2 = 0x7f0903b4;

  @IdRes
  public static final int tv_hangul_detail_img3 = 0x7f0903b5;

  @IdRes
  public static final int tv_hangul_detail_title = 0x7f0903b6;

  @IdRes
  public static final int tv_hangul_detail_vowels_desc = 0x7f0903b7;

  @IdRes
  public static final int tv_hangul_detail_vowels_title = 0x7f0903b8;

  @IdRes
  public static final int tv_hangul_history_desc = 0x7f0903b9;

  @IdRes
  public static final int tv_hangul_history_title = 0x7f0903ba;

  @IdRes
  public static final int tv_input_hint = 0x7f0903bb;

  @IdRes
  public static final int tv_item_id = 0x7f0903bc;

  @IdRes
  public static final int tv_last_second = 0x7f0903bd;

  @IdRes
  public static final int tv_left_time = 0x7f0903be;

  /**
   * original1 (0x7f0903bf) and original2 come first, then title, translate1, translate2,
   * transliterate1 and transliterate2 (0x7f0903c5). Because "title" sorts between "original" and
   * "translate", the numbered fields are not spaced evenly. translate comes before transliterate
   * since 'a' precedes 'i' after "transl".
   */
  @IdRes
  public static final int tv_lesson_detail_grammar_example_original1 = 0x7f0903bf;

  @IdRes
  public static final int tv_lesson_detail_grammar_example_original2 = 0x7f0903c0;

  @IdRes
  public static final int tv_lesson_detail_grammar_example_title = 0x7f0903c1;

  @IdRes
  public static final int tv_lesson_detail_grammar_example_translate1 = 0x7f0903c2;

  @IdRes
  public static final int tv_lesson_detail_grammar_example_translate2 = 0x7f0903c3;

  @IdRes
  public static final int tv_lesson_detail_grammar_example_transliterate1 = 0x7f0903c4;

  @IdRes
  public static final int tv_lesson_detail_grammar_example_transliterate2 = 0x7f0903c5;

  @IdRes
  public static final int tv_lesson_detail_grammar_intro = 0x7f0903c6;

  @IdRes
  public static final int tv_lesson_grammar_title = 0x7f0903c7;

  @IdRes
  public static final int tv_lesson_title = 0x7f0903c8;

  /**
   * These fields follow the cv_match_card order: card1 at 0x7f0903c9, card10 at 0x7f0903ca, then
   * card11 and card12, then card2 at 0x7f0903cd up to card9 at 0x7f0903d4. Subtracting 0x2b6 from
   * any of them gives the cv_match_card field with the same number.
   */
  @IdRes
  public static final int tv_match_card1 = 0x7f0903c9;

  @IdRes
  public static final int tv_match_card10 = 0x7f0903ca;

  @IdRes
  public static final int tv_match_card11 = 0x7f0903cb;

  @IdRes
  public static final int tv_match_card12 = 0x7f0903cc;

  @IdRes
  public static final int tv_match_card2 = 0x7f0903cd;

  @IdRes
  public static final int tv_match_card3 = 0x7f0903ce;

  @IdRes
  public static final int tv_match_card4 = 0x7f0903cf;

  @IdRes
  public static final int tv_match_card5 = 0x7f0903d0;

  @IdRes
  public static final int tv_match_card6 = 0x7f0903d1;

  @IdRes
  public static final int tv_match_card7 = 0x7f0903d2;

  @IdRes
  public static final int tv_match_card8 = 0x7f0903d3;

  @IdRes
  public static final int tv_match_card9 = 0x7f0903d4;

  @IdRes
  public static final int tv_me_title = 0x7f0903d5;

  @IdRes
  public static final int tv_nav_right_btn = 0x7f0903d6;

  @IdRes
  public static final int tv_one_time_payment = 0x7f0903d7;

  @IdRes
  public static final int tv_original = 0x7f0903d8;

  @IdRes
  public static final int tv_original_text = 0x7f0903d9;

  @IdRes
  public static final int tv_player_speed_title = 0x7f0903da;

  @IdRes
  public static final int tv_post_time = 0x7f0903db;

  @IdRes
  public static final int tv_practice_text = 0x7f0903dc;

  @IdRes
  public static final int tv_practise_detail_life_count = 0x7f0903dd;

  @IdRes
  public static final int tv_practise_detail_original_sentence = 0x7f0903de;

  @IdRes
  public static final int tv_practise_detail_select_correct_letter = 0x7f0903df;

  @IdRes
  public static final int tv_practise_detail_tap_the_pairs = 0x7f0903e0;

  @IdRes
  public static final int tv_practise_detail_tap_what_you_hear = 0x7f0903e1;

  @IdRes
  public static final int tv_practise_detail_translate_this_sentence = 0x7f0903e2;

  @IdRes
  public static final int tv_practise_detail_what_you_listen = 0x7f0903e3;

  @IdRes
  public static final int tv_practise_title_life_count = 0x7f0903e4;

  /**
   * tv_pro_benefit_item_title (0x7f0903e5) comes before tv_pro_benefit_item_title_desc
   * (0x7f0903e6) because it is a prefix of it. tv_pro_cant_pay and tv_pro_price follow, and
   * tv_pronunciation_speed_title comes last at 0x7f0903e9 since '_' sorts before 'n'.
   */
  @IdRes
  public static final int tv_pro_benefit_item_title = 0x7f0903e5;

  @IdRes
  public static final int tv_pro_benefit_item_title_desc = 0x7f0903e6;

  @IdRes
  public static final int tv_pro_cant_pay = 0x7f0903e7;

  @IdRes
  public static final int tv_pro_price = 0x7f0903e8;

  @IdRes
  public static final int tv_pronunciation_speed_title = 0x7f0903e9;

  @IdRes
  public static final int tv_pull_to_refresh = 0x7f0903ea;

  @IdRes
  public static final int tv_report = 0x7f0903eb;

  @IdRes
  public static final int tv_report_other = 0x7f0903ec;

  @IdRes
  public static final int tv_right_answer = 0x7f0903ed;

  @IdRes
  public static final int tv_right_title = 0x7f0903ee;

  @IdRes
  public static final int tv_second = 0x7f0903ef;

  /**
   * The six tv_show_letter_ fields fill 0x7f0903f0 to 0x7f0903f5 with no gaps. They run click,
   * name_click, spelling_click, spelling_skill, translate and translate_click, ordered by the
   * first character that differs.
   */
  @IdRes
  public static final int tv_show_letter_click = 0x7f0903f0;

  @IdRes
  public static final int tv_show_letter_name_click = 0x7f0903f1;

  @IdRes
  public static final int tv_show_letter_spelling_click = 0x7f0903f2;

  @IdRes
  public static final int tv_show_letter_spelling_skill = 0x7f0903f3;

  @IdRes
  public static final int tv_show_letter_translate = 0x7f0903f4;

  @IdRes
  public static final int tv_show_letter_translate_click = 0x7f0903f5;

  @IdRes
  public static final int tv_skip = 0x7f0903f6;

  @IdRes
  public static final int tv_time_title = 0x7f0903f7;

  @IdRes
  public static final int tv_title = 0x7f0903f8;

  @IdRes
  public static final int tv_title_setting_finish = 0x7f0903f9;

  @IdRes
  public static final int tv_translate = 0x7f0903fa;

  @IdRes
  public static final int tv_translate_text = 0x7f0903fb;

  @IdRes
  public static final int tv_transliterate = 0x7f0903fc;

  @IdRes
  public static final int tv_transliterate_text = 0x7f0903fd;

  @IdRes
  public static final int tv_video_list_ori = 0x7f0903fe;

  @IdRes
  public static final int tv_video_list_tra = 0x7f0903ff;

  @IdRes
  public static final int tv_video_list_transliterate = 0x7f090400;

  @IdRes
  public static final int tv_video_pull_to_refresh = 0x7f090401;

  @IdRes
  public static final int tv_words_original = 0x7f090403;

  @IdRes
  public static final int tv_words_translate = 0x7f090404;

  @IdRes
  public static final int tv_words_transliterate = 0x7f090405;

  @IdRes
  public static final int tv_wrong_title = 0x7f090406;

  /**
   * usage_example_line at 0x7f09040b follows tv_wrong_title at 0x7f090406, so no field here holds
   * the four values 0x7f090407 to 0x7f09040a.
   */
  @IdRes
  public static final int usage_example_line = 0x7f09040b;

  @IdRes
  public static final int v_heart_bg = 0x7f09040d;

  /**
   * video_current_time (0x7f090410) comes before videoplayer (0x7f090413) because '_' sorts before
   * 'p'. view1 at 0x7f090414 follows both since "vid" sorts before "vie".
   */
  @IdRes
  public static final int video_current_time = 0x7f090410;

  @IdRes
  public static final int videoplayer = 0x7f090413;

  @IdRes
  public static final int view1 = 0x7f090414;

  @IdRes
  public static final int vip_membership_x = 0x7f09041b;

  @IdRes
  public static final int vip_view = 0x7f09041c;

  @IdRes
  public static final int vowels_consonats_detail_letter_click = 0x7f090421;

  @IdRes
  public static final int vowels_consonats_detail_letter_name_click = 0x7f090422;

  /**
   * vp_essence (0x7f090423) and vp_player (0x7f090424) follow the vowels_ fields because 'o' sorts
   * before 'p'.
   */
  @IdRes
  public static final int vp_essence = 0x7f090423;

  @IdRes
  public static final int vp_player = 0x7f090424;

  /**
   * waveLineView (0x7f090425) comes before waveLineView_rl (0x7f090426) because the shorter name
   * is a prefix of the longer one.
   */
  @IdRes
  public static final int waveLineView = 0x7f090425;

  @IdRes
  public static final int waveLineView_rl = 0x7f090426;

  @IdRes
  public static final int word_definition = 0x7f09042c;

  @IdRes
  public static final int word_lay_text = 0x7f09042d;

  /**
   * Highest value in the class: 0x7f09042e, or 2131297326 in decimal. The range from 0x7f090031 up
   * to here covers 1022 numbers, and the 513 fields hold 513 of them. So nearly half the range is
   * held by no field in this class, and a value inside the range is not proof that some field
   * names it.
   */
  @IdRes
  public static final int words_original = 0x7f09042e;

  /**
   * Being private and empty, this constructor stops other classes from creating instances with
   * new. With the class also final, the fields are reached only as static members, such as
   * R$id.adView.
   */
  private R$id() {
  }
}
