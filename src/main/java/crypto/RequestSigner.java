package crypto;

import android.text.TextUtils;

import com.ixsanor.app.fanfuqiang.korean.util.MD5Util;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Builds the form fields of a backend request: each parameter as "name=value" in name order, the
 * request's key as "key=...", and last "sign=" the MD5 of the preceding fields joined with "&".
 * The server recomputes the MD5 to check the fields, and encrypts its reply with the key.
 */
public class RequestSigner {

    public static ArrayList<String> sign(TreeMap<String, ?> params, String key) {
        // The caller's map is copied, so "key" isn't added to it. "key" sorts by name among the
        // parameters rather than going last, and a parameter named key is replaced.
        TreeMap<String, Object> fields = new TreeMap<String, Object>(params);
        fields.put("key", key);
        ArrayList<String> post = new ArrayList<String>();
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            post.add(field.getKey() + "=" + field.getValue());
        }
        // The hash covers only the fields before sign, joined unencoded: for a=1 and key k, the
        // MD5 of "a=1&key=k".
        post.add("sign=" + MD5Util.md5(TextUtils.join("&", post)));
        return post;
    }
}
