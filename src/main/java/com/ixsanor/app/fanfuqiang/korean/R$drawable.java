/*
 * Maps drawable resource names to the int IDs that Android resource APIs take, one public static
 * final constant per drawable. Every value sits in the application package range 0x7f and shares
 * the type byte 0x08, so the names differ only in their low sixteen bits. Fields appear in
 * ascending ID order, and that order also follows a byte-wise sort of the names, so related
 * families such as korean, letter_*, icon_* and practice form contiguous ID blocks. Each field is
 * a compile-time constant, so Java copies the number into every calling class at compile time
 * instead of reading it from here at run time.
 */
package com.ixsanor.app.fanfuqiang.korean;

/**
 * Declared final with a private constructor and only static members, so it works as a namespace
 * for constants: nothing can subclass it or create an instance. Each value follows the 0xPPTTEEEE
 * layout of Android resource IDs: the top byte is the package, the next byte is the resource type,
 * and the low sixteen bits are the entry index. For example 0x7f08007c splits into package 0x7f,
 * type 0x08 and entry 0x007c, which is entry 124. Since every field is a constant expression, any
 * of them can serve as a case label in a switch over a drawable ID.
 */
public final class R$drawable {
  public static final int a = 0x7f080029;

  /**
   * The entry index jumps from 0x0029 on the field above to 0x007c here, a gap of 0x53, or 83
   * indices, that no field of this class holds. Code must therefore never derive one drawable ID
   * by adding an offset to another across such a gap; the only reliable way to get an ID is to
   * name the field. The same holds at every other break in the sequence further down.
   */
  public static final int arrow_down = 0x7f08007c;

  /**
   * arrow_up is exactly one above arrow_down, 0x7d against 0x7c, only because "down" sorts before
   * "up" byte by byte. The two are neighbours by name order, not by any link between the
   * drawables, so nothing should compute arrow_up as arrow_down + 1 even though that happens to
   * hold for these values.
   */
  public static final int arrow_up = 0x7f08007d;

  /**
   * background, bg, bg_fireworks, bg_oh_ye and bg_splash occupy 0x80 through 0x84 with no gap.
   * "background" sorts before "bg" because its second byte 'a' is lower than 'g', and "bg" sorts
   * before "bg_fireworks" because a name that is a prefix of another comes first. Those two rules,
   * lower byte first and shorter prefix first, explain the order of every field in this class.
   */
  public static final int background = 0x7f080080;

  /**
   * bg and background are separate constants with separate IDs (0x81 and 0x80), so choosing one
   * for the other in a layout or setter shows a different drawable; nothing here aliases one name
   * to the other.
   */
  public static final int bg = 0x7f080081;

  public static final int bg_fireworks = 0x7f080082;

  public static final int bg_oh_ye = 0x7f080083;

  public static final int bg_splash = 0x7f080084;

  /**
   * The button_radius family fills 0x8e through 0x97, ten IDs in a row, and the bare name comes
   * first because it is a prefix of all the others. The suffixed names then follow in plain
   * alphabetical order: _blue, _btn_gray, _btn_green, _btn_pink, _dialog_white, _gray, _orange,
   * _select and _white.
   */
  public static final int button_radius = 0x7f08008e;

  public static final int button_radius_blue = 0x7f08008f;

  /**
   * button_radius_btn_gray (0x90) and button_radius_gray (0x94) are distinct constants four
   * entries apart. The "_btn" infix is part of the name, so code that builds a name from a colour
   * word alone reaches only the second of these and never the first.
   */
  public static final int button_radius_btn_gray = 0x7f080090;

  public static final int button_radius_btn_green = 0x7f080091;

  public static final int button_radius_btn_pink = 0x7f080092;

  public static final int button_radius_dialog_white = 0x7f080093;

  public static final int button_radius_gray = 0x7f080094;

  public static final int button_radius_orange = 0x7f080095;

  public static final int button_radius_select = 0x7f080096;

  public static final int button_radius_white = 0x7f080097;

  /**
   * ca_left and ca_right (0x98, 0x99) sort ahead of cancel_clear (0x9a) because the underscore
   * byte 0x5F is lower than the letter 'n' at 0x6E. The same byte comparison places every
   * "prefix_" name before any longer word that shares the prefix, as with pro_icon ahead of
   * pronunciation further down.
   */
  public static final int ca_left = 0x7f080098;

  public static final int ca_right = 0x7f080099;

  /**
   * cancel_clear and cancel_x are adjacent (0x9a, 0x9b). Their order comes only from 'c' sorting
   * before 'x', so adding a drawable whose name sorts between them could move cancel_x, while code
   * that uses the field name stays correct.
   */
  public static final int cancel_clear = 0x7f08009a;

  public static final int cancel_x = 0x7f08009b;

  /**
   * catalogue_bg and catalogue_x (0x9c, 0x9d) follow the cancel pair without a gap. "catalogue"
   * sorts after "cancel" because 't' at the third byte is above 'n'.
   */
  public static final int catalogue_bg = 0x7f08009c;

  public static final int catalogue_x = 0x7f08009d;

  /**
   * color_cursor is 0x9e and the next field, como_korean_logo, is 0xb2. That leaves 0x9f through
   * 0xb1, nineteen indices, with no field here, so the two values are not consecutive even though
   * their names are neighbours in this list.
   */
  public static final int color_cursor = 0x7f08009e;

  public static final int como_korean_logo = 0x7f0800b2;

  /**
   * The numbered consonant family spans 0xb3 through 0xdf, which is 45 IDs: consonant0 to
   * consonant24 make 25 plain names, and consonant0 to consonant19 each have a _gray twin, adding
   * 20 more. The block is contiguous, but plain and _gray names interleave by sort order rather
   * than sitting in two separate runs.
   */
  public static final int consonant0 = 0x7f0800b3;

  public static final int consonant0_gray = 0x7f0800b4;

  /**
   * consonant1 (0xb5) is followed straight away by consonant10 (0xb6), not by consonant1_gray,
   * because every digit byte (0x30 to 0x39) sorts below the underscore (0x5F). consonant1_gray
   * therefore lands at 0xca, after consonant19_gray at 0xc9, which is 0xca − 0xb5 = 21 entries
   * away from its plain twin.
   */
  public static final int consonant1 = 0x7f0800b5;

  /**
   * consonant10 through consonant19 each sit directly next to their _gray twin, for example
   * consonant10 at 0xb6 and consonant10_gray at 0xb7. No longer name starts with "consonant10", so
   * nothing sorts between the two. That adjacency is a side effect of naming and does not hold for
   * single-digit numbers.
   */
  public static final int consonant10 = 0x7f0800b6;

  public static final int consonant10_gray = 0x7f0800b7;

  public static final int consonant11 = 0x7f0800b8;

  public static final int consonant11_gray = 0x7f0800b9;

  public static final int consonant12 = 0x7f0800ba;

  public static final int consonant12_gray = 0x7f0800bb;

  public static final int consonant13 = 0x7f0800bc;

  public static final int consonant13_gray = 0x7f0800bd;

  public static final int consonant14 = 0x7f0800be;

  public static final int consonant14_gray = 0x7f0800bf;

  public static final int consonant15 = 0x7f0800c0;

  public static final int consonant15_gray = 0x7f0800c1;

  public static final int consonant16 = 0x7f0800c2;

  public static final int consonant16_gray = 0x7f0800c3;

  public static final int consonant17 = 0x7f0800c4;

  public static final int consonant17_gray = 0x7f0800c5;

  public static final int consonant18 = 0x7f0800c6;

  public static final int consonant18_gray = 0x7f0800c7;

  public static final int consonant19 = 0x7f0800c8;

  public static final int consonant19_gray = 0x7f0800c9;

  public static final int consonant1_gray = 0x7f0800ca;

  public static final int consonant2 = 0x7f0800cb;

  /**
   * consonant20 through consonant24 occupy 0xcc through 0xd0 as five consecutive IDs with no _gray
   * twin, so a name such as consonant20_gray has no field in this class. Any code that pairs a
   * plain consonant constant with a gray one has to cover numbers 20 to 24 on its own.
   */
  public static final int consonant20 = 0x7f0800cc;

  public static final int consonant21 = 0x7f0800cd;

  public static final int consonant22 = 0x7f0800ce;

  public static final int consonant23 = 0x7f0800cf;

  public static final int consonant24 = 0x7f0800d0;

  /**
   * consonant2_gray (0xd1) comes after consonant24 (0xd0) by the digit-before-underscore rule. Its
   * distance from consonant2 (0xcb) is 6, made up of the five numbers 20 to 24 plus one, unlike
   * the 21-entry distance for consonant1.
   */
  public static final int consonant2_gray = 0x7f0800d1;

  public static final int consonant3 = 0x7f0800d2;

  public static final int consonant3_gray = 0x7f0800d3;

  public static final int consonant4 = 0x7f0800d4;

  public static final int consonant4_gray = 0x7f0800d5;

  public static final int consonant5 = 0x7f0800d6;

  public static final int consonant5_gray = 0x7f0800d7;

  public static final int consonant6 = 0x7f0800d8;

  public static final int consonant6_gray = 0x7f0800d9;

  public static final int consonant7 = 0x7f0800da;

  public static final int consonant7_gray = 0x7f0800db;

  public static final int consonant8 = 0x7f0800dc;

  public static final int consonant8_gray = 0x7f0800dd;

  public static final int consonant9 = 0x7f0800de;

  public static final int consonant9_gray = 0x7f0800df;

  /**
   * consonants_kk (0xe0) and consonants_organs (0xe1) come after the whole numbered block. When
   * "consonant9_gray" is compared with "consonants", the tenth byte is '9' (0x39) against 's'
   * (0x73), so every numbered name sorts first and these two form a separate run.
   */
  public static final int consonants_kk = 0x7f0800e0;

  public static final int consonants_organs = 0x7f0800e1;

  /**
   * continue_btn, correct_green and date_bg take 0xe2 through 0xe4 in a row, and the following
   * detailb is 0xea. That leaves 0xe5 through 0xe9, five indices, with no field in this class.
   */
  public static final int continue_btn = 0x7f0800e2;

  public static final int correct_green = 0x7f0800e3;

  public static final int date_bg = 0x7f0800e4;

  /**
   * detailb and detailt (0xea, 0xeb) differ only in their last letter, and 'b' sorts before 't'.
   * They are unrelated as far as their values go, so code must name each one explicitly rather
   * than reach one from the other by adding or subtracting one.
   */
  public static final int detailb = 0x7f0800ea;

  public static final int detailt = 0x7f0800eb;

  /**
   * disable, editor and enable are 0xec through 0xee, so editor sits between the other two purely
   * because of sorting. Code that toggles between disable and enable cannot assume their IDs
   * differ by one; they differ by two.
   */
  public static final int disable = 0x7f0800ec;

  public static final int editor = 0x7f0800ed;

  public static final int enable = 0x7f0800ee;

  /**
   * green_line is 0xf2, three indices after enable (0xee), so 0xef through 0xf1 hold no field of
   * this class.
   */
  public static final int green_line = 0x7f0800f2;

  /**
   * The handwriting family fills 0xf3 through 0xff, thirteen consecutive IDs from
   * handwriting_audio_play to handwriting_space. Every name here must be written exactly as
   * declared, including handwriting_pratice with its own spelling: a lookup by resource name using
   * any other spelling finds no drawable.
   */
  public static final int handwriting_audio_play = 0x7f0800f3;

  /**
   * handwriting_check_gray and handwriting_check_green are adjacent (0xf4, 0xf5) only because
   * "gray" sorts before "green" at the fourth byte, where 'a' is below 'e'. They are two separate
   * constants, not a base ID plus a state flag.
   */
  public static final int handwriting_check_gray = 0x7f0800f4;

  public static final int handwriting_check_green = 0x7f0800f5;

  public static final int handwriting_classify = 0x7f0800f6;

  public static final int handwriting_clear = 0x7f0800f7;

  public static final int handwriting_delete = 0x7f0800f8;

  public static final int handwriting_down = 0x7f0800f9;

  public static final int handwriting_eraser = 0x7f0800fa;

  public static final int handwriting_hand = 0x7f0800fb;

  public static final int handwriting_keyboard = 0x7f0800fc;

  /**
   * handwriting_pratice (0xfd) sorts after handwriting_keyboard and before handwriting_question
   * because 'p' lies between 'k' and 'q'. The same spelling recurs in pratice_*, quiz_pratice,
   * reading_pratice and writing_pratice, while the practice* family uses the other spelling, so
   * the two stems name different drawables.
   */
  public static final int handwriting_pratice = 0x7f0800fd;

  public static final int handwriting_question = 0x7f0800fe;

  public static final int handwriting_space = 0x7f0800ff;

  /**
   * hangul_syllable_blocks (0x100) and heart (0x101) close this stretch, and ic_download_file
   * jumps to 0x10b, leaving nine indices, 0x102 through 0x10a, with no field here.
   */
  public static final int hangul_syllable_blocks = 0x7f080100;

  public static final int heart = 0x7f080101;

  /**
   * The ic_ names are not contiguous: 0x10b, 0x10e, 0x10f, 0x111, 0x112, 0x116 and 0x11c have gaps
   * of two, one, three, five and one indices between them. Any table built over them has to list
   * each constant rather than step through a range.
   */
  public static final int ic_download_file = 0x7f08010b;

  /**
   * The two keyboard arrow constants are a consecutive pair (0x10e, 0x10f), ordered by "down"
   * before "up" just like arrow_down and arrow_up near the top, though the two pairs are separate
   * constants with separate values.
   */
  public static final int ic_keyboard_arrow_down_black_18dp = 0x7f08010e;

  public static final int ic_keyboard_arrow_up_black_18dp = 0x7f08010f;

  /**
   * ic_launcher_background and ic_launcher_foreground are 0x111 and 0x112. "background" sorts
   * before "foreground" because 'b' is below 'f'.
   */
  public static final int ic_launcher_background = 0x7f080111;

  public static final int ic_launcher_foreground = 0x7f080112;

  public static final int ic_movie_black_48dp = 0x7f080116;

  public static final int ic_nav_download_file = 0x7f08011c;

  /**
   * The icon family spans 0x11e through 0x15d, 64 IDs, which is icon_0 to icon_31 with a _gray
   * twin for each of the 32 numbers. Because icon_1 and icon_2 prefix the two-digit names, their
   * entries interleave: icon_1 is 0x120 and icon_10 is 0x121, so icon_N is not 0x11e + N and no
   * formula on N gives the ID.
   */
  public static final int icon_0 = 0x7f08011e;

  public static final int icon_0_gray = 0x7f08011f;

  /**
   * icon_1 (0x120) and icon_1_gray (0x135) are 0x15, or 21, apart, because icon_10 to icon_19 and
   * their grays, twenty entries, sort between them. icon_2 and icon_2_gray (0x136, 0x14b) are also
   * 21 apart, but icon_3 and icon_3_gray (0x14c, 0x151) are only 5 apart, so the gap between a
   * name and its twin is not fixed.
   */
  public static final int icon_1 = 0x7f080120;

  public static final int icon_10 = 0x7f080121;

  public static final int icon_10_gray = 0x7f080122;

  public static final int icon_11 = 0x7f080123;

  public static final int icon_11_gray = 0x7f080124;

  public static final int icon_12 = 0x7f080125;

  public static final int icon_12_gray = 0x7f080126;

  public static final int icon_13 = 0x7f080127;

  public static final int icon_13_gray = 0x7f080128;

  public static final int icon_14 = 0x7f080129;

  public static final int icon_14_gray = 0x7f08012a;

  public static final int icon_15 = 0x7f08012b;

  public static final int icon_15_gray = 0x7f08012c;

  public static final int icon_16 = 0x7f08012d;

  public static final int icon_16_gray = 0x7f08012e;

  public static final int icon_17 = 0x7f08012f;

  public static final int icon_17_gray = 0x7f080130;

  public static final int icon_18 = 0x7f080131;

  public static final int icon_18_gray = 0x7f080132;

  public static final int icon_19 = 0x7f080133;

  public static final int icon_19_gray = 0x7f080134;

  /**
   * icon_1_gray is the last of the icon_1 run, right after icon_19_gray (0x134), and icon_2
   * (0x136) follows it directly at 0x136. The order is what the digit-before-underscore rule
   * predicts.
   */
  public static final int icon_1_gray = 0x7f080135;

  public static final int icon_2 = 0x7f080136;

  public static final int icon_20 = 0x7f080137;

  public static final int icon_20_gray = 0x7f080138;

  public static final int icon_21 = 0x7f080139;

  public static final int icon_21_gray = 0x7f08013a;

  public static final int icon_22 = 0x7f08013b;

  public static final int icon_22_gray = 0x7f08013c;

  public static final int icon_23 = 0x7f08013d;

  public static final int icon_23_gray = 0x7f08013e;

  public static final int icon_24 = 0x7f08013f;

  public static final int icon_24_gray = 0x7f080140;

  public static final int icon_25 = 0x7f080141;

  public static final int icon_25_gray = 0x7f080142;

  public static final int icon_26 = 0x7f080143;

  public static final int icon_26_gray = 0x7f080144;

  public static final int icon_27 = 0x7f080145;

  public static final int icon_27_gray = 0x7f080146;

  public static final int icon_28 = 0x7f080147;

  public static final int icon_28_gray = 0x7f080148;

  public static final int icon_29 = 0x7f080149;

  public static final int icon_29_gray = 0x7f08014a;

  public static final int icon_2_gray = 0x7f08014b;

  public static final int icon_3 = 0x7f08014c;

  /**
   * icon_30 and icon_31 sit between icon_3 and icon_3_gray. The five entries from icon_3 (0x14c)
   * to icon_3_gray (0x151) are icon_3, icon_30, icon_30_gray, icon_31 and icon_31_gray, so
   * icon_3_gray lies 5 above icon_3.
   */
  public static final int icon_30 = 0x7f08014d;

  public static final int icon_30_gray = 0x7f08014e;

  public static final int icon_31 = 0x7f08014f;

  public static final int icon_31_gray = 0x7f080150;

  public static final int icon_3_gray = 0x7f080151;

  /**
   * From icon_4 onward no two-digit icon name shares a prefix, so icon_N and icon_N_gray are
   * adjacent for N from 4 to 9, for example icon_4 at 0x152 and icon_4_gray at 0x153. The plus-one
   * relation holds only for that range of N.
   */
  public static final int icon_4 = 0x7f080152;

  public static final int icon_4_gray = 0x7f080153;

  public static final int icon_5 = 0x7f080154;

  public static final int icon_5_gray = 0x7f080155;

  public static final int icon_6 = 0x7f080156;

  public static final int icon_6_gray = 0x7f080157;

  public static final int icon_7 = 0x7f080158;

  public static final int icon_7_gray = 0x7f080159;

  public static final int icon_8 = 0x7f08015a;

  public static final int icon_8_gray = 0x7f08015b;

  public static final int icon_9 = 0x7f08015c;

  public static final int icon_9_gray = 0x7f08015d;

  /**
   * item_mute is 0x15e and korean0 is 0x18d, so 0x15f through 0x18c, 46 indices, hold no field of
   * this class. item_mute and letter_mute further down are separate constants with their own IDs.
   */
  public static final int item_mute = 0x7f08015e;

  /**
   * The korean family runs from 0x18d to 0x6ee, which is 1378 consecutive IDs. That total equals 4
   * forms for korean0, plus 219 × 6 = 1314 for korean1 to korean219, plus 20 × 3 = 60 for
   * korean220 to korean239, and the matching count confirms the whole block has no gaps.
   */
  public static final int korean0 = 0x7f08018d;

  /**
   * korean0 has only four forms, plain, select, two and twoselect, at 0x18d through 0x190. Code
   * that asks for korean0big or korean0twobig finds no field, whereas korean1 to korean219 also
   * have big and twobig forms.
   */
  public static final int korean0select = 0x7f08018e;

  public static final int korean0two = 0x7f08018f;

  public static final int korean0twoselect = 0x7f080190;

  /**
   * korean1 is 0x191, and korean1big is 0x426, 661 entries later. Every name from korean10 to
   * korean199twoselect sorts between them: 10 two-digit numbers × 6 forms = 60, plus 100
   * three-digit numbers × 6 = 600, giving 660 entries in between.
   */
  public static final int korean1 = 0x7f080191;

  /**
   * korean10 is 0x192 but korean10big is 0x1cf, 61 entries later. The sixty entries between them
   * are the six forms of each of korean100 to korean109 (10 × 6 = 60), which all sort before the
   * 'b' of "big" because digits come first.
   */
  public static final int korean10 = 0x7f080192;

  /**
   * korean100 shows the layout of a number that prefixes no other name: its six forms run
   * consecutively from 0x193 to 0x198 in the order plain, big, select, two, twobig, twoselect. For
   * numbers like this the forms sit at offsets 0 to 5 from the plain name, but that offset rule
   * fails for numbers that prefix longer names, such as 10.
   */
  public static final int korean100 = 0x7f080193;

  public static final int korean100big = 0x7f080194;

  public static final int korean100select = 0x7f080195;

  public static final int korean100two = 0x7f080196;

  public static final int korean100twobig = 0x7f080197;

  public static final int korean100twoselect = 0x7f080198;

  public static final int korean101 = 0x7f080199;

  public static final int korean101big = 0x7f08019a;

  public static final int korean101select = 0x7f08019b;

  public static final int korean101two = 0x7f08019c;

  public static final int korean101twobig = 0x7f08019d;

  public static final int korean101twoselect = 0x7f08019e;

  public static final int korean102 = 0x7f08019f;

  public static final int korean102big = 0x7f0801a0;

  public static final int korean102select = 0x7f0801a1;

  public static final int korean102two = 0x7f0801a2;

  public static final int korean102twobig = 0x7f0801a3;

  public static final int korean102twoselect = 0x7f0801a4;

  public static final int korean103 = 0x7f0801a5;

  public static final int korean103big = 0x7f0801a6;

  public static final int korean103select = 0x7f0801a7;

  public static final int korean103two = 0x7f0801a8;

  public static final int korean103twobig = 0x7f0801a9;

  public static final int korean103twoselect = 0x7f0801aa;

  public static final int korean104 = 0x7f0801ab;

  public static final int korean104big = 0x7f0801ac;

  public static final int korean104select = 0x7f0801ad;

  public static final int korean104two = 0x7f0801ae;

  public static final int korean104twobig = 0x7f0801af;

  public static final int korean104twoselect = 0x7f0801b0;

  public static final int korean105 = 0x7f0801b1;

  public static final int korean105big = 0x7f0801b2;

  public static final int korean105select = 0x7f0801b3;

  public static final int korean105two = 0x7f0801b4;

  public static final int korean105twobig = 0x7f0801b5;

  public static final int korean105twoselect = 0x7f0801b6;

  public static final int korean106 = 0x7f0801b7;

  public static final int korean106big = 0x7f0801b8;

  public static final int korean106select = 0x7f0801b9;

  public static final int korean106two = 0x7f0801ba;

  public static final int korean106twobig = 0x7f0801bb;

  public static final int korean106twoselect = 0x7f0801bc;

  public static final int korean107 = 0x7f0801bd;

  public static final int korean107big = 0x7f0801be;

  public static final int korean107select = 0x7f0801bf;

  public static final int korean107two = 0x7f0801c0;

  public static final int korean107twobig = 0x7f0801c1;

  public static final int korean107twoselect = 0x7f0801c2;

  public static final int korean108 = 0x7f0801c3;

  public static final int korean108big = 0x7f0801c4;

  public static final int korean108select = 0x7f0801c5;

  public static final int korean108two = 0x7f0801c6;

  public static final int korean108twobig = 0x7f0801c7;

  public static final int korean108twoselect = 0x7f0801c8;

  public static final int korean109 = 0x7f0801c9;

  public static final int korean109big = 0x7f0801ca;

  public static final int korean109select = 0x7f0801cb;

  public static final int korean109two = 0x7f0801cc;

  public static final int korean109twobig = 0x7f0801cd;

  public static final int korean109twoselect = 0x7f0801ce;

  /**
   * korean10big through korean10twoselect are 0x1cf to 0x1d3, five consecutive IDs after the
   * korean109 run. The next field, korean11 at 0x1d4, begins the same split pattern again:
   * korean110 to korean119 come between korean11 and korean11big.
   */
  public static final int korean10big = 0x7f0801cf;

  public static final int korean10select = 0x7f0801d0;

  public static final int korean10two = 0x7f0801d1;

  public static final int korean10twobig = 0x7f0801d2;

  public static final int korean10twoselect = 0x7f0801d3;

  /**
   * korean11 (0x1d4) and korean11big (0x211) are 0x3d, or 61, apart, the same gap as for korean10,
   * because korean110 to korean119 each contribute six forms. The pattern repeats for korean12 to
   * korean19 and for korean20 and korean21.
   */
  public static final int korean11 = 0x7f0801d4;

  public static final int korean110 = 0x7f0801d5;

  public static final int korean110big = 0x7f0801d6;

  public static final int korean110select = 0x7f0801d7;

  public static final int korean110two = 0x7f0801d8;

  public static final int korean110twobig = 0x7f0801d9;

  public static final int korean110twoselect = 0x7f0801da;

  public static final int korean111 = 0x7f0801db;

  public static final int korean111big = 0x7f0801dc;

  public static final int korean111select = 0x7f0801dd;

  public static final int korean111two = 0x7f0801de;

  public static final int korean111twobig = 0x7f0801df;

  public static final int korean111twoselect = 0x7f0801e0;

  public static final int korean112 = 0x7f0801e1;

  public static final int korean112big = 0x7f0801e2;

  public static final int korean112select = 0x7f0801e3;

  public static final int korean112two = 0x7f0801e4;

  public static final int korean112twobig = 0x7f0801e5;

  public static final int korean112twoselect = 0x7f0801e6;

  public static final int korean113 = 0x7f0801e7;

  public static final int korean113big = 0x7f0801e8;

  public static final int korean113select = 0x7f0801e9;

  public static final int korean113two = 0x7f0801ea;

  public static final int korean113twobig = 0x7f0801eb;

  public static final int korean113twoselect = 0x7f0801ec;

  public static final int korean114 = 0x7f0801ed;

  public static final int korean114big = 0x7f0801ee;

  public static final int korean114select = 0x7f0801ef;

  public static final int korean114two = 0x7f0801f0;

  public static final int korean114twobig = 0x7f0801f1;

  public static final int korean114twoselect = 0x7f0801f2;

  public static final int korean115 = 0x7f0801f3;

  public static final int korean115big = 0x7f0801f4;

  public static final int korean115select = 0x7f0801f5;

  public static final int korean115two = 0x7f0801f6;

  public static final int korean115twobig = 0x7f0801f7;

  public static final int korean115twoselect = 0x7f0801f8;

  public static final int korean116 = 0x7f0801f9;

  public static final int korean116big = 0x7f0801fa;

  public static final int korean116select = 0x7f0801fb;

  public static final int korean116two = 0x7f0801fc;

  public static final int korean116twobig = 0x7f0801fd;

  public static final int korean116twoselect = 0x7f0801fe;

  public static final int korean117 = 0x7f0801ff;

  public static final int korean117big = 0x7f080200;

  public static final int korean117select = 0x7f080201;

  public static final int korean117two = 0x7f080202;

  public static final int korean117twobig = 0x7f080203;

  public static final int korean117twoselect = 0x7f080204;

  public static final int korean118 = 0x7f080205;

  public static final int korean118big = 0x7f080206;

  public static final int korean118select = 0x7f080207;

  public static final int korean118two = 0x7f080208;

  public static final int korean118twobig = 0x7f080209;

  public static final int korean118twoselect = 0x7f08020a;

  public static final int korean119 = 0x7f08020b;

  public static final int korean119big = 0x7f08020c;

  public static final int korean119select = 0x7f08020d;

  public static final int korean119two = 0x7f08020e;

  public static final int korean119twobig = 0x7f08020f;

  public static final int korean119twoselect = 0x7f080210;

  /**
   * korean11big at 0x211 follows korean119twoselect at 0x210 directly. The four forms after it,
   * select, two, twobig and twoselect, run to 0x215 before korean12 begins at 0x216.
   */
  public static final int korean11big = 0x7f080211;

  public static final int korean11select = 0x7f080212;

  public static final int korean11two = 0x7f080213;

  public static final int korean11twobig = 0x7f080214;

  public static final int korean11twoselect = 0x7f080215;

  public static final int korean12 = 0x7f080216;

  public static final int korean120 = 0x7f080217;

  public static final int korean120big = 0x7f080218;

  public static final int korean120select = 0x7f080219;

  public static final int korean120two = 0x7f08021a;

  public static final int korean120twobig = 0x7f08021b;

  public static final int korean120twoselect = 0x7f08021c;

  public static final int korean121 = 0x7f08021d;

  public static final int korean121big = 0x7f08021e;

  public static final int korean121select = 0x7f08021f;

  public static final int korean121two = 0x7f080220;

  public static final int korean121twobig = 0x7f080221;

  public static final int korean121twoselect = 0x7f080222;

  public static final int korean122 = 0x7f080223;

  public static final int korean122big = 0x7f080224;

  public static final int korean122select = 0x7f080225;

  public static final int korean122two = 0x7f080226;

  public static final int korean122twobig = 0x7f080227;

  public static final int korean122twoselect = 0x7f080228;

  public static final int korean123 = 0x7f080229;

  public static final int korean123big = 0x7f08022a;

  public static final int korean123select = 0x7f08022b;

  public static final int korean123two = 0x7f08022c;

  public static final int korean123twobig = 0x7f08022d;

  public static final int korean123twoselect = 0x7f08022e;

  public static final int korean124 = 0x7f08022f;

  public static final int korean124big = 0x7f080230;

  public static final int korean124select = 0x7f080231;

  public static final int korean124two = 0x7f080232;

  public static final int korean124twobig = 0x7f080233;

  public static final int korean124twoselect = 0x7f080234;

  public static final int korean125 = 0x7f080235;

  public static final int korean125big = 0x7f080236;

  public static final int korean125select = 0x7f080237;

  public static final int korean125two = 0x7f080238;

  public static final int korean125twobig = 0x7f080239;

  public static final int korean125twoselect = 0x7f08023a;

  public static final int korean126 = 0x7f08023b;

  public static final int korean126big = 0x7f08023c;

  public static final int korean126select = 0x7f08023d;

  public static final int korean126two = 0x7f08023e;

  public static final int korean126twobig = 0x7f08023f;

  public static final int korean126twoselect = 0x7f080240;

  public static final int korean127 = 0x7f080241;

  public static final int korean127big = 0x7f080242;

  public static final int korean127select = 0x7f080243;

  public static final int korean127two = 0x7f080244;

  public static final int korean127twobig = 0x7f080245;

  public static final int korean127twoselect = 0x7f080246;

  public static final int korean128 = 0x7f080247;

  public static final int korean128big = 0x7f080248;

  public static final int korean128select = 0x7f080249;

  public static final int korean128two = 0x7f08024a;

  public static final int korean128twobig = 0x7f08024b;

  public static final int korean128twoselect = 0x7f08024c;

  public static final int korean129 = 0x7f08024d;

  public static final int korean129big = 0x7f08024e;

  public static final int korean129select = 0x7f08024f;

  public static final int korean129two = 0x7f080250;

  public static final int korean129twobig = 0x7f080251;

  public static final int korean129twoselect = 0x7f080252;

  public static final int korean12big = 0x7f080253;

  public static final int korean12select = 0x7f080254;

  public static final int korean12two = 0x7f080255;

  public static final int korean12twobig = 0x7f080256;

  public static final int korean12twoselect = 0x7f080257;

  public static final int korean13 = 0x7f080258;

  public static final int korean130 = 0x7f080259;

  public static final int korean130big = 0x7f08025a;

  public static final int korean130select = 0x7f08025b;

  public static final int korean130two = 0x7f08025c;

  public static final int korean130twobig = 0x7f08025d;

  public static final int korean130twoselect = 0x7f08025e;

  public static final int korean131 = 0x7f08025f;

  public static final int korean131big = 0x7f080260;

  public static final int korean131select = 0x7f080261;

  public static final int korean131two = 0x7f080262;

  public static final int korean131twobig = 0x7f080263;

  public static final int korean131twoselect = 0x7f080264;

  public static final int korean132 = 0x7f080265;

  public static final int korean132big = 0x7f080266;

  public static final int korean132select = 0x7f080267;

  public static final int korean132two = 0x7f080268;

  public static final int korean132twobig = 0x7f080269;

  public static final int korean132twoselect = 0x7f08026a;

  public static final int korean133 = 0x7f08026b;

  public static final int korean133big = 0x7f08026c;

  public static final int korean133select = 0x7f08026d;

  public static final int korean133two = 0x7f08026e;

  public static final int korean133twobig = 0x7f08026f;

  public static final int korean133twoselect = 0x7f080270;

  public static final int korean134 = 0x7f080271;

  public static final int korean134big = 0x7f080272;

  public static final int korean134select = 0x7f080273;

  public static final int korean134two = 0x7f080274;

  public static final int korean134twobig = 0x7f080275;

  public static final int korean134twoselect = 0x7f080276;

  public static final int korean135 = 0x7f080277;

  public static final int korean135big = 0x7f080278;

  public static final int korean135select = 0x7f080279;

  public static final int korean135two = 0x7f08027a;

  public static final int korean135twobig = 0x7f08027b;

  public static final int korean135twoselect = 0x7f08027c;

  public static final int korean136 = 0x7f08027d;

  public static final int korean136big = 0x7f08027e;

  public static final int korean136select = 0x7f08027f;

  public static final int korean136two = 0x7f080280;

  public static final int korean136twobig = 0x7f080281;

  public static final int korean136twoselect = 0x7f080282;

  public static final int korean137 = 0x7f080283;

  public static final int korean137big = 0x7f080284;

  public static final int korean137select = 0x7f080285;

  public static final int korean137two = 0x7f080286;

  public static final int korean137twobig = 0x7f080287;

  public static final int korean137twoselect = 0x7f080288;

  public static final int korean138 = 0x7f080289;

  public static final int korean138big = 0x7f08028a;

  public static final int korean138select = 0x7f08028b;

  public static final int korean138two = 0x7f08028c;

  public static final int korean138twobig = 0x7f08028d;

  public static final int korean138twoselect = 0x7f08028e;

  public static final int korean139 = 0x7f08028f;

  public static final int korean139big = 0x7f080290;

  public static final int korean139select = 0x7f080291;

  public static final int korean139two = 0x7f080292;

  public static final int korean139twobig = 0x7f080293;

  public static final int korean139twoselect = 0x7f080294;

  public static final int korean13big = 0x7f080295;

  public static final int korean13select = 0x7f080296;

  public static final int korean13two = 0x7f080297;

  public static final int korean13twobig = 0x7f080298;

  public static final int korean13twoselect = 0x7f080299;

  public static final int korean14 = 0x7f08029a;

  public static final int korean140 = 0x7f08029b;

  public static final int korean140big = 0x7f08029c;

  public static final int korean140select = 0x7f08029d;

  public static final int korean140two = 0x7f08029e;

  public static final int korean140twobig = 0x7f08029f;

  public static final int korean140twoselect = 0x7f0802a0;

  public static final int korean141 = 0x7f0802a1;

  public static final int korean141big = 0x7f0802a2;

  public static final int korean141select = 0x7f0802a3;

  public static final int korean141two = 0x7f0802a4;

  public static final int korean141twobig = 0x7f0802a5;

  public static final int korean141twoselect = 0x7f0802a6;

  public static final int korean142 = 0x7f0802a7;

  public static final int korean142big = 0x7f0802a8;

  public static final int korean142select = 0x7f0802a9;

  public static final int korean142two = 0x7f0802aa;

  public static final int korean142twobig = 0x7f0802ab;

  public static final int korean142twoselect = 0x7f0802ac;

  public static final int korean143 = 0x7f0802ad;

  public static final int korean143big = 0x7f0802ae;

  public static final int korean143select = 0x7f0802af;

  public static final int korean143two = 0x7f0802b0;

  public static final int korean143twobig = 0x7f0802b1;

  public static final int korean143twoselect = 0x7f0802b2;

  public static final int korean144 = 0x7f0802b3;

  public static final int korean144big = 0x7f0802b4;

  public static final int korean144select = 0x7f0802b5;

  public static final int korean144two = 0x7f0802b6;

  public static final int korean144twobig = 0x7f0802b7;

  public static final int korean144twoselect = 0x7f0802b8;

  public static final int korean145 = 0x7f0802b9;

  public static final int korean145big = 0x7f0802ba;

  public static final int korean145select = 0x7f0802bb;

  public static final int korean145two = 0x7f0802bc;

  public static final int korean145twobig = 0x7f0802bd;

  public static final int korean145twoselect = 0x7f0802be;

  public static final int korean146 = 0x7f0802bf;

  public static final int korean146big = 0x7f0802c0;

  public static final int korean146select = 0x7f0802c1;

  public static final int korean146two = 0x7f0802c2;

  public static final int korean146twobig = 0x7f0802c3;

  public static final int korean146twoselect = 0x7f0802c4;

  public static final int korean147 = 0x7f0802c5;

  public static final int korean147big = 0x7f0802c6;

  public static final int korean147select = 0x7f0802c7;

  public static final int korean147two = 0x7f0802c8;

  public static final int korean147twobig = 0x7f0802c9;

  public static final int korean147twoselect = 0x7f0802ca;

  public static final int korean148 = 0x7f0802cb;

  public static final int korean148big = 0x7f0802cc;

  public static final int korean148select = 0x7f0802cd;

  public static final int korean148two = 0x7f0802ce;

  public static final int korean148twobig = 0x7f0802cf;

  public static final int korean148twoselect = 0x7f0802d0;

  public static final int korean149 = 0x7f0802d1;

  public static final int korean149big = 0x7f0802d2;

  public static final int korean149select = 0x7f0802d3;

  public static final int korean149two = 0x7f0802d4;

  public static final int korean149twobig = 0x7f0802d5;

  public static final int korean149twoselect = 0x7f0802d6;

  public static final int korean14big = 0x7f0802d7;

  public static final int korean14select = 0x7f0802d8;

  public static final int korean14two = 0x7f0802d9;

  public static final int korean14twobig = 0x7f0802da;

  public static final int korean14twoselect = 0x7f0802db;

  public static final int korean15 = 0x7f0802dc;

  public static final int korean150 = 0x7f0802dd;

  public static final int korean150big = 0x7f0802de;

  public static final int korean150select = 0x7f0802df;

  public static final int korean150two = 0x7f0802e0;

  public static final int korean150twobig = 0x7f0802e1;

  public static final int korean150twoselect = 0x7f0802e2;

  public static final int korean151 = 0x7f0802e3;

  public static final int korean151big = 0x7f0802e4;

  public static final int korean151select = 0x7f0802e5;

  public static final int korean151two = 0x7f0802e6;

  public static final int korean151twobig = 0x7f0802e7;

  public static final int korean151twoselect = 0x7f0802e8;

  public static final int korean152 = 0x7f0802e9;

  public static final int korean152big = 0x7f0802ea;

  public static final int korean152select = 0x7f0802eb;

  public static final int korean152two = 0x7f0802ec;

  public static final int korean152twobig = 0x7f0802ed;

  public static final int korean152twoselect = 0x7f0802ee;

  public static final int korean153 = 0x7f0802ef;

  public static final int korean153big = 0x7f0802f0;

  public static final int korean153select = 0x7f0802f1;

  public static final int korean153two = 0x7f0802f2;

  public static final int korean153twobig = 0x7f0802f3;

  public static final int korean153twoselect = 0x7f0802f4;

  public static final int korean154 = 0x7f0802f5;

  public static final int korean154big = 0x7f0802f6;

  public static final int korean154select = 0x7f0802f7;

  public static final int korean154two = 0x7f0802f8;

  public static final int korean154twobig = 0x7f0802f9;

  public static final int korean154twoselect = 0x7f0802fa;

  public static final int korean155 = 0x7f0802fb;

  public static final int korean155big = 0x7f0802fc;

  public static final int korean155select = 0x7f0802fd;

  public static final int korean155two = 0x7f0802fe;

  public static final int korean155twobig = 0x7f0802ff;

  public static final int korean155twoselect = 0x7f080300;

  public static final int korean156 = 0x7f080301;

  public static final int korean156big = 0x7f080302;

  public static final int korean156select = 0x7f080303;

  public static final int korean156two = 0x7f080304;

  public static final int korean156twobig = 0x7f080305;

  public static final int korean156twoselect = 0x7f080306;

  public static final int korean157 = 0x7f080307;

  public static final int korean157big = 0x7f080308;

  public static final int korean157select = 0x7f080309;

  public static final int korean157two = 0x7f08030a;

  public static final int korean157twobig = 0x7f08030b;

  public static final int korean157twoselect = 0x7f08030c;

  public static final int korean158 = 0x7f08030d;

  public static final int korean158big = 0x7f08030e;

  public static final int korean158select = 0x7f08030f;

  public static final int korean158two = 0x7f080310;

  public static final int korean158twobig = 0x7f080311;

  public static final int korean158twoselect = 0x7f080312;

  public static final int korean159 = 0x7f080313;

  public static final int korean159big = 0x7f080314;

  public static final int korean159select = 0x7f080315;

  public static final int korean159two = 0x7f080316;

  public static final int korean159twobig = 0x7f080317;

  public static final int korean159twoselect = 0x7f080318;

  public static final int korean15big = 0x7f080319;

  public static final int korean15select = 0x7f08031a;

  public static final int korean15two = 0x7f08031b;

  public static final int korean15twobig = 0x7f08031c;

  public static final int korean15twoselect = 0x7f08031d;

  public static final int korean16 = 0x7f08031e;

  public static final int korean160 = 0x7f08031f;

  public static final int korean160big = 0x7f080320;

  public static final int korean160select = 0x7f080321;

  public static final int korean160two = 0x7f080322;

  public static final int korean160twobig = 0x7f080323;

  public static final int korean160twoselect = 0x7f080324;

  public static final int korean161 = 0x7f080325;

  public static final int korean161big = 0x7f080326;

  public static final int korean161select = 0x7f080327;

  public static final int korean161two = 0x7f080328;

  public static final int korean161twobig = 0x7f080329;

  public static final int korean161twoselect = 0x7f08032a;

  public static final int korean162 = 0x7f08032b;

  public static final int korean162big = 0x7f08032c;

  public static final int korean162select = 0x7f08032d;

  public static final int korean162two = 0x7f08032e;

  public static final int korean162twobig = 0x7f08032f;

  public static final int korean162twoselect = 0x7f080330;

  public static final int korean163 = 0x7f080331;

  public static final int korean163big = 0x7f080332;

  public static final int korean163select = 0x7f080333;

  public static final int korean163two = 0x7f080334;

  public static final int korean163twobig = 0x7f080335;

  public static final int korean163twoselect = 0x7f080336;

  public static final int korean164 = 0x7f080337;

  public static final int korean164big = 0x7f080338;

  public static final int korean164select = 0x7f080339;

  public static final int korean164two = 0x7f08033a;

  public static final int korean164twobig = 0x7f08033b;

  public static final int korean164twoselect = 0x7f08033c;

  public static final int korean165 = 0x7f08033d;

  public static final int korean165big = 0x7f08033e;

  public static final int korean165select = 0x7f08033f;

  public static final int korean165two = 0x7f080340;

  public static final int korean165twobig = 0x7f080341;

  public static final int korean165twoselect = 0x7f080342;

  public static final int korean166 = 0x7f080343;

  public static final int korean166big = 0x7f080344;

  public static final int korean166select = 0x7f080345;

  public static final int korean166two = 0x7f080346;

  public static final int korean166twobig = 0x7f080347;

  public static final int korean166twoselect = 0x7f080348;

  public static final int korean167 = 0x7f080349;

  public static final int korean167big = 0x7f08034a;

  public static final int korean167select = 0x7f08034b;

  public static final int korean167two = 0x7f08034c;

  public static final int korean167twobig = 0x7f08034d;

  public static final int korean167twoselect = 0x7f08034e;

  public static final int korean168 = 0x7f08034f;

  public static final int korean168big = 0x7f080350;

  public static final int korean168select = 0x7f080351;

  public static final int korean168two = 0x7f080352;

  public static final int korean168twobig = 0x7f080353;

  public static final int korean168twoselect = 0x7f080354;

  public static final int korean169 = 0x7f080355;

  public static final int korean169big = 0x7f080356;

  public static final int korean169select = 0x7f080357;

  public static final int korean169two = 0x7f080358;

  public static final int korean169twobig = 0x7f080359;

  public static final int korean169twoselect = 0x7f08035a;

  public static final int korean16big = 0x7f08035b;

  public static final int korean16select = 0x7f08035c;

  public static final int korean16two = 0x7f08035d;

  public static final int korean16twobig = 0x7f08035e;

  public static final int korean16twoselect = 0x7f08035f;

  public static final int korean17 = 0x7f080360;

  public static final int korean170 = 0x7f080361;

  public static final int korean170big = 0x7f080362;

  public static final int korean170select = 0x7f080363;

  public static final int korean170two = 0x7f080364;

  public static final int korean170twobig = 0x7f080365;

  public static final int korean170twoselect = 0x7f080366;

  public static final int korean171 = 0x7f080367;

  public static final int korean171big = 0x7f080368;

  public static final int korean171select = 0x7f080369;

  public static final int korean171two = 0x7f08036a;

  public static final int korean171twobig = 0x7f08036b;

  public static final int korean171twoselect = 0x7f08036c;

  public static final int korean172 = 0x7f08036d;

  public static final int korean172big = 0x7f08036e;

  public static final int korean172select = 0x7f08036f;

  public static final int korean172two = 0x7f080370;

  public static final int korean172twobig = 0x7f080371;

  public static final int korean172twoselect = 0x7f080372;

  public static final int korean173 = 0x7f080373;

  public static final int korean173big = 0x7f080374;

  public static final int korean173select = 0x7f080375;

  public static final int korean173two = 0x7f080376;

  public static final int korean173twobig = 0x7f080377;

  public static final int korean173twoselect = 0x7f080378;

  public static final int korean174 = 0x7f080379;

  public static final int korean174big = 0x7f08037a;

  public static final int korean174select = 0x7f08037b;

  public static final int korean174two = 0x7f08037c;

  public static final int korean174twobig = 0x7f08037d;

  public static final int korean174twoselect = 0x7f08037e;

  public static final int korean175 = 0x7f08037f;

  public static final int korean175big = 0x7f080380;

  public static final int korean175select = 0x7f080381;

  public static final int korean175two = 0x7f080382;

  public static final int korean175twobig = 0x7f080383;

  public static final int korean175twoselect = 0x7f080384;

  public static final int korean176 = 0x7f080385;

  public static final int korean176big = 0x7f080386;

  public static final int korean176select = 0x7f080387;

  public static final int korean176two = 0x7f080388;

  public static final int korean176twobig = 0x7f080389;

  public static final int korean176twoselect = 0x7f08038a;

  public static final int korean177 = 0x7f08038b;

  public static final int korean177big = 0x7f08038c;

  public static final int korean177select = 0x7f08038d;

  public static final int korean177two = 0x7f08038e;

  public static final int korean177twobig = 0x7f08038f;

  public static final int korean177twoselect = 0x7f080390;

  public static final int korean178 = 0x7f080391;

  public static final int korean178big = 0x7f080392;

  public static final int korean178select = 0x7f080393;

  public static final int korean178two = 0x7f080394;

  public static final int korean178twobig = 0x7f080395;

  public static final int korean178twoselect = 0x7f080396;

  public static final int korean179 = 0x7f080397;

  public static final int korean179big = 0x7f080398;

  public static final int korean179select = 0x7f080399;

  public static final int korean179two = 0x7f08039a;

  public static final int korean179twobig = 0x7f08039b;

  public static final int korean179twoselect = 0x7f08039c;

  public static final int korean17big = 0x7f08039d;

  public static final int korean17select = 0x7f08039e;

  public static final int korean17two = 0x7f08039f;

  public static final int korean17twobig = 0x7f0803a0;

  public static final int korean17twoselect = 0x7f0803a1;

  public static final int korean18 = 0x7f0803a2;

  public static final int korean180 = 0x7f0803a3;

  public static final int korean180big = 0x7f0803a4;

  public static final int korean180select = 0x7f0803a5;

  public static final int korean180two = 0x7f0803a6;

  public static final int korean180twobig = 0x7f0803a7;

  public static final int korean180twoselect = 0x7f0803a8;

  public static final int korean181 = 0x7f0803a9;

  public static final int korean181big = 0x7f0803aa;

  public static final int korean181select = 0x7f0803ab;

  public static final int korean181two = 0x7f0803ac;

  public static final int korean181twobig = 0x7f0803ad;

  public static final int korean181twoselect = 0x7f0803ae;

  public static final int korean182 = 0x7f0803af;

  public static final int korean182big = 0x7f0803b0;

  public static final int korean182select = 0x7f0803b1;

  public static final int korean182two = 0x7f0803b2;

  public static final int korean182twobig = 0x7f0803b3;

  public static final int korean182twoselect = 0x7f0803b4;

  public static final int korean183 = 0x7f0803b5;

  public static final int korean183big = 0x7f0803b6;

  public static final int korean183select = 0x7f0803b7;

  public static final int korean183two = 0x7f0803b8;

  public static final int korean183twobig = 0x7f0803b9;

  public static final int korean183twoselect = 0x7f0803ba;

  public static final int korean184 = 0x7f0803bb;

  public static final int korean184big = 0x7f0803bc;

  public static final int korean184select = 0x7f0803bd;

  public static final int korean184two = 0x7f0803be;

  public static final int korean184twobig = 0x7f0803bf;

  public static final int korean184twoselect = 0x7f0803c0;

  public static final int korean185 = 0x7f0803c1;

  public static final int korean185big = 0x7f0803c2;

  public static final int korean185select = 0x7f0803c3;

  public static final int korean185two = 0x7f0803c4;

  public static final int korean185twobig = 0x7f0803c5;

  public static final int korean185twoselect = 0x7f0803c6;

  public static final int korean186 = 0x7f0803c7;

  public static final int korean186big = 0x7f0803c8;

  public static final int korean186select = 0x7f0803c9;

  public static final int korean186two = 0x7f0803ca;

  public static final int korean186twobig = 0x7f0803cb;

  public static final int korean186twoselect = 0x7f0803cc;

  public static final int korean187 = 0x7f0803cd;

  public static final int korean187big = 0x7f0803ce;

  public static final int korean187select = 0x7f0803cf;

  public static final int korean187two = 0x7f0803d0;

  public static final int korean187twobig = 0x7f0803d1;

  public static final int korean187twoselect = 0x7f0803d2;

  public static final int korean188 = 0x7f0803d3;

  public static final int korean188big = 0x7f0803d4;

  public static final int korean188select = 0x7f0803d5;

  public static final int korean188two = 0x7f0803d6;

  public static final int korean188twobig = 0x7f0803d7;

  public static final int korean188twoselect = 0x7f0803d8;

  public static final int korean189 = 0x7f0803d9;

  public static final int korean189big = 0x7f0803da;

  public static final int korean189select = 0x7f0803db;

  public static final int korean189two = 0x7f0803dc;

  public static final int korean189twobig = 0x7f0803dd;

  public static final int korean189twoselect = 0x7f0803de;

  public static final int korean18big = 0x7f0803df;

  public static final int korean18select = 0x7f0803e0;

  public static final int korean18two = 0x7f0803e1;

  public static final int korean18twobig = 0x7f0803e2;

  public static final int korean18twoselect = 0x7f0803e3;

  public static final int korean19 = 0x7f0803e4;

  public static final int korean190 = 0x7f0803e5;

  public static final int korean190big = 0x7f0803e6;

  public static final int korean190select = 0x7f0803e7;

  public static final int korean190two = 0x7f0803e8;

  public static final int korean190twobig = 0x7f0803e9;

  public static final int korean190twoselect = 0x7f0803ea;

  public static final int korean191 = 0x7f0803eb;

  public static final int korean191big = 0x7f0803ec;

  public static final int korean191select = 0x7f0803ed;

  public static final int korean191two = 0x7f0803ee;

  public static final int korean191twobig = 0x7f0803ef;

  public static final int korean191twoselect = 0x7f0803f0;

  public static final int korean192 = 0x7f0803f1;

  public static final int korean192big = 0x7f0803f2;

  public static final int korean192select = 0x7f0803f3;

  public static final int korean192two = 0x7f0803f4;

  public static final int korean192twobig = 0x7f0803f5;

  public static final int korean192twoselect = 0x7f0803f6;

  public static final int korean193 = 0x7f0803f7;

  public static final int korean193big = 0x7f0803f8;

  public static final int korean193select = 0x7f0803f9;

  public static final int korean193two = 0x7f0803fa;

  public static final int korean193twobig = 0x7f0803fb;

  public static final int korean193twoselect = 0x7f0803fc;

  public static final int korean194 = 0x7f0803fd;

  public static final int korean194big = 0x7f0803fe;

  public static final int korean194select = 0x7f0803ff;

  public static final int korean194two = 0x7f080400;

  public static final int korean194twobig = 0x7f080401;

  public static final int korean194twoselect = 0x7f080402;

  public static final int korean195 = 0x7f080403;

  public static final int korean195big = 0x7f080404;

  public static final int korean195select = 0x7f080405;

  public static final int korean195two = 0x7f080406;

  public static final int korean195twobig = 0x7f080407;

  public static final int korean195twoselect = 0x7f080408;

  public static final int korean196 = 0x7f080409;

  public static final int korean196big = 0x7f08040a;

  public static final int korean196select = 0x7f08040b;

  public static final int korean196two = 0x7f08040c;

  public static final int korean196twobig = 0x7f08040d;

  public static final int korean196twoselect = 0x7f08040e;

  public static final int korean197 = 0x7f08040f;

  public static final int korean197big = 0x7f080410;

  public static final int korean197select = 0x7f080411;

  public static final int korean197two = 0x7f080412;

  public static final int korean197twobig = 0x7f080413;

  public static final int korean197twoselect = 0x7f080414;

  public static final int korean198 = 0x7f080415;

  public static final int korean198big = 0x7f080416;

  public static final int korean198select = 0x7f080417;

  public static final int korean198two = 0x7f080418;

  public static final int korean198twobig = 0x7f080419;

  public static final int korean198twoselect = 0x7f08041a;

  public static final int korean199 = 0x7f08041b;

  public static final int korean199big = 0x7f08041c;

  public static final int korean199select = 0x7f08041d;

  public static final int korean199two = 0x7f08041e;

  public static final int korean199twobig = 0x7f08041f;

  public static final int korean199twoselect = 0x7f080420;

  public static final int korean19big = 0x7f080421;

  public static final int korean19select = 0x7f080422;

  public static final int korean19two = 0x7f080423;

  public static final int korean19twobig = 0x7f080424;

  public static final int korean19twoselect = 0x7f080425;

  /**
   * korean1big through korean1twoselect (0x426 to 0x42a) close the long run for the prefix 1,
   * directly after korean19twoselect (0x425). korean2 follows at 0x42b, so the whole korean1 group
   * spans 0x191 to 0x42a.
   */
  public static final int korean1big = 0x7f080426;

  public static final int korean1select = 0x7f080427;

  public static final int korean1two = 0x7f080428;

  public static final int korean1twobig = 0x7f080429;

  public static final int korean1twoselect = 0x7f08042a;

  /**
   * korean2 is 0x42b and korean2big is 0x51c, 241 entries later. The 240 entries between them are
   * korean20 to korean29 (10 × 6 = 60), korean200 to korean219 (20 × 6 = 120) and korean220 to
   * korean239 (20 × 3 = 60).
   */
  public static final int korean2 = 0x7f08042b;

  /**
   * korean20 (0x42c) and korean20big (0x469) are 61 apart because korean200 to korean209 each have
   * six forms between them; korean21 and korean21big differ by the same 61, for korean210 to
   * korean219.
   */
  public static final int korean20 = 0x7f08042c;

  public static final int korean200 = 0x7f08042d;

  public static final int korean200big = 0x7f08042e;

  public static final int korean200select = 0x7f08042f;

  public static final int korean200two = 0x7f080430;

  public static final int korean200twobig = 0x7f080431;

  public static final int korean200twoselect = 0x7f080432;

  public static final int korean201 = 0x7f080433;

  public static final int korean201big = 0x7f080434;

  public static final int korean201select = 0x7f080435;

  public static final int korean201two = 0x7f080436;

  public static final int korean201twobig = 0x7f080437;

  public static final int korean201twoselect = 0x7f080438;

  public static final int korean202 = 0x7f080439;

  public static final int korean202big = 0x7f08043a;

  public static final int korean202select = 0x7f08043b;

  public static final int korean202two = 0x7f08043c;

  public static final int korean202twobig = 0x7f08043d;

  public static final int korean202twoselect = 0x7f08043e;

  public static final int korean203 = 0x7f08043f;

  public static final int korean203big = 0x7f080440;

  public static final int korean203select = 0x7f080441;

  public static final int korean203two = 0x7f080442;

  public static final int korean203twobig = 0x7f080443;

  public static final int korean203twoselect = 0x7f080444;

  public static final int korean204 = 0x7f080445;

  public static final int korean204big = 0x7f080446;

  public static final int korean204select = 0x7f080447;

  public static final int korean204two = 0x7f080448;

  public static final int korean204twobig = 0x7f080449;

  public static final int korean204twoselect = 0x7f08044a;

  public static final int korean205 = 0x7f08044b;

  public static final int korean205big = 0x7f08044c;

  public static final int korean205select = 0x7f08044d;

  public static final int korean205two = 0x7f08044e;

  public static final int korean205twobig = 0x7f08044f;

  public static final int korean205twoselect = 0x7f080450;

  public static final int korean206 = 0x7f080451;

  public static final int korean206big = 0x7f080452;

  public static final int korean206select = 0x7f080453;

  public static final int korean206two = 0x7f080454;

  public static final int korean206twobig = 0x7f080455;

  public static final int korean206twoselect = 0x7f080456;

  public static final int korean207 = 0x7f080457;

  public static final int korean207big = 0x7f080458;

  public static final int korean207select = 0x7f080459;

  public static final int korean207two = 0x7f08045a;

  public static final int korean207twobig = 0x7f08045b;

  public static final int korean207twoselect = 0x7f08045c;

  public static final int korean208 = 0x7f08045d;

  public static final int korean208big = 0x7f08045e;

  public static final int korean208select = 0x7f08045f;

  public static final int korean208two = 0x7f080460;

  public static final int korean208twobig = 0x7f080461;

  public static final int korean208twoselect = 0x7f080462;

  public static final int korean209 = 0x7f080463;

  public static final int korean209big = 0x7f080464;

  public static final int korean209select = 0x7f080465;

  public static final int korean209two = 0x7f080466;

  public static final int korean209twobig = 0x7f080467;

  public static final int korean209twoselect = 0x7f080468;

  public static final int korean20big = 0x7f080469;

  public static final int korean20select = 0x7f08046a;

  public static final int korean20two = 0x7f08046b;

  public static final int korean20twobig = 0x7f08046c;

  public static final int korean20twoselect = 0x7f08046d;

  public static final int korean21 = 0x7f08046e;

  public static final int korean210 = 0x7f08046f;

  public static final int korean210big = 0x7f080470;

  public static final int korean210select = 0x7f080471;

  public static final int korean210two = 0x7f080472;

  public static final int korean210twobig = 0x7f080473;

  public static final int korean210twoselect = 0x7f080474;

  public static final int korean211 = 0x7f080475;

  public static final int korean211big = 0x7f080476;

  public static final int korean211select = 0x7f080477;

  public static final int korean211two = 0x7f080478;

  public static final int korean211twobig = 0x7f080479;

  public static final int korean211twoselect = 0x7f08047a;

  public static final int korean212 = 0x7f08047b;

  public static final int korean212big = 0x7f08047c;

  public static final int korean212select = 0x7f08047d;

  public static final int korean212two = 0x7f08047e;

  public static final int korean212twobig = 0x7f08047f;

  public static final int korean212twoselect = 0x7f080480;

  public static final int korean213 = 0x7f080481;

  public static final int korean213big = 0x7f080482;

  public static final int korean213select = 0x7f080483;

  public static final int korean213two = 0x7f080484;

  public static final int korean213twobig = 0x7f080485;

  public static final int korean213twoselect = 0x7f080486;

  public static final int korean214 = 0x7f080487;

  public static final int korean214big = 0x7f080488;

  public static final int korean214select = 0x7f080489;

  public static final int korean214two = 0x7f08048a;

  public static final int korean214twobig = 0x7f08048b;

  public static final int korean214twoselect = 0x7f08048c;

  public static final int korean215 = 0x7f08048d;

  public static final int korean215big = 0x7f08048e;

  public static final int korean215select = 0x7f08048f;

  public static final int korean215two = 0x7f080490;

  public static final int korean215twobig = 0x7f080491;

  public static final int korean215twoselect = 0x7f080492;

  public static final int korean216 = 0x7f080493;

  public static final int korean216big = 0x7f080494;

  public static final int korean216select = 0x7f080495;

  public static final int korean216two = 0x7f080496;

  public static final int korean216twobig = 0x7f080497;

  public static final int korean216twoselect = 0x7f080498;

  public static final int korean217 = 0x7f080499;

  public static final int korean217big = 0x7f08049a;

  public static final int korean217select = 0x7f08049b;

  public static final int korean217two = 0x7f08049c;

  public static final int korean217twobig = 0x7f08049d;

  public static final int korean217twoselect = 0x7f08049e;

  public static final int korean218 = 0x7f08049f;

  public static final int korean218big = 0x7f0804a0;

  public static final int korean218select = 0x7f0804a1;

  public static final int korean218two = 0x7f0804a2;

  public static final int korean218twobig = 0x7f0804a3;

  public static final int korean218twoselect = 0x7f0804a4;

  public static final int korean219 = 0x7f0804a5;

  public static final int korean219big = 0x7f0804a6;

  public static final int korean219select = 0x7f0804a7;

  public static final int korean219two = 0x7f0804a8;

  public static final int korean219twobig = 0x7f0804a9;

  public static final int korean219twoselect = 0x7f0804aa;

  public static final int korean21big = 0x7f0804ab;

  public static final int korean21select = 0x7f0804ac;

  public static final int korean21two = 0x7f0804ad;

  public static final int korean21twobig = 0x7f0804ae;

  public static final int korean21twoselect = 0x7f0804af;

  /**
   * korean22 is 0x4b0, and korean22big is 0x4cf, only 31 entries later. korean220 to korean229
   * exist just in the two, twobig and twoselect forms, so they add 10 × 3 = 30 entries rather than
   * 60. There is no korean220, korean220big or korean220select field.
   */
  public static final int korean22 = 0x7f0804b0;

  /**
   * korean220two is the first of thirty consecutive IDs, 0x4b1 to 0x4ce, with three per number.
   * For these numbers the forms sit at offsets 0 to 2 from the two form, so korean225twoselect,
   * for example, is 0x4c0 + 2 = 0x4c2.
   */
  public static final int korean220two = 0x7f0804b1;

  public static final int korean220twobig = 0x7f0804b2;

  public static final int korean220twoselect = 0x7f0804b3;

  public static final int korean221two = 0x7f0804b4;

  public static final int korean221twobig = 0x7f0804b5;

  public static final int korean221twoselect = 0x7f0804b6;

  public static final int korean222two = 0x7f0804b7;

  public static final int korean222twobig = 0x7f0804b8;

  public static final int korean222twoselect = 0x7f0804b9;

  public static final int korean223two = 0x7f0804ba;

  public static final int korean223twobig = 0x7f0804bb;

  public static final int korean223twoselect = 0x7f0804bc;

  public static final int korean224two = 0x7f0804bd;

  public static final int korean224twobig = 0x7f0804be;

  public static final int korean224twoselect = 0x7f0804bf;

  public static final int korean225two = 0x7f0804c0;

  public static final int korean225twobig = 0x7f0804c1;

  public static final int korean225twoselect = 0x7f0804c2;

  public static final int korean226two = 0x7f0804c3;

  public static final int korean226twobig = 0x7f0804c4;

  public static final int korean226twoselect = 0x7f0804c5;

  public static final int korean227two = 0x7f0804c6;

  public static final int korean227twobig = 0x7f0804c7;

  public static final int korean227twoselect = 0x7f0804c8;

  public static final int korean228two = 0x7f0804c9;

  public static final int korean228twobig = 0x7f0804ca;

  public static final int korean228twoselect = 0x7f0804cb;

  public static final int korean229two = 0x7f0804cc;

  public static final int korean229twobig = 0x7f0804cd;

  public static final int korean229twoselect = 0x7f0804ce;

  public static final int korean22big = 0x7f0804cf;

  public static final int korean22select = 0x7f0804d0;

  public static final int korean22two = 0x7f0804d1;

  public static final int korean22twobig = 0x7f0804d2;

  public static final int korean22twoselect = 0x7f0804d3;

  /**
   * korean23 (0x4d4) and korean23big (0x4f3) also differ by 31, because korean230two to
   * korean239twoselect fill the thirty IDs from 0x4d5 to 0x4f2. The korean22 and korean23 groups
   * are the only ones in the block with a three-form subfamily inside them.
   */
  public static final int korean23 = 0x7f0804d4;

  public static final int korean230two = 0x7f0804d5;

  public static final int korean230twobig = 0x7f0804d6;

  public static final int korean230twoselect = 0x7f0804d7;

  public static final int korean231two = 0x7f0804d8;

  public static final int korean231twobig = 0x7f0804d9;

  public static final int korean231twoselect = 0x7f0804da;

  public static final int korean232two = 0x7f0804db;

  public static final int korean232twobig = 0x7f0804dc;

  public static final int korean232twoselect = 0x7f0804dd;

  public static final int korean233two = 0x7f0804de;

  public static final int korean233twobig = 0x7f0804df;

  public static final int korean233twoselect = 0x7f0804e0;

  public static final int korean234two = 0x7f0804e1;

  public static final int korean234twobig = 0x7f0804e2;

  public static final int korean234twoselect = 0x7f0804e3;

  public static final int korean235two = 0x7f0804e4;

  public static final int korean235twobig = 0x7f0804e5;

  public static final int korean235twoselect = 0x7f0804e6;

  public static final int korean236two = 0x7f0804e7;

  public static final int korean236twobig = 0x7f0804e8;

  public static final int korean236twoselect = 0x7f0804e9;

  public static final int korean237two = 0x7f0804ea;

  public static final int korean237twobig = 0x7f0804eb;

  public static final int korean237twoselect = 0x7f0804ec;

  public static final int korean238two = 0x7f0804ed;

  public static final int korean238twobig = 0x7f0804ee;

  public static final int korean238twoselect = 0x7f0804ef;

  public static final int korean239two = 0x7f0804f0;

  public static final int korean239twobig = 0x7f0804f1;

  public static final int korean239twoselect = 0x7f0804f2;

  public static final int korean23big = 0x7f0804f3;

  public static final int korean23select = 0x7f0804f4;

  public static final int korean23two = 0x7f0804f5;

  public static final int korean23twobig = 0x7f0804f6;

  public static final int korean23twoselect = 0x7f0804f7;

  /**
   * korean24 has no three-digit names starting with it, so its six forms, korean24 to
   * korean24twoselect, are contiguous from 0x4f8 to 0x4fd. Every two-digit number from 24 to 99
   * behaves the same way, for example korean30 at 0x522 and korean30big at 0x523.
   */
  public static final int korean24 = 0x7f0804f8;

  public static final int korean24big = 0x7f0804f9;

  public static final int korean24select = 0x7f0804fa;

  public static final int korean24two = 0x7f0804fb;

  public static final int korean24twobig = 0x7f0804fc;

  public static final int korean24twoselect = 0x7f0804fd;

  public static final int korean25 = 0x7f0804fe;

  public static final int korean25big = 0x7f0804ff;

  public static final int korean25select = 0x7f080500;

  public static final int korean25two = 0x7f080501;

  public static final int korean25twobig = 0x7f080502;

  public static final int korean25twoselect = 0x7f080503;

  public static final int korean26 = 0x7f080504;

  public static final int korean26big = 0x7f080505;

  public static final int korean26select = 0x7f080506;

  public static final int korean26two = 0x7f080507;

  public static final int korean26twobig = 0x7f080508;

  public static final int korean26twoselect = 0x7f080509;

  public static final int korean27 = 0x7f08050a;

  public static final int korean27big = 0x7f08050b;

  public static final int korean27select = 0x7f08050c;

  public static final int korean27two = 0x7f08050d;

  public static final int korean27twobig = 0x7f08050e;

  public static final int korean27twoselect = 0x7f08050f;

  public static final int korean28 = 0x7f080510;

  public static final int korean28big = 0x7f080511;

  public static final int korean28select = 0x7f080512;

  public static final int korean28two = 0x7f080513;

  public static final int korean28twobig = 0x7f080514;

  public static final int korean28twoselect = 0x7f080515;

  public static final int korean29 = 0x7f080516;

  public static final int korean29big = 0x7f080517;

  public static final int korean29select = 0x7f080518;

  public static final int korean29two = 0x7f080519;

  public static final int korean29twobig = 0x7f08051a;

  public static final int korean29twoselect = 0x7f08051b;

  public static final int korean2big = 0x7f08051c;

  public static final int korean2select = 0x7f08051d;

  public static final int korean2two = 0x7f08051e;

  public static final int korean2twobig = 0x7f08051f;

  public static final int korean2twoselect = 0x7f080520;

  /**
   * korean3 is 0x521 and korean3big is 0x55e, 61 apart, because only korean30 to korean39 (10 × 6
   * = 60) sort between them. The same 61 gap holds for each single digit from 3 to 9, for example
   * korean9 at 0x6ad and korean9big at 0x6ea.
   */
  public static final int korean3 = 0x7f080521;

  public static final int korean30 = 0x7f080522;

  public static final int korean30big = 0x7f080523;

  public static final int korean30select = 0x7f080524;

  public static final int korean30two = 0x7f080525;

  public static final int korean30twobig = 0x7f080526;

  public static final int korean30twoselect = 0x7f080527;

  public static final int korean31 = 0x7f080528;

  public static final int korean31big = 0x7f080529;

  public static final int korean31select = 0x7f08052a;

  public static final int korean31two = 0x7f08052b;

  public static final int korean31twobig = 0x7f08052c;

  public static final int korean31twoselect = 0x7f08052d;

  public static final int korean32 = 0x7f08052e;

  public static final int korean32big = 0x7f08052f;

  public static final int korean32select = 0x7f080530;

  public static final int korean32two = 0x7f080531;

  public static final int korean32twobig = 0x7f080532;

  public static final int korean32twoselect = 0x7f080533;

  public static final int korean33 = 0x7f080534;

  public static final int korean33big = 0x7f080535;

  public static final int korean33select = 0x7f080536;

  public static final int korean33two = 0x7f080537;

  public static final int korean33twobig = 0x7f080538;

  public static final int korean33twoselect = 0x7f080539;

  public static final int korean34 = 0x7f08053a;

  public static final int korean34big = 0x7f08053b;

  public static final int korean34select = 0x7f08053c;

  public static final int korean34two = 0x7f08053d;

  public static final int korean34twobig = 0x7f08053e;

  public static final int korean34twoselect = 0x7f08053f;

  public static final int korean35 = 0x7f080540;

  public static final int korean35big = 0x7f080541;

  public static final int korean35select = 0x7f080542;

  public static final int korean35two = 0x7f080543;

  public static final int korean35twobig = 0x7f080544;

  public static final int korean35twoselect = 0x7f080545;

  public static final int korean36 = 0x7f080546;

  public static final int korean36big = 0x7f080547;

  public static final int korean36select = 0x7f080548;

  public static final int korean36two = 0x7f080549;

  public static final int korean36twobig = 0x7f08054a;

  public static final int korean36twoselect = 0x7f08054b;

  public static final int korean37 = 0x7f08054c;

  public static final int korean37big = 0x7f08054d;

  public static final int korean37select = 0x7f08054e;

  public static final int korean37two = 0x7f08054f;

  public static final int korean37twobig = 0x7f080550;

  public static final int korean37twoselect = 0x7f080551;

  public static final int korean38 = 0x7f080552;

  public static final int korean38big = 0x7f080553;

  public static final int korean38select = 0x7f080554;

  public static final int korean38two = 0x7f080555;

  public static final int korean38twobig = 0x7f080556;

  public static final int korean38twoselect = 0x7f080557;

  public static final int korean39 = 0x7f080558;

  public static final int korean39big = 0x7f080559;

  public static final int korean39select = 0x7f08055a;

  public static final int korean39two = 0x7f08055b;

  public static final int korean39twobig = 0x7f08055c;

  public static final int korean39twoselect = 0x7f08055d;

  public static final int korean3big = 0x7f08055e;

  public static final int korean3select = 0x7f08055f;

  public static final int korean3two = 0x7f080560;

  public static final int korean3twobig = 0x7f080561;

  public static final int korean3twoselect = 0x7f080562;

  /**
   * korean4 (0x563) is followed by korean40 (0x564) rather than korean4big. The single-digit names
   * for 3 to 9 never sit next to their own big forms, unlike korean24 to korean99.
   */
  public static final int korean4 = 0x7f080563;

  public static final int korean40 = 0x7f080564;

  public static final int korean40big = 0x7f080565;

  public static final int korean40select = 0x7f080566;

  public static final int korean40two = 0x7f080567;

  public static final int korean40twobig = 0x7f080568;

  public static final int korean40twoselect = 0x7f080569;

  public static final int korean41 = 0x7f08056a;

  public static final int korean41big = 0x7f08056b;

  public static final int korean41select = 0x7f08056c;

  public static final int korean41two = 0x7f08056d;

  public static final int korean41twobig = 0x7f08056e;

  public static final int korean41twoselect = 0x7f08056f;

  public static final int korean42 = 0x7f080570;

  public static final int korean42big = 0x7f080571;

  public static final int korean42select = 0x7f080572;

  public static final int korean42two = 0x7f080573;

  public static final int korean42twobig = 0x7f080574;

  public static final int korean42twoselect = 0x7f080575;

  public static final int korean43 = 0x7f080576;

  public static final int korean43big = 0x7f080577;

  public static final int korean43select = 0x7f080578;

  public static final int korean43two = 0x7f080579;

  public static final int korean43twobig = 0x7f08057a;

  public static final int korean43twoselect = 0x7f08057b;

  public static final int korean44 = 0x7f08057c;

  public static final int korean44big = 0x7f08057d;

  public static final int korean44select = 0x7f08057e;

  public static final int korean44two = 0x7f08057f;

  public static final int korean44twobig = 0x7f080580;

  public static final int korean44twoselect = 0x7f080581;

  public static final int korean45 = 0x7f080582;

  public static final int korean45big = 0x7f080583;

  public static final int korean45select = 0x7f080584;

  public static final int korean45two = 0x7f080585;

  public static final int korean45twobig = 0x7f080586;

  public static final int korean45twoselect = 0x7f080587;

  public static final int korean46 = 0x7f080588;

  public static final int korean46big = 0x7f080589;

  public static final int korean46select = 0x7f08058a;

  public static final int korean46two = 0x7f08058b;

  public static final int korean46twobig = 0x7f08058c;

  public static final int korean46twoselect = 0x7f08058d;

  public static final int korean47 = 0x7f08058e;

  public static final int korean47big = 0x7f08058f;

  public static final int korean47select = 0x7f080590;

  public static final int korean47two = 0x7f080591;

  public static final int korean47twobig = 0x7f080592;

  public static final int korean47twoselect = 0x7f080593;

  public static final int korean48 = 0x7f080594;

  public static final int korean48big = 0x7f080595;

  public static final int korean48select = 0x7f080596;

  public static final int korean48two = 0x7f080597;

  public static final int korean48twobig = 0x7f080598;

  public static final int korean48twoselect = 0x7f080599;

  public static final int korean49 = 0x7f08059a;

  public static final int korean49big = 0x7f08059b;

  public static final int korean49select = 0x7f08059c;

  public static final int korean49two = 0x7f08059d;

  public static final int korean49twobig = 0x7f08059e;

  public static final int korean49twoselect = 0x7f08059f;

  public static final int korean4big = 0x7f0805a0;

  public static final int korean4select = 0x7f0805a1;

  public static final int korean4two = 0x7f0805a2;

  public static final int korean4twobig = 0x7f0805a3;

  public static final int korean4twoselect = 0x7f0805a4;

  public static final int korean5 = 0x7f0805a5;

  public static final int korean50 = 0x7f0805a6;

  public static final int korean50big = 0x7f0805a7;

  public static final int korean50select = 0x7f0805a8;

  public static final int korean50two = 0x7f0805a9;

  public static final int korean50twobig = 0x7f0805aa;

  public static final int korean50twoselect = 0x7f0805ab;

  public static final int korean51 = 0x7f0805ac;

  public static final int korean51big = 0x7f0805ad;

  public static final int korean51select = 0x7f0805ae;

  public static final int korean51two = 0x7f0805af;

  public static final int korean51twobig = 0x7f0805b0;

  public static final int korean51twoselect = 0x7f0805b1;

  public static final int korean52 = 0x7f0805b2;

  public static final int korean52big = 0x7f0805b3;

  public static final int korean52select = 0x7f0805b4;

  public static final int korean52two = 0x7f0805b5;

  public static final int korean52twobig = 0x7f0805b6;

  public static final int korean52twoselect = 0x7f0805b7;

  public static final int korean53 = 0x7f0805b8;

  public static final int korean53big = 0x7f0805b9;

  public static final int korean53select = 0x7f0805ba;

  public static final int korean53two = 0x7f0805bb;

  public static final int korean53twobig = 0x7f0805bc;

  public static final int korean53twoselect = 0x7f0805bd;

  public static final int korean54 = 0x7f0805be;

  public static final int korean54big = 0x7f0805bf;

  public static final int korean54select = 0x7f0805c0;

  public static final int korean54two = 0x7f0805c1;

  public static final int korean54twobig = 0x7f0805c2;

  public static final int korean54twoselect = 0x7f0805c3;

  public static final int korean55 = 0x7f0805c4;

  public static final int korean55big = 0x7f0805c5;

  public static final int korean55select = 0x7f0805c6;

  public static final int korean55two = 0x7f0805c7;

  public static final int korean55twobig = 0x7f0805c8;

  public static final int korean55twoselect = 0x7f0805c9;

  public static final int korean56 = 0x7f0805ca;

  public static final int korean56big = 0x7f0805cb;

  public static final int korean56select = 0x7f0805cc;

  public static final int korean56two = 0x7f0805cd;

  public static final int korean56twobig = 0x7f0805ce;

  public static final int korean56twoselect = 0x7f0805cf;

  public static final int korean57 = 0x7f0805d0;

  public static final int korean57big = 0x7f0805d1;

  public static final int korean57select = 0x7f0805d2;

  public static final int korean57two = 0x7f0805d3;

  public static final int korean57twobig = 0x7f0805d4;

  public static final int korean57twoselect = 0x7f0805d5;

  public static final int korean58 = 0x7f0805d6;

  public static final int korean58big = 0x7f0805d7;

  public static final int korean58select = 0x7f0805d8;

  public static final int korean58two = 0x7f0805d9;

  public static final int korean58twobig = 0x7f0805da;

  public static final int korean58twoselect = 0x7f0805db;

  public static final int korean59 = 0x7f0805dc;

  public static final int korean59big = 0x7f0805dd;

  public static final int korean59select = 0x7f0805de;

  public static final int korean59two = 0x7f0805df;

  public static final int korean59twobig = 0x7f0805e0;

  public static final int korean59twoselect = 0x7f0805e1;

  public static final int korean5big = 0x7f0805e2;

  public static final int korean5select = 0x7f0805e3;

  public static final int korean5two = 0x7f0805e4;

  public static final int korean5twobig = 0x7f0805e5;

  public static final int korean5twoselect = 0x7f0805e6;

  public static final int korean6 = 0x7f0805e7;

  public static final int korean60 = 0x7f0805e8;

  public static final int korean60big = 0x7f0805e9;

  public static final int korean60select = 0x7f0805ea;

  public static final int korean60two = 0x7f0805eb;

  public static final int korean60twobig = 0x7f0805ec;

  public static final int korean60twoselect = 0x7f0805ed;

  public static final int korean61 = 0x7f0805ee;

  public static final int korean61big = 0x7f0805ef;

  public static final int korean61select = 0x7f0805f0;

  public static final int korean61two = 0x7f0805f1;

  public static final int korean61twobig = 0x7f0805f2;

  public static final int korean61twoselect = 0x7f0805f3;

  public static final int korean62 = 0x7f0805f4;

  public static final int korean62big = 0x7f0805f5;

  public static final int korean62select = 0x7f0805f6;

  public static final int korean62two = 0x7f0805f7;

  public static final int korean62twobig = 0x7f0805f8;

  public static final int korean62twoselect = 0x7f0805f9;

  public static final int korean63 = 0x7f0805fa;

  public static final int korean63big = 0x7f0805fb;

  public static final int korean63select = 0x7f0805fc;

  public static final int korean63two = 0x7f0805fd;

  public static final int korean63twobig = 0x7f0805fe;

  public static final int korean63twoselect = 0x7f0805ff;

  public static final int korean64 = 0x7f080600;

  public static final int korean64big = 0x7f080601;

  public static final int korean64select = 0x7f080602;

  public static final int korean64two = 0x7f080603;

  public static final int korean64twobig = 0x7f080604;

  public static final int korean64twoselect = 0x7f080605;

  public static final int korean65 = 0x7f080606;

  public static final int korean65big = 0x7f080607;

  public static final int korean65select = 0x7f080608;

  public static final int korean65two = 0x7f080609;

  public static final int korean65twobig = 0x7f08060a;

  public static final int korean65twoselect = 0x7f08060b;

  public static final int korean66 = 0x7f08060c;

  public static final int korean66big = 0x7f08060d;

  public static final int korean66select = 0x7f08060e;

  public static final int korean66two = 0x7f08060f;

  public static final int korean66twobig = 0x7f080610;

  public static final int korean66twoselect = 0x7f080611;

  public static final int korean67 = 0x7f080612;

  public static final int korean67big = 0x7f080613;

  public static final int korean67select = 0x7f080614;

  public static final int korean67two = 0x7f080615;

  public static final int korean67twobig = 0x7f080616;

  public static final int korean67twoselect = 0x7f080617;

  public static final int korean68 = 0x7f080618;

  public static final int korean68big = 0x7f080619;

  public static final int korean68select = 0x7f08061a;

  public static final int korean68two = 0x7f08061b;

  public static final int korean68twobig = 0x7f08061c;

  public static final int korean68twoselect = 0x7f08061d;

  public static final int korean69 = 0x7f08061e;

  public static final int korean69big = 0x7f08061f;

  public static final int korean69select = 0x7f080620;

  public static final int korean69two = 0x7f080621;

  public static final int korean69twobig = 0x7f080622;

  public static final int korean69twoselect = 0x7f080623;

  public static final int korean6big = 0x7f080624;

  public static final int korean6select = 0x7f080625;

  public static final int korean6two = 0x7f080626;

  public static final int korean6twobig = 0x7f080627;

  public static final int korean6twoselect = 0x7f080628;

  public static final int korean7 = 0x7f080629;

  public static final int korean70 = 0x7f08062a;

  public static final int korean70big = 0x7f08062b;

  public static final int korean70select = 0x7f08062c;

  public static final int korean70two = 0x7f08062d;

  public static final int korean70twobig = 0x7f08062e;

  public static final int korean70twoselect = 0x7f08062f;

  public static final int korean71 = 0x7f080630;

  public static final int korean71big = 0x7f080631;

  public static final int korean71select = 0x7f080632;

  public static final int korean71two = 0x7f080633;

  public static final int korean71twobig = 0x7f080634;

  public static final int korean71twoselect = 0x7f080635;

  public static final int korean72 = 0x7f080636;

  public static final int korean72big = 0x7f080637;

  public static final int korean72select = 0x7f080638;

  public static final int korean72two = 0x7f080639;

  public static final int korean72twobig = 0x7f08063a;

  public static final int korean72twoselect = 0x7f08063b;

  public static final int korean73 = 0x7f08063c;

  public static final int korean73big = 0x7f08063d;

  public static final int korean73select = 0x7f08063e;

  public static final int korean73two = 0x7f08063f;

  public static final int korean73twobig = 0x7f080640;

  public static final int korean73twoselect = 0x7f080641;

  public static final int korean74 = 0x7f080642;

  public static final int korean74big = 0x7f080643;

  public static final int korean74select = 0x7f080644;

  public static final int korean74two = 0x7f080645;

  public static final int korean74twobig = 0x7f080646;

  public static final int korean74twoselect = 0x7f080647;

  public static final int korean75 = 0x7f080648;

  public static final int korean75big = 0x7f080649;

  public static final int korean75select = 0x7f08064a;

  public static final int korean75two = 0x7f08064b;

  public static final int korean75twobig = 0x7f08064c;

  public static final int korean75twoselect = 0x7f08064d;

  public static final int korean76 = 0x7f08064e;

  public static final int korean76big = 0x7f08064f;

  public static final int korean76select = 0x7f080650;

  public static final int korean76two = 0x7f080651;

  public static final int korean76twobig = 0x7f080652;

  public static final int korean76twoselect = 0x7f080653;

  public static final int korean77 = 0x7f080654;

  public static final int korean77big = 0x7f080655;

  public static final int korean77select = 0x7f080656;

  public static final int korean77two = 0x7f080657;

  public static final int korean77twobig = 0x7f080658;

  public static final int korean77twoselect = 0x7f080659;

  public static final int korean78 = 0x7f08065a;

  public static final int korean78big = 0x7f08065b;

  public static final int korean78select = 0x7f08065c;

  public static final int korean78two = 0x7f08065d;

  public static final int korean78twobig = 0x7f08065e;

  public static final int korean78twoselect = 0x7f08065f;

  public static final int korean79 = 0x7f080660;

  public static final int korean79big = 0x7f080661;

  public static final int korean79select = 0x7f080662;

  public static final int korean79two = 0x7f080663;

  public static final int korean79twobig = 0x7f080664;

  public static final int korean79twoselect = 0x7f080665;

  public static final int korean7big = 0x7f080666;

  public static final int korean7select = 0x7f080667;

  public static final int korean7two = 0x7f080668;

  public static final int korean7twobig = 0x7f080669;

  public static final int korean7twoselect = 0x7f08066a;

  public static final int korean8 = 0x7f08066b;

  public static final int korean80 = 0x7f08066c;

  public static final int korean80big = 0x7f08066d;

  public static final int korean80select = 0x7f08066e;

  public static final int korean80two = 0x7f08066f;

  public static final int korean80twobig = 0x7f080670;

  public static final int korean80twoselect = 0x7f080671;

  public static final int korean81 = 0x7f080672;

  public static final int korean81big = 0x7f080673;

  public static final int korean81select = 0x7f080674;

  public static final int korean81two = 0x7f080675;

  public static final int korean81twobig = 0x7f080676;

  public static final int korean81twoselect = 0x7f080677;

  public static final int korean82 = 0x7f080678;

  public static final int korean82big = 0x7f080679;

  public static final int korean82select = 0x7f08067a;

  public static final int korean82two = 0x7f08067b;

  public static final int korean82twobig = 0x7f08067c;

  public static final int korean82twoselect = 0x7f08067d;

  public static final int korean83 = 0x7f08067e;

  public static final int korean83big = 0x7f08067f;

  public static final int korean83select = 0x7f080680;

  public static final int korean83two = 0x7f080681;

  public static final int korean83twobig = 0x7f080682;

  public static final int korean83twoselect = 0x7f080683;

  public static final int korean84 = 0x7f080684;

  public static final int korean84big = 0x7f080685;

  public static final int korean84select = 0x7f080686;

  public static final int korean84two = 0x7f080687;

  public static final int korean84twobig = 0x7f080688;

  public static final int korean84twoselect = 0x7f080689;

  public static final int korean85 = 0x7f08068a;

  public static final int korean85big = 0x7f08068b;

  public static final int korean85select = 0x7f08068c;

  public static final int korean85two = 0x7f08068d;

  public static final int korean85twobig = 0x7f08068e;

  public static final int korean85twoselect = 0x7f08068f;

  public static final int korean86 = 0x7f080690;

  public static final int korean86big = 0x7f080691;

  public static final int korean86select = 0x7f080692;

  public static final int korean86two = 0x7f080693;

  public static final int korean86twobig = 0x7f080694;

  public static final int korean86twoselect = 0x7f080695;

  public static final int korean87 = 0x7f080696;

  public static final int korean87big = 0x7f080697;

  public static final int korean87select = 0x7f080698;

  public static final int korean87two = 0x7f080699;

  public static final int korean87twobig = 0x7f08069a;

  public static final int korean87twoselect = 0x7f08069b;

  public static final int korean88 = 0x7f08069c;

  public static final int korean88big = 0x7f08069d;

  public static final int korean88select = 0x7f08069e;

  public static final int korean88two = 0x7f08069f;

  public static final int korean88twobig = 0x7f0806a0;

  public static final int korean88twoselect = 0x7f0806a1;

  public static final int korean89 = 0x7f0806a2;

  public static final int korean89big = 0x7f0806a3;

  public static final int korean89select = 0x7f0806a4;

  public static final int korean89two = 0x7f0806a5;

  public static final int korean89twobig = 0x7f0806a6;

  public static final int korean89twoselect = 0x7f0806a7;

  public static final int korean8big = 0x7f0806a8;

  public static final int korean8select = 0x7f0806a9;

  public static final int korean8two = 0x7f0806aa;

  public static final int korean8twobig = 0x7f0806ab;

  public static final int korean8twoselect = 0x7f0806ac;

  public static final int korean9 = 0x7f0806ad;

  public static final int korean90 = 0x7f0806ae;

  public static final int korean90big = 0x7f0806af;

  public static final int korean90select = 0x7f0806b0;

  public static final int korean90two = 0x7f0806b1;

  public static final int korean90twobig = 0x7f0806b2;

  public static final int korean90twoselect = 0x7f0806b3;

  public static final int korean91 = 0x7f0806b4;

  public static final int korean91big = 0x7f0806b5;

  public static final int korean91select = 0x7f0806b6;

  public static final int korean91two = 0x7f0806b7;

  public static final int korean91twobig = 0x7f0806b8;

  public static final int korean91twoselect = 0x7f0806b9;

  public static final int korean92 = 0x7f0806ba;

  public static final int korean92big = 0x7f0806bb;

  public static final int korean92select = 0x7f0806bc;

  public static final int korean92two = 0x7f0806bd;

  public static final int korean92twobig = 0x7f0806be;

  public static final int korean92twoselect = 0x7f0806bf;

  public static final int korean93 = 0x7f0806c0;

  public static final int korean93big = 0x7f0806c1;

  public static final int korean93select = 0x7f0806c2;

  public static final int korean93two = 0x7f0806c3;

  public static final int korean93twobig = 0x7f0806c4;

  public static final int korean93twoselect = 0x7f0806c5;

  public static final int korean94 = 0x7f0806c6;

  public static final int korean94big = 0x7f0806c7;

  public static final int korean94select = 0x7f0806c8;

  public static final int korean94two = 0x7f0806c9;

  public static final int korean94twobig = 0x7f0806ca;

  public static final int korean94twoselect = 0x7f0806cb;

  public static final int korean95 = 0x7f0806cc;

  public static final int korean95big = 0x7f0806cd;

  public static final int korean95select = 0x7f0806ce;

  public static final int korean95two = 0x7f0806cf;

  public static final int korean95twobig = 0x7f0806d0;

  public static final int korean95twoselect = 0x7f0806d1;

  public static final int korean96 = 0x7f0806d2;

  public static final int korean96big = 0x7f0806d3;

  public static final int korean96select = 0x7f0806d4;

  public static final int korean96two = 0x7f0806d5;

  public static final int korean96twobig = 0x7f0806d6;

  public static final int korean96twoselect = 0x7f0806d7;

  public static final int korean97 = 0x7f0806d8;

  public static final int korean97big = 0x7f0806d9;

  public static final int korean97select = 0x7f0806da;

  public static final int korean97two = 0x7f0806db;

  public static final int korean97twobig = 0x7f0806dc;

  public static final int korean97twoselect = 0x7f0806dd;

  public static final int korean98 = 0x7f0806de;

  public static final int korean98big = 0x7f0806df;

  public static final int korean98select = 0x7f0806e0;

  public static final int korean98two = 0x7f0806e1;

  public static final int korean98twobig = 0x7f0806e2;

  public static final int korean98twoselect = 0x7f0806e3;

  public static final int korean99 = 0x7f0806e4;

  public static final int korean99big = 0x7f0806e5;

  public static final int korean99select = 0x7f0806e6;

  public static final int korean99two = 0x7f0806e7;

  public static final int korean99twobig = 0x7f0806e8;

  public static final int korean99twoselect = 0x7f0806e9;

  /**
   * korean9big through korean9twoselect (0x6ea to 0x6ee) end the korean block; korean9twoselect is
   * its highest ID. Nothing in the class lies between it and koreannav_back at 0x6ef.
   */
  public static final int korean9big = 0x7f0806ea;

  public static final int korean9select = 0x7f0806eb;

  public static final int korean9two = 0x7f0806ec;

  public static final int korean9twobig = 0x7f0806ed;

  public static final int korean9twoselect = 0x7f0806ee;

  /**
   * koreannav_back (0x6ef) follows korean9twoselect because '9' (0x39) sorts below 'n' at the
   * seventh byte. koreannav_back and koreannav_info are separate constants from nav_back and
   * nav_info further down, each pair with its own IDs.
   */
  public static final int koreannav_back = 0x7f0806ef;

  public static final int koreannav_info = 0x7f0806f0;

  /**
   * left_shadow (0x6f1) follows koreannav_info (0x6f0) directly, and lesson1 begins at 0x6f2, so
   * this stretch from 0x6ef to 0x6f2 has no gaps.
   */
  public static final int left_shadow = 0x7f0806f1;

  /**
   * lesson1 to lesson30 fill 0x6f2 through 0x70f, 30 consecutive IDs, but they are ordered by
   * name, not number: lesson1 is 0x6f2, lesson10 is 0x6f3, and lesson2 is 0x6fd. A lesson number
   * therefore cannot be turned into an ID by adding it to a base.
   */
  public static final int lesson1 = 0x7f0806f2;

  public static final int lesson10 = 0x7f0806f3;

  public static final int lesson11 = 0x7f0806f4;

  public static final int lesson12 = 0x7f0806f5;

  public static final int lesson13 = 0x7f0806f6;

  public static final int lesson14 = 0x7f0806f7;

  public static final int lesson15 = 0x7f0806f8;

  public static final int lesson16 = 0x7f0806f9;

  public static final int lesson17 = 0x7f0806fa;

  public static final int lesson18 = 0x7f0806fb;

  public static final int lesson19 = 0x7f0806fc;

  /**
   * lesson2 is 0x6fd, 11 entries after lesson1, because lesson10 to lesson19 sort between them.
   * lesson20 to lesson29 then come next, and lesson3 lands at 0x708.
   */
  public static final int lesson2 = 0x7f0806fd;

  public static final int lesson20 = 0x7f0806fe;

  public static final int lesson21 = 0x7f0806ff;

  public static final int lesson22 = 0x7f080700;

  public static final int lesson23 = 0x7f080701;

  public static final int lesson24 = 0x7f080702;

  public static final int lesson25 = 0x7f080703;

  public static final int lesson26 = 0x7f080704;

  public static final int lesson27 = 0x7f080705;

  public static final int lesson28 = 0x7f080706;

  public static final int lesson29 = 0x7f080707;

  /**
   * lesson3 (0x708) is followed by lesson30 (0x709), the only lesson number above 29. So lesson4
   * to lesson9 (0x70a to 0x70f) run in numeric order at the end, where each of them is one above
   * the previous.
   */
  public static final int lesson3 = 0x7f080708;

  public static final int lesson30 = 0x7f080709;

  public static final int lesson4 = 0x7f08070a;

  public static final int lesson5 = 0x7f08070b;

  public static final int lesson6 = 0x7f08070c;

  public static final int lesson7 = 0x7f08070d;

  public static final int lesson8 = 0x7f08070e;

  public static final int lesson9 = 0x7f08070f;

  /**
   * letter_detail_ uses exactly forty suffixes: 1 to 11, the multiples of eleven from 22 to 209,
   * and 220 to 230. They occupy 0x710 through 0x737 in name order. A suffix outside that set, such
   * as 12, has no field.
   */
  public static final int letter_detail_1 = 0x7f080710;

  public static final int letter_detail_10 = 0x7f080711;

  public static final int letter_detail_11 = 0x7f080712;

  public static final int letter_detail_110 = 0x7f080713;

  public static final int letter_detail_121 = 0x7f080714;

  public static final int letter_detail_132 = 0x7f080715;

  public static final int letter_detail_143 = 0x7f080716;

  public static final int letter_detail_154 = 0x7f080717;

  public static final int letter_detail_165 = 0x7f080718;

  public static final int letter_detail_176 = 0x7f080719;

  public static final int letter_detail_187 = 0x7f08071a;

  public static final int letter_detail_198 = 0x7f08071b;

  /**
   * letter_detail_2 (0x71c) is the twelfth entry, after 1, 10, 11, 110, 121, 132, 143, 154, 165,
   * 176 and 187 and 198 have sorted by their leading '1'. So even within this family the ID order
   * does not follow the numeric order of the suffixes.
   */
  public static final int letter_detail_2 = 0x7f08071c;

  public static final int letter_detail_209 = 0x7f08071d;

  public static final int letter_detail_22 = 0x7f08071e;

  public static final int letter_detail_220 = 0x7f08071f;

  public static final int letter_detail_221 = 0x7f080720;

  public static final int letter_detail_222 = 0x7f080721;

  public static final int letter_detail_223 = 0x7f080722;

  public static final int letter_detail_224 = 0x7f080723;

  public static final int letter_detail_225 = 0x7f080724;

  public static final int letter_detail_226 = 0x7f080725;

  public static final int letter_detail_227 = 0x7f080726;

  public static final int letter_detail_228 = 0x7f080727;

  public static final int letter_detail_229 = 0x7f080728;

  public static final int letter_detail_230 = 0x7f080729;

  public static final int letter_detail_3 = 0x7f08072a;

  public static final int letter_detail_33 = 0x7f08072b;

  public static final int letter_detail_4 = 0x7f08072c;

  public static final int letter_detail_44 = 0x7f08072d;

  public static final int letter_detail_5 = 0x7f08072e;

  public static final int letter_detail_55 = 0x7f08072f;

  public static final int letter_detail_6 = 0x7f080730;

  public static final int letter_detail_66 = 0x7f080731;

  public static final int letter_detail_7 = 0x7f080732;

  public static final int letter_detail_77 = 0x7f080733;

  public static final int letter_detail_8 = 0x7f080734;

  public static final int letter_detail_88 = 0x7f080735;

  public static final int letter_detail_9 = 0x7f080736;

  public static final int letter_detail_99 = 0x7f080737;

  /**
   * letter_mute (0x738) sits between the letter_detail_ and letter_origin_ runs because 'm' falls
   * between 'd' and 'o'. That single entry is why letter_origin_ IDs are offset by 41 rather than
   * 40 from the matching letter_detail_ ones.
   */
  public static final int letter_mute = 0x7f080738;

  /**
   * letter_origin_ repeats the same forty suffixes at 0x739 through 0x760. For every shared
   * suffix, letter_origin_X − letter_detail_X = 0x29, which is 41; for example 0x739 − 0x710 for
   * suffix 1 and 0x760 − 0x737 for suffix 99.
   */
  public static final int letter_origin_1 = 0x7f080739;

  public static final int letter_origin_10 = 0x7f08073a;

  public static final int letter_origin_11 = 0x7f08073b;

  public static final int letter_origin_110 = 0x7f08073c;

  public static final int letter_origin_121 = 0x7f08073d;

  public static final int letter_origin_132 = 0x7f08073e;

  public static final int letter_origin_143 = 0x7f08073f;

  public static final int letter_origin_154 = 0x7f080740;

  public static final int letter_origin_165 = 0x7f080741;

  public static final int letter_origin_176 = 0x7f080742;

  public static final int letter_origin_187 = 0x7f080743;

  public static final int letter_origin_198 = 0x7f080744;

  public static final int letter_origin_2 = 0x7f080745;

  public static final int letter_origin_209 = 0x7f080746;

  public static final int letter_origin_22 = 0x7f080747;

  public static final int letter_origin_220 = 0x7f080748;

  public static final int letter_origin_221 = 0x7f080749;

  public static final int letter_origin_222 = 0x7f08074a;

  public static final int letter_origin_223 = 0x7f08074b;

  public static final int letter_origin_224 = 0x7f08074c;

  public static final int letter_origin_225 = 0x7f08074d;

  public static final int letter_origin_226 = 0x7f08074e;

  public static final int letter_origin_227 = 0x7f08074f;

  public static final int letter_origin_228 = 0x7f080750;

  public static final int letter_origin_229 = 0x7f080751;

  public static final int letter_origin_230 = 0x7f080752;

  public static final int letter_origin_3 = 0x7f080753;

  public static final int letter_origin_33 = 0x7f080754;

  public static final int letter_origin_4 = 0x7f080755;

  public static final int letter_origin_44 = 0x7f080756;

  public static final int letter_origin_5 = 0x7f080757;

  public static final int letter_origin_55 = 0x7f080758;

  public static final int letter_origin_6 = 0x7f080759;

  public static final int letter_origin_66 = 0x7f08075a;

  public static final int letter_origin_7 = 0x7f08075b;

  public static final int letter_origin_77 = 0x7f08075c;

  public static final int letter_origin_8 = 0x7f08075d;

  public static final int letter_origin_88 = 0x7f08075e;

  public static final int letter_origin_9 = 0x7f08075f;

  public static final int letter_origin_99 = 0x7f080760;

  /**
   * letter_pronunciation_ holds the same forty suffixes at 0x761 through 0x788, exactly 0x28, or
   * 40, above the matching letter_origin_ ID, since nothing sorts between the two families. For
   * suffix 1 that is 0x761 − 0x739 = 0x28.
   */
  public static final int letter_pronunciation_1 = 0x7f080761;

  public static final int letter_pronunciation_10 = 0x7f080762;

  public static final int letter_pronunciation_11 = 0x7f080763;

  public static final int letter_pronunciation_110 = 0x7f080764;

  public static final int letter_pronunciation_121 = 0x7f080765;

  public static final int letter_pronunciation_132 = 0x7f080766;

  public static final int letter_pronunciation_143 = 0x7f080767;

  public static final int letter_pronunciation_154 = 0x7f080768;

  public static final int letter_pronunciation_165 = 0x7f080769;

  public static final int letter_pronunciation_176 = 0x7f08076a;

  public static final int letter_pronunciation_187 = 0x7f08076b;

  public static final int letter_pronunciation_198 = 0x7f08076c;

  public static final int letter_pronunciation_2 = 0x7f08076d;

  public static final int letter_pronunciation_209 = 0x7f08076e;

  public static final int letter_pronunciation_22 = 0x7f08076f;

  public static final int letter_pronunciation_220 = 0x7f080770;

  public static final int letter_pronunciation_221 = 0x7f080771;

  public static final int letter_pronunciation_222 = 0x7f080772;

  public static final int letter_pronunciation_223 = 0x7f080773;

  public static final int letter_pronunciation_224 = 0x7f080774;

  public static final int letter_pronunciation_225 = 0x7f080775;

  public static final int letter_pronunciation_226 = 0x7f080776;

  public static final int letter_pronunciation_227 = 0x7f080777;

  public static final int letter_pronunciation_228 = 0x7f080778;

  public static final int letter_pronunciation_229 = 0x7f080779;

  public static final int letter_pronunciation_230 = 0x7f08077a;

  public static final int letter_pronunciation_3 = 0x7f08077b;

  public static final int letter_pronunciation_33 = 0x7f08077c;

  public static final int letter_pronunciation_4 = 0x7f08077d;

  public static final int letter_pronunciation_44 = 0x7f08077e;

  public static final int letter_pronunciation_5 = 0x7f08077f;

  public static final int letter_pronunciation_55 = 0x7f080780;

  public static final int letter_pronunciation_6 = 0x7f080781;

  public static final int letter_pronunciation_66 = 0x7f080782;

  public static final int letter_pronunciation_7 = 0x7f080783;

  public static final int letter_pronunciation_77 = 0x7f080784;

  public static final int letter_pronunciation_8 = 0x7f080785;

  public static final int letter_pronunciation_88 = 0x7f080786;

  public static final int letter_pronunciation_9 = 0x7f080787;

  public static final int letter_pronunciation_99 = 0x7f080788;

  /**
   * letter_strokes_ repeats the forty suffixes at 0x789 through 0x7b0, again 40 above
   * letter_pronunciation_. These fixed offsets among the four families hold only while all four
   * keep identical suffix sets and no new name sorts between them, so code should name the field
   * for each suffix instead of relying on them.
   */
  public static final int letter_strokes_1 = 0x7f080789;

  public static final int letter_strokes_10 = 0x7f08078a;

  public static final int letter_strokes_11 = 0x7f08078b;

  public static final int letter_strokes_110 = 0x7f08078c;

  public static final int letter_strokes_121 = 0x7f08078d;

  public static final int letter_strokes_132 = 0x7f08078e;

  public static final int letter_strokes_143 = 0x7f08078f;

  public static final int letter_strokes_154 = 0x7f080790;

  public static final int letter_strokes_165 = 0x7f080791;

  public static final int letter_strokes_176 = 0x7f080792;

  public static final int letter_strokes_187 = 0x7f080793;

  public static final int letter_strokes_198 = 0x7f080794;

  public static final int letter_strokes_2 = 0x7f080795;

  public static final int letter_strokes_209 = 0x7f080796;

  public static final int letter_strokes_22 = 0x7f080797;

  public static final int letter_strokes_220 = 0x7f080798;

  public static final int letter_strokes_221 = 0x7f080799;

  public static final int letter_strokes_222 = 0x7f08079a;

  public static final int letter_strokes_223 = 0x7f08079b;

  public static final int letter_strokes_224 = 0x7f08079c;

  public static final int letter_strokes_225 = 0x7f08079d;

  public static final int letter_strokes_226 = 0x7f08079e;

  public static final int letter_strokes_227 = 0x7f08079f;

  public static final int letter_strokes_228 = 0x7f0807a0;

  public static final int letter_strokes_229 = 0x7f0807a1;

  public static final int letter_strokes_230 = 0x7f0807a2;

  public static final int letter_strokes_3 = 0x7f0807a3;

  public static final int letter_strokes_33 = 0x7f0807a4;

  public static final int letter_strokes_4 = 0x7f0807a5;

  public static final int letter_strokes_44 = 0x7f0807a6;

  public static final int letter_strokes_5 = 0x7f0807a7;

  public static final int letter_strokes_55 = 0x7f0807a8;

  public static final int letter_strokes_6 = 0x7f0807a9;

  public static final int letter_strokes_66 = 0x7f0807aa;

  public static final int letter_strokes_7 = 0x7f0807ab;

  public static final int letter_strokes_77 = 0x7f0807ac;

  public static final int letter_strokes_8 = 0x7f0807ad;

  public static final int letter_strokes_88 = 0x7f0807ae;

  public static final int letter_strokes_9 = 0x7f0807af;

  public static final int letter_strokes_99 = 0x7f0807b0;

  /**
   * list_arrow (0x7b1) and list_item_background (0x7b2) follow letter_strokes_99 directly. "list"
   * sorts after "letter" because 'i' is above 'e' at the second byte.
   */
  public static final int list_arrow = 0x7f0807b1;

  public static final int list_item_background = 0x7f0807b2;

  /**
   * listen_course_mic, _next and _voice each come with a _gray twin, forming three adjacent pairs
   * from 0x7b3 to 0x7b8, so here the gray form is always plain + 1. "listen" sorts after
   * "list_item" because 'e' is above '_'.
   */
  public static final int listen_course_mic = 0x7f0807b3;

  public static final int listen_course_mic_gray = 0x7f0807b4;

  public static final int listen_course_next = 0x7f0807b5;

  public static final int listen_course_next_gray = 0x7f0807b6;

  public static final int listen_course_voice = 0x7f0807b7;

  public static final int listen_course_voice_gray = 0x7f0807b8;

  /**
   * The main_bottom constants fill 0x7c5 through 0x7cc after twelve indices, 0x7b9 to 0x7c4, that
   * have no field here. main_bottom_feed pairs with main_bottom_feed_press, while home, mine and
   * player each pair a _normal name with a _press name, so state-switching code cannot build every
   * normal name by the same rule.
   */
  public static final int main_bottom_feed = 0x7f0807c5;

  public static final int main_bottom_feed_press = 0x7f0807c6;

  public static final int main_bottom_home_normal = 0x7f0807c7;

  public static final int main_bottom_home_press = 0x7f0807c8;

  public static final int main_bottom_mine_normal = 0x7f0807c9;

  public static final int main_bottom_mine_press = 0x7f0807ca;

  public static final int main_bottom_player_normal = 0x7f0807cb;

  public static final int main_bottom_player_press = 0x7f0807cc;

  /**
   * match_game (0x7cd) is followed by me_vip_bg at 0x7d8, leaving ten indices, 0x7ce to 0x7d7,
   * with no field. more_info then follows at 0x7d9.
   */
  public static final int match_game = 0x7f0807cd;

  public static final int me_vip_bg = 0x7f0807d8;

  public static final int more_info = 0x7f0807d9;

  /**
   * nav_back and nav_info are 0x7ff and 0x800, after thirty-seven indices from 0x7da to 0x7fe that
   * have no field here. They share no value with koreannav_back and koreannav_info.
   */
  public static final int nav_back = 0x7f0807ff;

  public static final int nav_info = 0x7f080800;

  /**
   * neo (0x802) and neo2 (0x803) follow nav_info with 0x801 unassigned in this class. "neo" sorts
   * first because it is a prefix of "neo2". Sixteen indices, 0x804 to 0x813, then pass before
   * pause_btn.
   */
  public static final int neo = 0x7f080802;

  public static final int neo2 = 0x7f080803;

  /**
   * pause_btn, pause_listen_course and pause_listen_course_green run from 0x814 to 0x816. The play
   * constants start at 0x818 with 0x817 unassigned here, so pause_X and play_X cannot be matched
   * by a fixed offset; play_btn (0x819) is five above pause_btn.
   */
  public static final int pause_btn = 0x7f080814;

  public static final int pause_listen_course = 0x7f080815;

  public static final int pause_listen_course_green = 0x7f080816;

  public static final int play_animation = 0x7f080818;

  public static final int play_btn = 0x7f080819;

  public static final int play_listen_course = 0x7f08081a;

  public static final int play_listen_course_green = 0x7f08081b;

  /**
   * play_slow_off (0x81c) and play_slow_on (0x81d) are adjacent because "off" sorts before "on" at
   * the second byte, 'f' being below 'n'. A toggle between them has to name both constants.
   */
  public static final int play_slow_off = 0x7f08081c;

  public static final int play_slow_on = 0x7f08081d;

  public static final int playing_bg = 0x7f08081e;

  /**
   * The practice family fills 0x81f through 0x85b, 61 IDs: practice0 to practice31 give 32 plain
   * names, and only practice3 to practice31 have a _gray twin, adding 29. There is no
   * practice0_gray, practice1_gray or practice2_gray field.
   */
  public static final int practice0 = 0x7f08081f;

  /**
   * practice1 (0x820) is followed by practice10 (0x821). Because practice1 has no gray twin, the
   * run for the prefix 1 ends at practice19_gray (0x834), and practice2 comes straight after at
   * 0x835.
   */
  public static final int practice1 = 0x7f080820;

  public static final int practice10 = 0x7f080821;

  public static final int practice10_gray = 0x7f080822;

  public static final int practice11 = 0x7f080823;

  public static final int practice11_gray = 0x7f080824;

  public static final int practice12 = 0x7f080825;

  public static final int practice12_gray = 0x7f080826;

  public static final int practice13 = 0x7f080827;

  public static final int practice13_gray = 0x7f080828;

  public static final int practice14 = 0x7f080829;

  public static final int practice14_gray = 0x7f08082a;

  public static final int practice15 = 0x7f08082b;

  public static final int practice15_gray = 0x7f08082c;

  public static final int practice16 = 0x7f08082d;

  public static final int practice16_gray = 0x7f08082e;

  public static final int practice17 = 0x7f08082f;

  public static final int practice17_gray = 0x7f080830;

  public static final int practice18 = 0x7f080831;

  public static final int practice18_gray = 0x7f080832;

  public static final int practice19 = 0x7f080833;

  public static final int practice19_gray = 0x7f080834;

  /**
   * practice2 is 0x835, and after it come practice20 to practice29 with their grays; practice3
   * then lands at 0x84a. Since practice2 has no gray form, code that always asks for the gray
   * variant of a practice number has to handle 0, 1 and 2 separately.
   */
  public static final int practice2 = 0x7f080835;

  public static final int practice20 = 0x7f080836;

  public static final int practice20_gray = 0x7f080837;

  public static final int practice21 = 0x7f080838;

  public static final int practice21_gray = 0x7f080839;

  public static final int practice22 = 0x7f08083a;

  public static final int practice22_gray = 0x7f08083b;

  public static final int practice23 = 0x7f08083c;

  public static final int practice23_gray = 0x7f08083d;

  public static final int practice24 = 0x7f08083e;

  public static final int practice24_gray = 0x7f08083f;

  public static final int practice25 = 0x7f080840;

  public static final int practice25_gray = 0x7f080841;

  public static final int practice26 = 0x7f080842;

  public static final int practice26_gray = 0x7f080843;

  public static final int practice27 = 0x7f080844;

  public static final int practice27_gray = 0x7f080845;

  public static final int practice28 = 0x7f080846;

  public static final int practice28_gray = 0x7f080847;

  public static final int practice29 = 0x7f080848;

  public static final int practice29_gray = 0x7f080849;

  public static final int practice3 = 0x7f08084a;

  public static final int practice30 = 0x7f08084b;

  public static final int practice30_gray = 0x7f08084c;

  public static final int practice31 = 0x7f08084d;

  public static final int practice31_gray = 0x7f08084e;

  /**
   * practice3_gray (0x84f) sits after practice31_gray because practice30 and practice31 share the
   * prefix "practice3". From practice4 to practice9, each gray twin is exactly plain + 1, for
   * example practice9 at 0x85a and practice9_gray at 0x85b.
   */
  public static final int practice3_gray = 0x7f08084f;

  public static final int practice4 = 0x7f080850;

  public static final int practice4_gray = 0x7f080851;

  public static final int practice5 = 0x7f080852;

  public static final int practice5_gray = 0x7f080853;

  public static final int practice6 = 0x7f080854;

  public static final int practice6_gray = 0x7f080855;

  public static final int practice7 = 0x7f080856;

  public static final int practice7_gray = 0x7f080857;

  public static final int practice8 = 0x7f080858;

  public static final int practice8_gray = 0x7f080859;

  public static final int practice9 = 0x7f08085a;

  public static final int practice9_gray = 0x7f08085b;

  /**
   * pratice_0 to pratice_18 are 19 consecutive IDs from 0x85c to 0x86e, and their names are
   * distinct from the practice family. "practice" sorts before "pratice" because 'c' is below 't'
   * at the fourth byte. Here too the numbers follow name order, so pratice_2 is 0x867 and not
   * pratice_0 + 2.
   */
  public static final int pratice_0 = 0x7f08085c;

  public static final int pratice_1 = 0x7f08085d;

  public static final int pratice_10 = 0x7f08085e;

  public static final int pratice_11 = 0x7f08085f;

  public static final int pratice_12 = 0x7f080860;

  public static final int pratice_13 = 0x7f080861;

  public static final int pratice_14 = 0x7f080862;

  public static final int pratice_15 = 0x7f080863;

  public static final int pratice_16 = 0x7f080864;

  public static final int pratice_17 = 0x7f080865;

  public static final int pratice_18 = 0x7f080866;

  public static final int pratice_2 = 0x7f080867;

  public static final int pratice_3 = 0x7f080868;

  public static final int pratice_4 = 0x7f080869;

  public static final int pratice_5 = 0x7f08086a;

  public static final int pratice_6 = 0x7f08086b;

  public static final int pratice_7 = 0x7f08086c;

  public static final int pratice_8 = 0x7f08086d;

  public static final int pratice_9 = 0x7f08086e;

  /**
   * pratice_check, pratice_check_disenable and pratice_check_wrong are 0x86f to 0x871. The bare
   * name comes first as a prefix, and the suffixes follow in alphabetical order; the spelling
   * "disenable" is part of the constant's name and must be used as written.
   */
  public static final int pratice_check = 0x7f08086f;

  public static final int pratice_check_disenable = 0x7f080870;

  public static final int pratice_check_wrong = 0x7f080871;

  /**
   * pratice_play_again (0x872) precedes the four select and unselect backgrounds (0x873 to 0x876).
   * "pratice_select_bg" sorts before "pratice_select_right_bg" because 'b' is below 'r', and
   * "unselect" sorts last.
   */
  public static final int pratice_play_again = 0x7f080872;

  public static final int pratice_select_bg = 0x7f080873;

  public static final int pratice_select_right_bg = 0x7f080874;

  public static final int pratice_select_wrong_bg = 0x7f080875;

  public static final int pratice_unselect_bg = 0x7f080876;

  /**
   * pro_icon and pro_title (0x877, 0x878) come before pronunciation_can_replay (0x879) because the
   * underscore sorts below 'n', so every "pro_" name precedes every "pron" name.
   */
  public static final int pro_icon = 0x7f080877;

  public static final int pro_title = 0x7f080878;

  /**
   * The pronunciation_ names run from 0x879 to 0x87f in alphabetical order of their suffixes:
   * can_replay, play, pratice, record, record_stop, replay, stop. pronunciation_record and
   * pronunciation_record_stop are adjacent only because the first is a prefix of the second.
   */
  public static final int pronunciation_can_replay = 0x7f080879;

  public static final int pronunciation_play = 0x7f08087a;

  public static final int pronunciation_pratice = 0x7f08087b;

  public static final int pronunciation_record = 0x7f08087c;

  public static final int pronunciation_record_stop = 0x7f08087d;

  public static final int pronunciation_replay = 0x7f08087e;

  public static final int pronunciation_stop = 0x7f08087f;

  /**
   * pronunciationed (0x880) comes after pronunciation_stop because the underscore (0x5F) sorts
   * below 'e' (0x65). It is a separate constant, not a form of any pronunciation_ name.
   */
  public static final int pronunciationed = 0x7f080880;

  /**
   * quiz_pratice and quiz_x (0x881, 0x882) follow directly, and re_record (0x883) comes before
   * reading_pratice (0x884) because the underscore sorts below 'a'.
   */
  public static final int quiz_pratice = 0x7f080881;

  public static final int quiz_x = 0x7f080882;

  public static final int re_record = 0x7f080883;

  public static final int reading_pratice = 0x7f080884;

  /**
   * repeat_animation (0x885) precedes repeat_speaker_0 to repeat_speaker_2 (0x886 to 0x888), which
   * are consecutive. For this single-digit family repeat_speaker_N equals 0x886 + N, and the
   * relation holds only while no two-digit speaker name exists.
   */
  public static final int repeat_animation = 0x7f080885;

  public static final int repeat_speaker_0 = 0x7f080886;

  public static final int repeat_speaker_1 = 0x7f080887;

  public static final int repeat_speaker_2 = 0x7f080888;

  /**
   * replay_voice1 to replay_voice3 take 0x889 to 0x88b with no separator before the digit.
   * "repeat" sorts before "replay" because 'e' is below 'l' at the fourth byte.
   */
  public static final int replay_voice1 = 0x7f080889;

  public static final int replay_voice2 = 0x7f08088a;

  public static final int replay_voice3 = 0x7f08088b;

  /**
   * report_flag and report_translate (0x88c, 0x88d) and role_a and role_b (0x88e, 0x88f) are two
   * adjacent pairs; each pair is ordered by its final word's first letter.
   */
  public static final int report_flag = 0x7f08088c;

  public static final int report_translate = 0x7f08088d;

  public static final int role_a = 0x7f08088e;

  public static final int role_b = 0x7f08088f;

  /**
   * round_bg through settings run from 0x890 to 0x895 with no gaps. selected_right sorts before
   * selector_item because 'e' is below 'o' at the seventh byte, and selector_item precedes
   * selector_search_tag.
   */
  public static final int round_bg = 0x7f080890;

  public static final int save_closed_green = 0x7f080891;

  public static final int selected_right = 0x7f080892;

  public static final int selector_item = 0x7f080893;

  public static final int selector_search_tag = 0x7f080894;

  public static final int settings = 0x7f080895;

  /**
   * sinlef, sinles and sinlet are 0x896 to 0x898, ordered by their last letters f, s and t. They
   * must be referenced by these exact names.
   */
  public static final int sinlef = 0x7f080896;

  public static final int sinles = 0x7f080897;

  public static final int sinlet = 0x7f080898;

  /**
   * sky_land_body to stroke_start fill 0x899 to 0x89d. stroke_end precedes stroke_start because
   * 'e' sorts below 's', so the end marker's ID is the lower of the two.
   */
  public static final int sky_land_body = 0x7f080899;

  public static final int speech_score = 0x7f08089a;

  public static final int splash = 0x7f08089b;

  public static final int stroke_end = 0x7f08089c;

  public static final int stroke_start = 0x7f08089d;

  /**
   * tool_bg begins at 0x89f, with 0x89e unassigned in this class, and the tool_ names run to
   * 0x8a6, eight in all. tool_repeat and tool_repeat_once are adjacent only because the first is a
   * prefix of the second.
   */
  public static final int tool_bg = 0x7f08089f;

  public static final int tool_order = 0x7f0808a0;

  public static final int tool_pause = 0x7f0808a1;

  public static final int tool_play = 0x7f0808a2;

  public static final int tool_repeat = 0x7f0808a3;

  public static final int tool_repeat_once = 0x7f0808a4;

  public static final int tool_shuffle = 0x7f0808a5;

  public static final int tool_stop = 0x7f0808a6;

  /**
   * unlimited_life is 0x8a9, after two indices, 0x8a7 and 0x8a8, that have no field here. upgrade
   * and usage_example_line follow at 0x8aa and 0x8ab.
   */
  public static final int unlimited_life = 0x7f0808a9;

  public static final int upgrade = 0x7f0808aa;

  public static final int usage_example_line = 0x7f0808ab;

  /**
   * video_0 to video_9 each have a _gray twin, 20 IDs from 0x8ac to 0x8bf. With only single digits
   * nothing interleaves, so video_N is 0x8ac + 2N and video_N_gray is one above it; for N = 9 that
   * gives 0x8be and 0x8bf, unlike the icon family, where two-digit numbers break the pattern.
   */
  public static final int video_0 = 0x7f0808ac;

  public static final int video_0_gray = 0x7f0808ad;

  public static final int video_1 = 0x7f0808ae;

  public static final int video_1_gray = 0x7f0808af;

  public static final int video_2 = 0x7f0808b0;

  public static final int video_2_gray = 0x7f0808b1;

  public static final int video_3 = 0x7f0808b2;

  public static final int video_3_gray = 0x7f0808b3;

  public static final int video_4 = 0x7f0808b4;

  public static final int video_4_gray = 0x7f0808b5;

  public static final int video_5 = 0x7f0808b6;

  public static final int video_5_gray = 0x7f0808b7;

  public static final int video_6 = 0x7f0808b8;

  public static final int video_6_gray = 0x7f0808b9;

  public static final int video_7 = 0x7f0808ba;

  public static final int video_7_gray = 0x7f0808bb;

  public static final int video_8 = 0x7f0808bc;

  public static final int video_8_gray = 0x7f0808bd;

  public static final int video_9 = 0x7f0808be;

  public static final int video_9_gray = 0x7f0808bf;

  /**
   * The vip_ names run from 0x8c0 to 0x8cb: vip_icon, vip_month_round_bg, vip_purchase_btn_bg,
   * vip_quarter_round_bg, six vip_rights_ entries, vip_round_bg and vip_year_round_bg. They are in
   * plain alphabetical order, which is why vip_round_bg sits after the vip_rights_ run.
   */
  public static final int vip_icon = 0x7f0808c0;

  public static final int vip_month_round_bg = 0x7f0808c1;

  public static final int vip_purchase_btn_bg = 0x7f0808c2;

  public static final int vip_quarter_round_bg = 0x7f0808c3;

  /**
   * The six vip_rights_ constants are consecutive, 0x8c4 to 0x8c9, ordered by suffix: full_course,
   * full_lessons, full_letter, full_phrases, no_ads, unlimited_life. vip_rights_unlimited_life
   * (0x8c9) is a different constant from unlimited_life (0x8a9).
   */
  public static final int vip_rights_full_course = 0x7f0808c4;

  public static final int vip_rights_full_lessons = 0x7f0808c5;

  public static final int vip_rights_full_letter = 0x7f0808c6;

  public static final int vip_rights_full_phrases = 0x7f0808c7;

  public static final int vip_rights_no_ads = 0x7f0808c8;

  public static final int vip_rights_unlimited_life = 0x7f0808c9;

  public static final int vip_round_bg = 0x7f0808ca;

  public static final int vip_year_round_bg = 0x7f0808cb;

  /**
   * voice_animation (0x8cc) precedes voice_open_f, voice_open_s and voice_open_t (0x8cd to 0x8cf),
   * which repeat the f, s, t suffix order seen in sinlef, sinles and sinlet.
   */
  public static final int voice_animation = 0x7f0808cc;

  public static final int voice_open_f = 0x7f0808cd;

  public static final int voice_open_s = 0x7f0808ce;

  public static final int voice_open_t = 0x7f0808cf;

  /**
   * The vowel family spans 0x8d0 through 0x8fd, 46 IDs: vowel0 to vowel22 and a _gray twin for
   * each of the 23 numbers. Because vowel1 and vowel2 prefix two-digit names, the plain and gray
   * forms interleave as in the consonant and icon families.
   */
  public static final int vowel0 = 0x7f0808d0;

  public static final int vowel0_gray = 0x7f0808d1;

  /**
   * vowel1 (0x8d2) and vowel1_gray (0x8e7) are 21 apart because vowel10 to vowel19 and their grays
   * sort between them. vowel2 (0x8e8) and vowel2_gray (0x8ef) are 7 apart, for vowel20 to vowel22
   * and their grays.
   */
  public static final int vowel1 = 0x7f0808d2;

  public static final int vowel10 = 0x7f0808d3;

  public static final int vowel10_gray = 0x7f0808d4;

  public static final int vowel11 = 0x7f0808d5;

  public static final int vowel11_gray = 0x7f0808d6;

  public static final int vowel12 = 0x7f0808d7;

  public static final int vowel12_gray = 0x7f0808d8;

  public static final int vowel13 = 0x7f0808d9;

  public static final int vowel13_gray = 0x7f0808da;

  public static final int vowel14 = 0x7f0808db;

  public static final int vowel14_gray = 0x7f0808dc;

  public static final int vowel15 = 0x7f0808dd;

  public static final int vowel15_gray = 0x7f0808de;

  public static final int vowel16 = 0x7f0808df;

  public static final int vowel16_gray = 0x7f0808e0;

  public static final int vowel17 = 0x7f0808e1;

  public static final int vowel17_gray = 0x7f0808e2;

  public static final int vowel18 = 0x7f0808e3;

  public static final int vowel18_gray = 0x7f0808e4;

  public static final int vowel19 = 0x7f0808e5;

  public static final int vowel19_gray = 0x7f0808e6;

  public static final int vowel1_gray = 0x7f0808e7;

  public static final int vowel2 = 0x7f0808e8;

  public static final int vowel20 = 0x7f0808e9;

  public static final int vowel20_gray = 0x7f0808ea;

  public static final int vowel21 = 0x7f0808eb;

  public static final int vowel21_gray = 0x7f0808ec;

  public static final int vowel22 = 0x7f0808ed;

  public static final int vowel22_gray = 0x7f0808ee;

  public static final int vowel2_gray = 0x7f0808ef;

  public static final int vowel3 = 0x7f0808f0;

  public static final int vowel3_gray = 0x7f0808f1;

  /**
   * From vowel3 to vowel9 no longer vowel name shares the prefix, so each gray twin is plain + 1,
   * for example vowel3 at 0x8f0 and vowel3_gray at 0x8f1.
   */
  public static final int vowel4 = 0x7f0808f2;

  public static final int vowel4_gray = 0x7f0808f3;

  public static final int vowel5 = 0x7f0808f4;

  public static final int vowel5_gray = 0x7f0808f5;

  public static final int vowel6 = 0x7f0808f6;

  public static final int vowel6_gray = 0x7f0808f7;

  public static final int vowel7 = 0x7f0808f8;

  public static final int vowel7_gray = 0x7f0808f9;

  public static final int vowel8 = 0x7f0808fa;

  public static final int vowel8_gray = 0x7f0808fb;

  public static final int vowel9 = 0x7f0808fc;

  public static final int vowel9_gray = 0x7f0808fd;

  /**
   * The five vowels_consonats_detail_ constants (0x8fe to 0x902) follow vowel9_gray because '9'
   * sorts below 's'. The stem is spelled "consonats", unlike the consonant family above, so
   * lookups must use that spelling.
   */
  public static final int vowels_consonats_detail_ex1 = 0x7f0808fe;

  public static final int vowels_consonats_detail_ex2 = 0x7f0808ff;

  public static final int vowels_consonats_detail_ex3 = 0x7f080900;

  public static final int vowels_consonats_detail_letter = 0x7f080901;

  public static final int vowels_consonats_detail_origin = 0x7f080902;

  /**
   * writing_pratice is 0x904, with 0x903 unassigned in this class, and xun_ming_zheng_yin (0x905)
   * is the highest ID of all the fields. Both names are used exactly as declared.
   */
  public static final int writing_pratice = 0x7f080904;

  public static final int xun_ming_zheng_yin = 0x7f080905;

  /**
   * The private constructor stops anyone from creating an instance. Since the class is final and
   * every member is static, code reads the constants directly from the class and never needs an
   * object.
   */
  private R$drawable() {
  }
}
