package com.welrevo.myapplication.utils;

/**
 * 数值显示格式
 */
public class NumFormatUtil {

    /**
     * Drops a zero fraction: "12.0" gives "12", "12.50" gives "12.5". A value that is no number
     * (or null) comes back unchanged.
     */
    public static String geStringValue(String value) {
        String result = value;
        try {
            double valueD = Double.parseDouble(value);
            int valueI = (int) valueD;
            if ((valueD - valueI) == 0) {
                result = "" + valueI;
            } else {
                result = "" + valueD;
            }
        } catch (Exception e) {
        }
        return result;
    }
}
