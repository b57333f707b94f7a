/*
 * Shows a two-button confirmation dialog styled with R.style.MyDialog. Its views are looked up
 * only in onCreate; the confirm area dismisses and then calls the supplied listener, and the
 * cancel area only dismisses. Because the text and colour setters write straight into those views,
 * callers must call show() first and only then set the content, labels and colours.
 */
package com.welrevo.myapplication.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrevo.myapplication.R;

public class CustomDialog extends Dialog {

    private dialogListener listener;

    private LinearLayout ll_cancel;
    private LinearLayout ll_sure;
    private TextView tv_content;
    private TextView tv_left;
    private TextView tv_right;

    /**
     * The listener must not be null, since the confirm click calls it without a check.
     */
    public CustomDialog(Context context, dialogListener listener) {
        super(context, R.style.MyDialog);
        this.listener = listener;
    }

    public interface dialogListener{
        void sure();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_dialog);

        ll_cancel = findViewById(R.id.ll_cancel);
        ll_sure = findViewById(R.id.ll_sure);

        tv_content = findViewById(R.id.tv_content);
        tv_left = findViewById(R.id.tv_left);
        tv_right = findViewById(R.id.tv_right);

        ll_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before sure() runs, so the callback executes with this
                // dialog already closing.
                dismiss();
                listener.sure();
            }
        });

        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Touches tv_content, which is null until onCreate has run during show().
     */
    public void setContent(String content){
        tv_content.setText(content);
    }
    public void setLeftTextColor(int textColor){
        tv_left.setTextColor(textColor);
    }
    public void setRighrTextColor(int textColor){
        tv_right.setTextColor(textColor);
    }
    public void setLeftText(String text){
        tv_left.setText(text);
    }
    public void setRightText(String text){
        tv_right.setText(text);
    }
}
