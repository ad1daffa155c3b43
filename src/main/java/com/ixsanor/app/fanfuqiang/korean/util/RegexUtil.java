package com.ixsanor.app.fanfuqiang.korean.util;

import java.util.regex.Pattern;

/**
 * Input checks for the account screens.
 */
public class RegexUtil {

	public static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

	/**
	 * True when the text has the form name@domain.tld.
	 */
	public static boolean isEmail(String text) {
		return text != null && EMAIL.matcher(text).matches();
	}
}
