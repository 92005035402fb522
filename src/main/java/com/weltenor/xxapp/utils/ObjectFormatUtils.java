/*
 * Formats doubles for display with at most two decimals and no all-zero fraction; main only prints
 * raw double sums.
 */
package com.weltenor.xxapp.utils;

import java.math.BigDecimal;

//包装类的API
public class ObjectFormatUtils {

    public static String getDoubleString(double data) {
        // Built from the decimal string, so 1.005 stays 1.005 and rounds half-up to 1.01; 2.0
        // becomes "2" and 1.496 becomes "1.50".
        BigDecimal o = new BigDecimal(String.valueOf(data));
        if (o.scale() >= 2) {
            o = o.setScale(2, BigDecimal.ROUND_HALF_UP);
        }
        return o.toString().replaceAll("\\.0+$","");
    }

    public static void main(String[] args) {
        double a = 1.10;
        double b = 1.01;
        double c = 2;
        System.out.println(a);
        System.out.println(b);
        System.out.println(c);

        double z1 = a + b + c;
        double z2 = a + b - c;
        System.out.println(z1);
        System.out.println(z2);
    }
}
