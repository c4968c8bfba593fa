package com.quanoto.xj.quanoto.utils;

/**
 * Wraps an HTML fragment from the server into a page that fits the phone: a mobile viewport and
 * images scaled to the screen width.
 */
public class HtmlFormat {

    private static final String HEAD = "<head>"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
            + "<style>img{max-width:100% !important;height:auto !important;}"
            + "body{margin:0;padding:0;word-wrap:break-word;}</style>"
            + "</head>";

    /**
     * Images keep their size up to the screen width.
     */
    public static String getNewContent(String htmltext) {
        return "<html>" + HEAD + "<body>" + (htmltext == null ? "" : htmltext) + "</body></html>";
    }

    /**
     * Images are stretched to the full width, without gaps between them.
     */
    public static String getImgContent(String htmltext) {
        return "<html>" + HEAD.replace("img{max-width:100% !important;", "img{width:100% !important;display:block;")
                + "<body>" + (htmltext == null ? "" : htmltext) + "</body></html>";
    }
}
