// Stand-in for RxDataTool (com.github.vondear.RxTool:RxKit), written from the app's calls: text masking and checks.
package com.vondear.rxtool;

public class RxDataTool {

    /** "13812345678" becomes "138****5678"; shorter text is given back as it is. */
    public static String hideMobilePhone4(String mobile) {
        if (mobile == null || mobile.length() < 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /** Keeps the first and last four characters of a card number and stars the rest. */
    public static String formatCard(String cardNo) {
        if (cardNo == null || cardNo.length() <= 8) {
            return cardNo;
        }
        StringBuilder masked = new StringBuilder(cardNo.substring(0, 4));
        for (int k = 4; k < cardNo.length() - 4; k++) {
            masked.append('*');
        }
        return masked.append(cardNo.substring(cardNo.length() - 4)).toString();
    }

    /** True for a non-empty run of digits. */
    public static boolean isNumber(String str) {
        return str != null && str.matches("\\d+");
    }
}
