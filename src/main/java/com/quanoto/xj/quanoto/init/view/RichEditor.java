/*
 * WebView that shows plain HTML until an editor method is first called. That call makes
 * ensureEditor turn on JavaScript, add a bridge object and load an inline page with one
 * contenteditable element. Settings and content are stored in fields and sent by script. exec
 * drops any script sent before the page has loaded, so onPageFinished replays every stored value
 * through applyAll. Edits in the page flow back through the bridge into html, which getHtml
 * returns, and on to the listener.
 */
package com.quanoto.xj.quanoto.init.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView that shows server HTML, and on demand becomes a rich text editor: the first editor call
 * (setHtml, setPlaceholder, insertImage, the editor styles or the text listener) loads an editable
 * page whose content is kept here as HTML and reported on each change.
 */
public class RichEditor extends WebView {
    /**
     * The page's script object RE sets content, inserts images and, on each input, passes the
     * editor's innerHTML to RichEditorBridge.onTextChange. The CSS shows the placeholder attribute
     * only while the editor is empty.
     */
    private static final String EDITOR_PAGE = "<!DOCTYPE html><html><head>"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
            + "<style>html,body{margin:0;height:100%;}"
            + "#editor{outline:none;min-height:100%;word-wrap:break-word;box-sizing:border-box;}"
            + "#editor img{max-width:100%;height:auto;}"
            + "#editor:empty:before{content:attr(placeholder);color:#999999;}</style></head>"
            + "<body><div id=\"editor\" contenteditable=\"true\"></div><script>"
            + "var RE={};RE.editor=document.getElementById('editor');"
            + "RE.changed=function(){RichEditorBridge.onTextChange(RE.editor.innerHTML);};"
            + "RE.editor.addEventListener('input',RE.changed);"
            + "RE.setHtml=function(h){RE.editor.innerHTML=h;};"
            + "RE.insertImage=function(u,a){RE.editor.focus();"
            + "document.execCommand('insertHTML',false,'<img src=\"'+u+'\" alt=\"'+a+'\"/><br/>');RE.changed();};"
            + "</script></body></html>";

    /**
     * editorLoaded is set when the page load starts and editorReady when it has finished; between
     * the two, exec does nothing.
     */
    private boolean editorLoaded;
    private boolean editorReady;
    private String html = "";
    private String placeholder = "";
    private int fontSize = 16;
    private int fontColor = 0xff333333;
    private int backgroundColor = 0xffffffff;
    private int[] padding = {0, 0, 0, 0};
    private OnTextChangeListener onTextChangeListener;

    public RichEditor(Context context) {
        super(context);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void ensureEditor() {
        // Runs only once, so later editor calls don't load the page again.
        if (editorLoaded) {
            return;
        }
        editorLoaded = true;
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "RichEditorBridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                editorReady = true;
                applyAll();
            }
        });
        loadDataWithBaseURL("file:///android_asset/", EDITOR_PAGE, "text/html", "utf-8", null);
    }

    private void exec(String js) {
        if (editorReady) {
            evaluateJavascript(js, null);
        }
    }

    private void applyAll() {
        // Sends every stored setting and the content in one script. CSS padding is top, right,
        // bottom, left, while the array holds left, top, right, bottom, hence the index order 1,
        // 2, 3, 0.
        exec("RE.editor.style.fontSize='" + fontSize + "px';"
                + "RE.editor.style.color='" + cssColor(fontColor) + "';"
                + "document.body.style.backgroundColor='" + cssColor(backgroundColor) + "';"
                + "RE.editor.style.padding='" + padding[1] + "px " + padding[2] + "px " + padding[3] + "px " + padding[0] + "px';"
                + "RE.editor.setAttribute('placeholder','" + quote(placeholder) + "');"
                + "RE.setHtml('" + quote(html) + "');");
    }

    private static String cssColor(int color) {
        // Drops alpha and prints six hex digits: 0xff333333 becomes "#333333".
        return String.format("#%06X", 0xFFFFFF & color);
    }

    private static String quote(String s) {
        // Escapes backslashes, single quotes and newlines so the value can sit inside a
        // single-quoted script string.
        return s.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "");
    }

    public void setEditorFontSize(int px) {
        fontSize = px;
        ensureEditor();
        applyAll();
    }

    public void setEditorFontColor(int color) {
        fontColor = color;
        ensureEditor();
        applyAll();
    }

    public void setEditorBackgroundColor(int color) {
        backgroundColor = color;
        setBackgroundColor(color);
        ensureEditor();
        applyAll();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        padding = new int[]{left, top, right, bottom};
        // Before the editor exists, the values are only stored, for applyAll to send once the page
        // loads.
        if (editorLoaded) {
            applyAll();
        }
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder == null ? "" : placeholder;
        ensureEditor();
        applyAll();
    }

    public void setHtml(String contents) {
        html = contents == null ? "" : contents;
        ensureEditor();
        // Before the page is ready this does nothing; applyAll sends the stored html when loading
        // finishes.
        exec("RE.setHtml('" + quote(html) + "');");
    }

    public String getHtml() {
        return html;
    }

    /**
     * Inserts the image at the caret (at the end when the page can't run script yet).
     */
    public void insertImage(String url, String alt) {
        ensureEditor();
        if (editorReady) {
            exec("RE.insertImage('" + quote(url) + "','" + quote(alt) + "');");
        } else {
            // With no script available yet, the tag is appended to the stored html and the
            // listener is told. applyAll then puts the whole html into the page.
            changed(html + "<img src=\"" + url + "\" alt=\"" + alt + "\"/><br/>");
        }
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        onTextChangeListener = listener;
        ensureEditor();
    }

    private void changed(String text) {
        html = text;
        if (onTextChangeListener != null) {
            onTextChangeListener.onTextChange(text);
        }
    }

    private class Bridge {
        @JavascriptInterface
        public void onTextChange(final String text) {
            // Bridge methods run on a WebView thread, not the UI thread; posting moves the update
            // and the listener call onto the UI thread.
            post(new Runnable() {
                @Override
                public void run() {
                    changed(text);
                }
            });
        }
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }
}
