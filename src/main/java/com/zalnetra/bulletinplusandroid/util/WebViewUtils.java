/*
 * Wraps an HTML fragment in a full page whose body uses a bundled font, grey text and 1.5 line
 * spacing, then loads it into the given WebView.
 */
package com.zalnetra.bulletinplusandroid.util;

import android.webkit.WebView;

public class WebViewUtils {

    public static void loadHtmlContent(WebView webView, String content) {
        String customHtml = "<html>\n" +
                "<head>\n" +
                "    <style type=\"text/css\">\n" +
                "        @font-face {\n" +
                "        font-family: MyFont;\n" +
                "        src: url(\"file:///android_asset/gothamrnd-light.ttf\")\n" +
                "        }\n" +
                "        body {\n" +
                "        font-family: MyFont;\n" +
                "        color: #606060;\n" +
                "        font-size: medium;\n" +
                "        text-align: left;\n" +
                "        line-height: 1.5;\n" +
                "        }\n" +
                "    </style>\n" +
                "</head>\n" +
                "<body>" +
                content +
                "</body>\n" +
                "</html>";
        // The asset base URL lets the font and any relative references in the content resolve from
        // the app's assets. The content goes into the page as raw HTML.
        webView.loadDataWithBaseURL("file:///android_asset/", customHtml, "text/html", "utf-8", null);
    }

}
