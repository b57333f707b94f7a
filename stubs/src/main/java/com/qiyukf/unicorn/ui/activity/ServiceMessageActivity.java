/*
 * Adds the fragment only on a first create, because a recreated activity has its fragment restored
 * by the fragment manager.
 */
package com.qiyukf.unicorn.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

/**
 * Stand-in for the customer-service SDK's service screen
 * (com.qiyukf.unicorn.ui.activity.ServiceMessageActivity), opened by Unicorn.openServiceActivity.
 * It hosts a ServiceMessageFragment, which gets the Intent's extras.
 */
public class ServiceMessageActivity extends FragmentActivity {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SOURCE_URI = "source_uri";
    public static final String EXTRA_SOURCE_TITLE = "source_title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ysf_activity_service_message);
        if (savedInstanceState == null) {
            ServiceMessageFragment fragment = new ServiceMessageFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.ysf_message_fragment_container, fragment)
                    .commit();
        }
    }
}
