package cn.aldarix.app.utils;

import java.util.Map;
import java.util.TreeMap;

/**
 * Request signature. The entries whose value is neither null nor empty text are sorted by key
 * (String order), joined as k1=v1&amp;k2=v2 with each value as its text, then "&amp;key=" and the
 * key are appended, and the result is the upper-case hex of its MD5 (Md5Utils, UTF-8).
 * Example: {b=2, a=1} with key K signs "a=1&amp;b=2&amp;key=K".
 */
public class SignUtils {

    public static String getSign(Map<String, ?> params, String key) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, ?> entry : new TreeMap<String, Object>(params).entrySet()) {
            if (entry.getValue() == null || entry.getValue().toString().isEmpty()) {
                continue;
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        sb.append("key=").append(key);
        return Md5Utils.encodeMD5(sb.toString()).toUpperCase();
    }
}
