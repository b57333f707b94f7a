/*
 * Runs the evaluate button for one chat session. A numeric state comes from
 * com.qiyukf.unicorn.l.a.i, and every registered TextView shows an icon and a label that follow
 * it. Callers add views with a(TextView), set the flag with a(boolean) and call b() when the
 * session changes. A click runs through a(): it is rate-limited, checks the state and the session,
 * then builds an EvaluationOpenEntry, calls d.a().d().b with the message, or shows a b dialog
 * whose submission is sent through d.a().d().b.
 */
package com.qiyukf.unicorn.ui.evaluate.a;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.netease.nimlib.p.h;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.evaluation.EvaluationApi;
import com.qiyukf.unicorn.api.evaluation.entry.EvaluationOpenEntry;
import com.qiyukf.unicorn.h.j;
import com.qiyukf.unicorn.i.a.c.e;
import com.qiyukf.unicorn.i.a.f.q;
import com.qiyukf.unicorn.l.d;
import com.qiyukf.unicorn.o.g;
import com.qiyukf.unicorn.o.n;
import com.qiyukf.unicorn.o.p;
import com.qiyukf.unicorn.o.u;
import com.qiyukf.unicorn.ui.evaluate.b;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the evaluation entry for one session. It keeps the registered TextViews in step with the
 * state, and on click either opens the built-in dialog or passes an EvaluationOpenEntry to
 * the app's listener.
 */
public class a {
	private Fragment fragment;

	private b dialog;

	private String sessionId;

	private boolean enabled;

	/**
	 * Set only in b(): 0 while disabled, otherwise the value of com.qiyukf.unicorn.l.a.i. A()
	 * refuses clicks at 0 and treats 2 as the case that needs a message with a q attachment.
	 */
	private int state = 0;

	/**
	 * Time of the last accepted click, in milliseconds; 0 lets the first click through.
	 */
	private long lastClickTime = 0;

	/**
	 * Created on the first a(TextView) call, so d() must tolerate null; adding the same view twice
	 * makes d() update it twice.
	 */
	private List<TextView> views;

	public a(Fragment fragment, String sessionId) {
		this.fragment = fragment;
		this.sessionId = sessionId;
	}

	/**
	 * Changes only the id; state and the views keep their old values until b() runs.
	 */
	public void a(String sessionId) {
		this.sessionId = sessionId;
	}

	public void a(TextView view) {
		if (views==null){
            views = new ArrayList<>();
        }
		views.add(view);
	}

	public void a() {

        // Rate limit of one second. Example: a click at t=5000 is accepted and stored, one at 5600
        // returns here (600 < 1000) without moving the stamp, one at 6100 passes.
        if (System.currentTimeMillis() - lastClickTime<1000){
		    return;
        }
        // Stamped before the remaining checks, so a click that is rejected below still starts a
        // new one-second window.
        lastClickTime = System.currentTimeMillis();

        if (fragment == null) {
			return;
		}

		// A null result stops the click for every state, before state is even looked at.
		e evalInfo = d.a().d().b(sessionId);
		if (evalInfo == null) {
			p.b("当前状态不能评价");
			return;
		}

		if (state==0){
            p.b("当前状态不能评价");
            return;
        }
		// State 2 also needs evalInfo.i() to be true; otherwise it is rejected with the same
		// message as state 0.
		if (state == 2&&!  evalInfo.i()){
		    p.b("当前状态不能评价");
		    return;
        }


        g.a(fragment);

		// The click goes on when any one of e(), b(sessionId) or c(sessionId) holds; only when all
		// three fail is "会话已结束，无法评价" reported.
		if (!e() && !b(sessionId)
				&& !c(sessionId)) {
            p.b("会话已结束，无法评价");
			return;
		}


		if (state == 2) {
			// The message is found through the id from com.qiyukf.unicorn.l.a.j; a null message or
			// one whose attachment is not a q ends the click below.
			IMMessage message = h.b(com.qiyukf.unicorn.l.a.j(sessionId));
            q attachment=null ;
            if (message!=null && message.getAttachment()instanceof q){
                attachment = (q)message.getAttachment();
            }
			if (attachment == null){
                p.b("当前状态不能评价");
                return;
            }

            // When evalInfo.c() is 2, the entry goes to the app's listener, and without a listener
            // only a message is reported. Any other value passes the message to d.a().d().b.
            if (evalInfo.c() == 2){
                if (EvaluationApi.getInstance().getOnEvaluationEventListener()!=null){
                    EvaluationOpenEntry entry = new EvaluationOpenEntry();
                    entry.setEvaluatorScenes(1);
                    // Exchange is taken from the message here, but from sessionId in the other
                    // branch.
                    entry.setExchange(message.getSessionId());
                    // Remark, source and session id come from the earlier attachment, so the
                    // listener sees the previous evaluation.
                    entry.setLastRemark(attachment.f());
                    entry.setLastSource(attachment.d());
                    entry.setSessionId(attachment.e());
                    entry.setEvaluationEntryList(evalInfo.k());
                    entry.setTitle(evalInfo.e());
                    entry.setType(evalInfo.d());
                    entry.setResolvedEnabled(evalInfo.f());
                    entry.setResolvedRequired(evalInfo.g());
                    EvaluationApi.getInstance().getOnEvaluationEventListener().onEvaluationMessageClick(entry,fragment.getActivity());
                }else {
                    p.b("请自定义评价界面");
                }
            }else {
                d.a().d().b(fragment.getActivity(), message);
            }
        } else {
            // Same choice as the state-2 branch, but no attachment exists here, so the entry has
            // no previous remark or source and the session id comes from com.qiyukf.unicorn.l.a.c.
            if (evalInfo.c() == 2){
                if (EvaluationApi.getInstance().getOnEvaluationEventListener()!=null){
                    EvaluationOpenEntry entry = new EvaluationOpenEntry();
                    entry.setEvaluatorScenes(1);
                    entry.setEvaluationEntryList(evalInfo.k());
                    entry.setType(evalInfo.d());
                    entry.setTitle(evalInfo.e());
                    entry.setExchange(sessionId);
                    entry.setSessionId(com.qiyukf.unicorn.l.a.c(sessionId));
                    entry.setResolvedEnabled(evalInfo.f());
                    entry.setResolvedRequired(evalInfo.g());
                    EvaluationApi.getInstance().getOnEvaluationEventListener().onEvaluationMessageClick(entry,fragment.getActivity());
                }else {
                    p.b("请自定义评价界面");
                }
            }else {
                c();
            }
		}

	}

	private void c() {

		if (fragment == null) {
			return;
		}

		// Each call replaces dialog with a new dialog bound to the current session id. Touches
		// outside do not dismiss it.
		dialog = new b(fragment.getContext(), sessionId, 1);
		dialog.setCanceledOnTouchOutside(false);
		dialog
				.a(new b.a() {
					@Override
					public void onSubmit(int rating, List<String> tags,
							String content, String commentId, int evaluationId) {
						a.this.a(rating, tags, content, commentId,
                                evaluationId);
					}
				});
		dialog.show();

	}

	/**
	 * Called only from the submit callback of the dialog built in c(), so dialog is set when this
	 * runs.
	 */
	private void a(int rating, List<String> tags,
			String content, String commentId, int evaluationId) {

		if (fragment == null) {
			return;
		}

		// Dialog flags are flipped before the request and flipped back on failure, which the user
		// can retry.
		dialog.a(false);
		dialog.b(true);

		d.a().d()
				.b(sessionId, rating, content, tags,
						commentId, evaluationId,
                        new RequestCallbackWrapper<String>() {
							@Override
							public void onResult(int code, String result,
												 Throwable exception) {
								// Code 200 closes and drops the dialog; any other code resets the
								// flags and reports the network error, but only if the dialog is
								// still showing.
								if (code == 200) {
									if (a.this.dialog != null) {
										a.this.dialog.cancel();
										a.this.dialog = null;
									}
								} else if (a.this.dialog != null
										&& a.this.dialog.isShowing()) {
									a.this.dialog
											.a(true);
									a.this.dialog
											.b(false);
									p.a(a.this.fragment
											.getString(R.string.ysf_network_error));
								}
							}
						});
	}

	/**
	 * Stores the flag and refreshes the views at once.
	 */
	public void a(boolean enabled) {
		// Disabling forces state to 0 without reading the session.
		this.enabled = enabled;
        b();
	}

    /**
     * Call after the session id or its evaluation state changes, so state and every registered view
     * are refreshed.
     */
    public void b() {
		if (enabled) {
			state = com.qiyukf.unicorn.l.a.i(sessionId);
		} else {
			state = 0;
		}
		d();
	}

	/**
	 * The first loop passes state != 0 to u.a for every view; the second picks icon and label: 2
	 * uses the selected star with "已评价", 0 the dark complete star, any other value the enabled
	 * star, both with "评价".
	 */
	private void d() {
        if (views==null){
            return;
        }

		for (TextView textView : views) {
			u.a(textView, state != 0);
		}

		for (int index = 0; index < views.size(); index++){

            Drawable drawable = null;
            TextView textView = views.get(index);
            if (state == 2) {
                drawable = fragment.getResources().getDrawable(R.drawable.ysf_ic_evaluator_star_select);
                textView.setText("已评价");
            }else if (state == 0){
                drawable = fragment.getResources().getDrawable(R.drawable.ysf_evaluation_star_complete_dark);
                textView.setText("评价");
            }else {
                drawable = fragment.getResources().getDrawable(R.drawable.ysf_evaluation_star_enabled_dark1);
                textView.setText("评价");
            }

            // setCompoundDrawables draws nothing unless bounds are set, hence the square whose
            // side is n.a(20).
            drawable.setBounds(0, 0, n.a(20), n.a(20));
            textView.setCompoundDrawables(drawable, null, null, null);
        }

	}

	/**
	 * True when d.a().d(sessionId) exists and its g field equals 1; the lookup runs twice.
	 */
	private boolean e() {
		return d.a().d(sessionId) != null
				&& d.a().d(sessionId).g == 1;
	}

	/**
	 * True only when the session found for accid exists and its f flag is set.
	 */
	private boolean b(String accid) {
		j session = d.a().b(accid);
		return session != null && session.f;
	}

	/**
	 * True whenever d.a().i(accid) returns any non-null value.
	 */
	private boolean c(String accid) {
		return d.a().i(accid) != null;
	}
}
