package com.zalnetra.bulletinplusandroid.util;

public class HtmlFormatter {

    /**
     * Prepares feed text for Html.fromHtml: null becomes an empty string, and line breaks, which
     * HTML would drop, become <br>.
     */
    public static String format(String text) {
        if (text == null) {
            return "";
        }
        return text.trim().replace("\n", "<br>");
    }

}
