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
 * state in e, and on click either opens the built-in dialog or passes an EvaluationOpenEntry to
 * the app's listener.
 */
public class a_2 {
	private Fragment a;

	private b d_3;

	private String b;

	private boolean c;

	/**
	 * 0 means evaluation is off or unavailable, and 2 shows the "已评价" state and routes through the
	 * stored message. Any other value shows the enabled star. Only b() sets it.
	 */
	private int e = 0;

	/**
	 * Time of the last accepted click, in milliseconds.
	 */
	private long g_3 = 0;

	private List<TextView> f;

	public a_2(Fragment fragment, String sessionId) {
		this.a = fragment;
		this.b = sessionId;
	}

	public void a(String sessionId) {
		this.b = sessionId;
	}

	/**
	 * The list is created on first add, so d() must handle null. Adding the same view twice makes
	 * d() update it twice.
	 */
	public void a(TextView view) {
		if (f==null){
            f = new ArrayList<>();
        }
		f.add(view);
	}

	/**
	 * The timestamp is stored before any other check, so even a rejected click blocks clicks for
	 * the next second. Example: a click at 5000 is stored, one at 5800 is dropped, and one at 6000
	 * passes because 6000 - 5000 = 1000 is not below 1000.
	 */
	public void a() {

        if (System.currentTimeMillis() - g_3<1000){
		    return;
        }
        g_3 = System.currentTimeMillis();

        if (a == null) {
			return;
		}

		e evalInfo = d.a().d().b(b);
		if (evalInfo == null) {
			p.b("当前状态不能评价");
			return;
		}

		if (e==0){
            p.b("当前状态不能评价");
            return;
        }
		// In state 2, evalInfo.i() must also hold.
		if (e == 2&&!  evalInfo.i()){
		    p.b("当前状态不能评价");
		    return;
        }


        g.a(a);

		// The session counts as ended only when all three checks fail.
		if (!e() && !b(b)
				&& !c(b)) {
            p.b("会话已结束，无法评价");
			return;
		}


		if (e == 2) {
			// In state 2 the entry comes from the message found for this session. A missing
			// message or a different attachment type rejects the click.
			IMMessage message = h.b(com.qiyukf.unicorn.l.a_2.j(b));
            q attachment=null ;
            if (message!=null && message.getAttachment()instanceof q){
                attachment = (q)message.getAttachment();
            }
			if (attachment == null){
                p.b("当前状态不能评价");
                return;
            }

            // Mode 2 always hands off to the app listener. Without a listener, only a message
            // asking for a custom screen is shown.
            if (evalInfo.c() == 2){
                if (EvaluationApi.getInstance().getOnEvaluationEventListener()!=null){
                    EvaluationOpenEntry entry = new EvaluationOpenEntry();
                    entry.setEvaluatorScenes(1);
                    // Exchange is taken from the message here, but from b in the other branch.
                    entry.setExchange(message.getSessionId());
                    entry.setLastRemark(attachment.f());
                    entry.setLastSource(attachment.d());
                    entry.setSessionId(attachment.e());
                    entry.setEvaluationEntryList(evalInfo.k());
                    entry.setTitle(evalInfo.e());
                    entry.setType(evalInfo.d());
                    entry.setResolvedEnabled(evalInfo.f());
                    entry.setResolvedRequired(evalInfo.g());
                    EvaluationApi.getInstance().getOnEvaluationEventListener().onEvaluationMessageClick(entry,a.getActivity());
                }else {
                    p.b("请自定义评价界面");
                }
            }else {
                d.a().d().b(a.getActivity(), message);
            }
        } else {
            if (evalInfo.c() == 2){
                if (EvaluationApi.getInstance().getOnEvaluationEventListener()!=null){
                    EvaluationOpenEntry entry = new EvaluationOpenEntry();
                    entry.setEvaluatorScenes(1);
                    entry.setEvaluationEntryList(evalInfo.k());
                    entry.setType(evalInfo.d());
                    entry.setTitle(evalInfo.e());
                    entry.setExchange(b);
                    entry.setSessionId(com.qiyukf.unicorn.l.a_2.c(b));
                    entry.setResolvedEnabled(evalInfo.f());
                    entry.setResolvedRequired(evalInfo.g());
                    EvaluationApi.getInstance().getOnEvaluationEventListener().onEvaluationMessageClick(entry,a.getActivity());
                }else {
                    p.b("请自定义评价界面");
                }
            }else {
                c();
            }
		}

	}

	private void c() {

		if (a == null) {
			return;
		}

		// Each call replaces d_3 with a new dialog bound to the current session id. Touches
		// outside do not dismiss it.
		d_3 = new b(a.getContext(), b, 1);
		d_3.setCanceledOnTouchOutside(false);
		d_3
				.a(new b.a_2() {
					@Override
					public void onSubmit(int rating, List<String> tags,
							String content, String commentId, int evaluationId) {
						a_2.this.a(rating, tags, content, commentId,
                                evaluationId);
					}
				});
		d_3.show();

	}

	private void a(int rating, List<String> tags,
			String content, String commentId, int evaluationId) {

		if (a == null) {
			return;
		}

		// Until the callback runs, the dialog stays switched by a(false) and b(true). On failure
		// the callback reverses both calls.
		d_3.a(false);
		d_3.b(true);

		d.a().d()
				.b(b, rating, content, tags,
						commentId, evaluationId,
                        new RequestCallbackWrapper<String>() {
							@Override
							public void onResult(int code, String result,
												 Throwable exception) {
								// Code 200 closes and drops the dialog. Any other code restores it
								// and reports a network error, but only while it is still showing.
								if (code == 200) {
									if (a_2.this.d_3 != null) {
										a_2.this.d_3.cancel();
										a_2.this.d_3 = null;
									}
								} else if (a_2.this.d_3 != null
										&& a_2.this.d_3.isShowing()) {
									a_2.this.d_3
											.a(true);
									a_2.this.d_3
											.b(false);
									p.a(a_2.this.a
											.getString(R.string.ysf_network_error));
								}
							}
						});
	}

	public void a(boolean enabled) {
		// Disabling forces e to 0 without reading the session.
		this.c = enabled;
        b();
	}

    /**
     * Call after the session id or its evaluation state changes, so e and every registered view
     * are refreshed.
     */
    public void b() {
		if (c) {
			e = com.qiyukf.unicorn.l.a_2.i(b);
		} else {
			e = 0;
		}
		d();
	}

	private void d() {
        if (f==null){
            return;
        }

		for (TextView textView : f) {
			u.a(textView, e != 0);
		}

		for (int index = 0; index < f.size(); index++){

            Drawable drawable = null;
            TextView textView = f.get(index);
            // Every branch assigns a drawable, so setBounds never sees null.
            if (e == 2) {
                drawable = a.getResources().getDrawable(R.drawable.ysf_ic_evaluator_star_select);
                textView.setText("已评价");
            }else if (e == 0){
                drawable = a.getResources().getDrawable(R.drawable.ysf_evaluation_star_complete_dark);
                textView.setText("评价");
            }else {
                drawable = a.getResources().getDrawable(R.drawable.ysf_evaluation_star_enabled_dark1);
                textView.setText("评价");
            }

            drawable.setBounds(0, 0, n.a(20), n.a(20));
            textView.setCompoundDrawables(drawable, null, null, null);
        }

	}

	private boolean e() {
		return d.a().d(b) != null
				&& d.a().d(b).g == 1;
	}

	private boolean b(String accid) {
		j session = d.a().b(accid);
		return session != null && session.f;
	}

	private boolean c(String accid) {
		return d.a().i(accid) != null;
	}
}
