/*
 * Text helpers for resource lookup and answer checking. getStringResource forwards to
 * ResourcesUtils.getStringOrName. stripPunctuation deletes each character in its pattern's ASCII
 * and full-width punctuation set. equalsIgnoringPunctuation compares two answers after removing a
 * few separators.
 */
package app.util2;

import android.content.Context;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class StringUtils {
    public static String getStringResource(String resName, Context context) {
        return ResourcesUtils.getStringOrName(context, resName);
    }
    //去除特殊符号
    public static String stripPunctuation(String chinese) {
        String regEx = "[`~!@#$%^&*()+=|{}':;',//[//].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(chinese);
        // Trims after removal, so Hi ! becomes Hi with no trailing space.
        return matcher.replaceAll("").trim();
    }

    //比较输入结果是否与答案匹配
    public static boolean equalsIgnoringPunctuation(String s1, String s2) {
        // Both arguments must be non-null. The comparison stays case-sensitive and keeps other
        // punctuation: Hello, world! matches Helloworld but not helloworld.
        s1 = s1.replace(" ", "").replace(".", "").replace(",", "").replace("!", "");
        s2 = s2.replace(" ", "").replace(".", "").replace(",", "").replace("!", "");
        Log.i("compareWithOutSpaceDot ","s3:"+s1+", s4:"+s2);
        s1 = s1.replace("~","");
        s2 = s2.replace("~","");
        if (s1.equals(s2)) {
            return true;
        } else {
            return false;
        }
    }


}
