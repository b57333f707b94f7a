/*
 * Each view adds one evaluation observer and removes it in onDestroyView, so the core's observer
 * list keeps no entry tied to a destroyed view.
 */
package com.qiyukf.unicorn.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.l.d;
import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity;
import com.qiyukf.unicorn.ui.evaluate.a.a;

/**
 * Stand-in for the customer-service SDK's message fragment: shows the title and the source, opens
 * the session of the app's exchange and hosts the app's rating entry (ui.evaluate.a.a) on the
 * 评价 text. After an accepted rating it refreshes the entry.
 */
public class ServiceMessageFragment extends Fragment {

    private a evaluation;
    private Runnable evaluationObserver;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ysf_fragment_service_message, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        ((TextView) view.findViewById(R.id.ysf_title)).setText(arguments.getString(ServiceMessageActivity.EXTRA_TITLE));
        ((TextView) view.findViewById(R.id.ysf_source_title)).setText(arguments.getString(ServiceMessageActivity.EXTRA_SOURCE_TITLE));
        ((TextView) view.findViewById(R.id.ysf_source_uri)).setText(arguments.getString(ServiceMessageActivity.EXTRA_SOURCE_URI));

        String exchange = d.a().getExchange();
        // Opening while online lets the service take the session, so the entry can be rated;
        // offline it stays untaken until opened again.
        d.a().open(exchange);

        TextView evaluationText = view.findViewById(R.id.ysf_evaluation);
        evaluation = new a(this, exchange);
        evaluation.a(evaluationText);
        evaluation.a(true);
        evaluationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                evaluation.a();
            }
        });

        evaluationObserver = new Runnable() {
            @Override
            public void run() {
                evaluation.b();
            }
        };
        d.a().addEvaluationObserver(evaluationObserver);
    }

    @Override
    public void onDestroyView() {
        d.a().removeEvaluationObserver(evaluationObserver);
        super.onDestroyView();
    }
}
