/*
 * Shows a dialog whose only content is a WebView found in onCreate. setContent renders an HTML
 * string into it, so it must be called after show() has created the view.
 */
package com.welrevo.myapplication.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import com.welrevo.myapplication.R;

public class CustomDialog1 extends Dialog {

    private dialogListener listener;

    private WebView web_view;

    public CustomDialog1(Context context, dialogListener listener) {
        super(context, R.style.MyDialog);
        this.listener = listener;
    }

    public interface dialogListener{

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_dialog1);

        web_view = findViewById(R.id.web_view);

    }

    public void setContent(String content){
        // A null base URL and a null history URL make the string load as standalone UTF-8 HTML.
        web_view.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

}
