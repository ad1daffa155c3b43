/*
 * Gives each named array a fixed int identifier, with one public constant per name and no
 * instances.
 */
package com.ixsanor.app.fanfuqiang.korean;

public final class R$array {
    /**
     * The 27 constants take consecutive values in the order listed, so DramaPhrasesTypes is
     * 2130903040 and watchlist_coins is 2130903040 + 26 = 2130903066; the names sort with
     * uppercase before lowercase, which is why DramaPhrasesTypes comes first.
     */
    public static final int DramaPhrasesTypes = 2130903040;
    public static final int hangul_history = 2130903041;
    public static final int hangul_name = 2130903042;
    public static final int hangul_units = 2130903043;
    public static final int language_code = 2130903044;
    public static final int language_name = 2130903045;
    public static final int lesson_detail_title = 2130903046;
    public static final int letter_title_tab = 2130903047;
    public static final int letters = 2130903048;
    public static final int letters_consonants = 2130903049;
    public static final int letters_practice = 2130903050;
    public static final int letters_two = 2130903051;
    public static final int letters_vowels = 2130903052;
    public static final int letters_vowels_consonants = 2130903053;
    public static final int me_items = 2130903054;
    public static final int most_popular_movies = 2130903055;
    public static final int names = 2130903056;
    public static final int news_biz = 2130903057;
    public static final int news_sports = 2130903058;
    public static final int news_tech = 2130903059;
    public static final int news_world = 2130903060;
    public static final int player_title_tab = 2130903061;
    public static final int portfolio_coins = 2130903062;
    public static final int settings_items = 2130903063;
    public static final int top_rated_movies = 2130903064;
    public static final int types = 2130903065;
    public static final int watchlist_coins = 2130903066;

    /**
     * Private so the class cannot be instantiated; every member is a static constant read through
     * the class name.
     */
    private R$array() {
    }
}
