/*
 * Formats text for chat: colour codes, capitalised material names, joined time spans and small
 * roman numerals.
 */
package me.zalsaren.magneticarmor.util;

import org.bukkit.ChatColor;

public class StringUtils {

    public static String colorize(String input) {
        return ChatColor.translateAlternateColorCodes('&', input);
    }

    /**
     * Upper-cases the first character and lower-cases the rest, so "DIAMOND CHESTPLATE" becomes
     * "Diamond chestplate"; an empty string makes substring throw.
     */
    public static String capitalize(String input) {
        return (input.substring(0, 1).toUpperCase() + input.substring(1).toLowerCase());
    }

    /**
     * Builds from seconds upward, prepending each larger unit and adding " : " only when a smaller
     * non-zero unit already follows; days 1, hours 0, minutes 5, seconds 0 gives "1 days : 5
     * minutes".
     */
    public static String getTimeString(int days, int hours, int minutes, int seconds) {
        String output = "";
        // Seconds
        if (seconds > 0) {
            output = convertIntToTime(seconds) + " seconds" + output;
        }
        // Minutes
        if (minutes > 0) {
            if (seconds > 0) {
                output = convertIntToTime(minutes) + " minutes : " + output;
            } else {
                output = convertIntToTime(minutes) + " minutes" + output;
            }
        }
        // Hours
        if (hours > 0) {
            if (minutes > 0 || seconds > 0) {
                output = convertIntToTime(hours) + " hours : " + output;
            } else {
                output = convertIntToTime(hours) + " hours" + output;
            }
        }
        // Days
        if (days > 0) {
            if (hours > 0 || minutes > 0 || seconds > 0) {
                output = convertIntToTime(days) + " days : " + output;
            } else {
                output = convertIntToTime(days) + " days" + output;
            }
        }
        // Negative values are skipped like zeros, so input that is all zero or negative also gives
        // "a moment".
        if (output.equals("")) { output = "a moment"; } // The time is < 1 second, which makes the string empty
        return output;
    }

    /**
     * Both branches produce the number's plain decimal text, so 7 gives "7" with no padding.
     */
    public static String convertIntToTime(int input) {
        String output = String.valueOf(input);
        if (output.length() == 1) {
            output = String.valueOf(input);
        }
        return output;
    }

    public static String getRomanNumeral(int num) {
        switch (num) {
            case 1:
                return "I";
            case 2:
                return "II";
            case 3:
                return "III";
            case 4:
                return "IV";
            case 5:
                return "V";
            // Any number outside 1 to 5, including 0 and negatives, falls back to "I".
            default:
                return "I";
        }
    }
}
