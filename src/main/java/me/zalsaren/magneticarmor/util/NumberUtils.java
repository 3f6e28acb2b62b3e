package me.zalsaren.magneticarmor.util;

import io.netty.util.internal.ThreadLocalRandom;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class NumberUtils {

    /**
     * Example: n=1, total=3 gives 33.33. A total of 0 gives Infinity or NaN, not an exception.
     */
    public static double getPercentage(double n, double total) {
        float proportion = (float) n / (float) total;
        return nearestHundreth(proportion * 100);
    }

    public static double nearestHundreth(double d) {
        // The long cast cuts toward zero, so 2.349 becomes 2.34 and -2.349 becomes -2.34.
        return ((long)(d * 100)) / 100.0;
    }

    public static int randInt(int min, int max) {
        // Both bounds are inclusive: randInt(0, 100) returns 0 to 100.
        return ThreadLocalRandom.current().nextInt(min, max + 1);
    }

    /**
     * Method used to trim a decimal place
     * @param untrimmed The number you want to trim
     * @param decimal The position of decimal to trim to
     * @return The trimmed decimal
     */
    public static double trim(double untrimmed, int decimal) {
        // The pattern always has at least one decimal place. decimal=3 builds "#.###", and 0 or 1
        // both give "#.#". Rounding follows DecimalFormat's default mode.
        String format = "#.#";
        for (int i = 1; decimal > i; i++) {
            format = format + "#";
        }
        // Root-locale symbols give a '.' separator, so the text parses back under Double.valueOf
        // whatever the server's default locale.
        DecimalFormat decimalFormat = new DecimalFormat(format, DecimalFormatSymbols.getInstance(Locale.ROOT));
        return Double.valueOf(decimalFormat.format(untrimmed));
    }

    /**
     * Returns one more than the largest value above 1. If none is above 1, including an empty
     * list, it returns size + 1.
     */
    public static int getHighest(List<Integer> list) {
        int currentID = 1;
        boolean foundBiggest = false;
        for (int i : list) {
            if (i > currentID) {
                currentID = i;
                foundBiggest = true;
            }
        }
        if (foundBiggest) { return currentID + 1; }
        return list.size() + 1;
    }

}
