package com.qiyukf.unicorn.ui.evaluate;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.i.a.c.e;
import com.qiyukf.unicorn.l.d;
import com.qiyukf.unicorn.o.n;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the customer-service SDK's rating dialog (com.qiyukf.unicorn.ui.evaluate.b): one star
 * per level of the session's settings (all stars picked at first), an optional remark and a submit
 * button that hands the rating to the listener. scenes tells where the dialog was opened from
 * (1: the session's rating entry); the stand-in dialog looks the same for every scene.
 */
public class b extends Dialog {

    private final List<String> levels;
    private final long sessionId;
    private final LinearLayout starsLayout;
    private final TextView levelText;
    private final EditText remarkEdit;
    private final TextView progressText;
    private final Button submitButton;

    private int rating;
    private String commentId;
    private a listener;

    public b(Context context, String exchange, int scenes) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ysf_dialog_evaluation);
        e evaluation = d.a().d().b(exchange);
        levels = evaluation.k();
        sessionId = com.qiyukf.unicorn.l.a.c(exchange);

        ((TextView) findViewById(R.id.ysf_evaluation_title)).setText(evaluation.e());
        starsLayout = findViewById(R.id.ysf_evaluation_stars);
        levelText = findViewById(R.id.ysf_evaluation_level);
        remarkEdit = findViewById(R.id.ysf_evaluation_remark);
        progressText = findViewById(R.id.ysf_evaluation_progress);
        submitButton = findViewById(R.id.ysf_evaluation_submit);

        for (int index = 0; index < levels.size(); index++) {
            final int value = index + 1;
            ImageView star = new ImageView(context);
            star.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setRating(value);
                }
            });
            starsLayout.addView(star, new LinearLayout.LayoutParams(n.a(36), n.a(36)));
        }
        setRating(levels.size());

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSubmit(rating, new ArrayList<String>(), remarkEdit.getText().toString(),
                        commentId, (int) sessionId);
            }
        });
    }

    public void a(a listener) {
        this.listener = listener;
    }

    /**
     * Whether the submit button takes taps.
     */
    public void a(boolean enabled) {
        submitButton.setEnabled(enabled);
    }

    /**
     * Shows or hides the "submitting" line.
     */
    public void b(boolean submitting) {
        progressText.setVisibility(submitting ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the dialog from an earlier rating, which the submit then replaces.
     */
    public void setLastRating(int rating, String remark, String commentId) {
        setRating(rating);
        remarkEdit.setText(remark);
        this.commentId = commentId;
    }

    private void setRating(int rating) {
        this.rating = rating;
        for (int index = 0; index < starsLayout.getChildCount(); index++) {
            ((ImageView) starsLayout.getChildAt(index)).setImageResource(index < rating
                    ? R.drawable.ysf_ic_evaluator_star_select : R.drawable.ysf_evaluation_star_complete_dark);
        }
        levelText.setText(levels.get(rating - 1));
    }

    public interface a {

        void onSubmit(int rating, List<String> tags, String content, String commentId, int evaluationId);
    }
}
