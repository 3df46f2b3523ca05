// Stand-in for RxRegTool (com.github.vondear.RxTool:RxKit), written from the app's calls: regular-expression checks.
package com.vondear.rxtool;

import java.util.regex.Pattern;

public class RxRegTool {

    /** Eleven digits starting with 1. */
    private static final String MOBILE_SIMPLE = "^1\\d{10}$";
    /** Eleven digits whose second digit is 3 to 9, as mainland mobile numbers are given. */
    private static final String MOBILE = "^1[3-9]\\d{9}$";
    /** Old 15-digit card: area code, yyMMdd birth date, sequence number. */
    private static final String ID_CARD15 = "^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$";
    /** 18-digit card: area code, yyyyMMdd birth date, sequence number, check digit or X. */
    private static final String ID_CARD18 = "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$";

    private static boolean matches(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }

    public static boolean isMobileSimple(CharSequence input) {
        return matches(MOBILE_SIMPLE, input);
    }

    public static boolean isMobile(CharSequence input) {
        return matches(MOBILE, input);
    }

    public static boolean isIDCard18(CharSequence input) {
        return matches(ID_CARD18, input);
    }

    public static boolean isIDCard(CharSequence input) {
        return matches(ID_CARD15, input) || matches(ID_CARD18, input);
    }
}
