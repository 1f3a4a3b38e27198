/*
 * Static helpers for minute differences, conversion between Boolean and the integer flags in
 * Constants, blank checks, the device id and Persian digit normalization.
 */
package com.teldelin.bimepasargad.tools;

import android.content.Context;
import android.provider.Settings;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Utils {
    public static int getTimeDiffInMinutes(Date from, Date to) throws Exception {
        long timeDiff = to.getTime() - from.getTime();
        // timeDiff/1000/60 is long integer division, truncated toward zero before Math.round sees
        // it. So 119999 ms gives 1 and -90000 ms gives -1.
        int result = Math.round(timeDiff/1000/60);
        return result;
    }

    public static Boolean intToBoolean(Integer intValue) {
        Boolean result;
        try {
            // Any value other than BOOLEAN_NO counts as true, so 2 or -1 map to true, and null
            // maps to false.
            result = (intValue == null ? false : !intValue.equals(Constants.BOOLEAN_NO));
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    public static Integer booleanToInt(Boolean boolValue) {
        Integer result;
        try {
            // A null input maps to BOOLEAN_NO, the same as false.
            result = (boolValue == null ? Constants.BOOLEAN_NO : (boolValue ? Constants.BOOLEAN_YES : Constants.BOOLEAN_NO));
        } catch (Exception e) {
            result = Constants.BOOLEAN_NO;
        }
        return result;
    }

    public static boolean isEmpty(String str) {
        // Strings of only whitespace count as empty, like null.
        return (str == null || str.trim().equals(""));
    }

    public static String getDeviceId(Context context) {
        String result;
        try {
            result = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            // If the settings lookup throws, the fallback id carries the current millisecond time,
            // so two failing calls usually return different ids.
            result = "unknown_user_id_" + new Date().getTime();
        }
        return result;
    }

    public static String correctFarsiNumbers(String input) {
        if (input == null) {
            return null;
        }
        // Each Persian digit maps to its ASCII digit, and every other character is copied
        // unchanged. For example, "۱۲ab" becomes "12ab", and null returns null.
        Map<Character, Character> map = new HashMap<>();
        map.put('۰', '0');
        map.put('۱', '1');
        map.put('۲', '2');
        map.put('۳', '3');
        map.put('۴', '4');
        map.put('۵', '5');
        map.put('۶', '6');
        map.put('۷', '7');
        map.put('۸', '8');
        map.put('۹', '9');

        StringBuilder result = new StringBuilder();
        for (int i=0; i<input.length(); i++) {
            if (map.get(input.charAt(i)) != null) {
                result.append(map.get(input.charAt(i)));
            }
            else {
                result.append(input.charAt(i));
            }
        }
        return result.toString();
    }
}
