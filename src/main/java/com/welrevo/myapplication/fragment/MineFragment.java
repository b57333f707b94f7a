/*
 * Shows the logged-in user in the Mine tab, or a login prompt, and routes the header entries. The
 * first visible lazyLoad binds the views, offsets the header below the status bar and shows
 * whatever userInfo holds. It asks the presenter for the user only if a token is stored. User data
 * arrives either through getUserInfoSuccess or from MainActivity via setUserInfoView. Both store
 * it in userInfo, and showUserInfo runs only while isInitView says views are bound, so data that
 * arrives early is kept and shown later. onDestroyView unbinds and resets isInitView so the next
 * lazyLoad binds the new view.
 */
package com.welrevo.myapplication.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.MainActivity;
import com.welrevo.myapplication.R;
import com.welrevo.myapplication.activity.AddressManagementActivity;
import com.welrevo.myapplication.activity.AssetsActivity;
import com.welrevo.myapplication.activity.ConsumeHistoryActivity;
import com.welrevo.myapplication.activity.OrderActivity;
import com.welrevo.myapplication.bean.UserInfoBean;
import com.welrevo.myapplication.bean.message.LoginMessage;
import com.welrevo.myapplication.manager.ConstantsManager;
import com.welrevo.myapplication.mvp.contract.MineFraContract;
import com.welrevo.myapplication.mvp.presenter.MineFraPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * Mine tab: the logged-in user in the header (or the way to log in), the order tabs and the
 * account entries.
 */
public class MineFragment extends LazyLoadFragment implements MineFraContract.View {

    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Set by lazyLoad and non-null only while the current view's fields are bound.
     */
    Unbinder unbinder;

    private MainActivity activity;
    /**
     * Built at construction with this view. Results come back through getUserInfoSuccess and
     * netErr.
     */
    private MineFraContract.Presenter presenter = new MineFraPresenter(this);
    /**
     * True once lazyLoad has bound the current view. Everything that touches the bound views must
     * check it, since the fields are null before binding and after unbind.
     */
    private boolean isInitView;
    /**
     * The user shown in the header; null while logged out.
     */
    private UserInfoBean.DataBean userInfo;

    @Override
    protected int setContentView() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast means this fragment only works inside MainActivity. The activity supplies
        // statusBarHeight, the loading indicator and the context for every Intent.
        activity = (MainActivity) getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Unbinding nulls every bound field. Resetting isInitView lets the next lazyLoad for a
            // recreated view bind again instead of skipping.
            unbinder.unbind();
            unbinder = null;
            isInitView = false;
        }
    }

    @Override
    protected void lazyLoad() {
        // lazyLoad runs each time the page becomes visible. The flag limits this body to once per
        // created view.
        if (!isInitView) {
            unbinder = ButterKnife.bind(this, getContentView());
            isInitView = true;

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rl1.getLayoutParams();
            // Pushes the header below the status bar.
            lp.topMargin = activity.statusBarHeight;
            rl1.setLayoutParams(lp);

            // Shows whatever is already stored, either the prompt when userInfo is null or a user
            // handed over by setUserInfoView before the tab was first shown.
            showUserInfo();
            // Without a stored token there is nobody to ask about.
            if (!SPUtils.getInstance().getString(ConstantsManager.TOKEN, "").isEmpty()) {
                // The stored token defaults to "", so a missing token and an empty one both skip
                // the request.
                presenter.getUserInfo();
            }
        }
    }

    /**
     * Called by MainActivity after a login. Before the tab was first shown, the user is kept and
     * shown once the views are bound.
     */
    public void setUserInfoView(UserInfoBean.DataBean dataBean) {
        userInfo = dataBean;
        if (isInitView) {
            // Until lazyLoad has bound the views, the user is only stored here, and lazyLoad's own
            // showUserInfo call displays it.
            showUserInfo();
        }
    }

    private void showUserInfo() {
        // Logged out: the prompt goes in the name field and the phone text is cleared.
        if (userInfo == null) {
            tvName.setText("点击登录");
            tvPhone.setText("");
        } else {
            tvName.setText(userInfo.getNickname());
            tvPhone.setText(userInfo.getPhone());
            // Glide is tied to this fragment, so the image load follows the fragment's lifecycle.
            Glide.with(this).load(userInfo.getIcon()).into(ivHead);
        }
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean.DataBean dataBean) {
        // Goes through setUserInfoView so a reply that comes back after the view was destroyed
        // only updates userInfo.
        setUserInfoView(dataBean);
    }

    @OnClick({R.id.rl_head, R.id.tv_order_all, R.id.tv_order_1, R.id.tv_order_2, R.id.tv_order_3,
            R.id.tv_address, R.id.tv_assets, R.id.tv_consume, R.id.tv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the header while logged in does nothing.
            case R.id.rl_head:
                // MainActivity answers LoginMessage with the login screen.
                if (userInfo == null) {
                    EventBus.getDefault().post(new LoginMessage());
                }
                break;
            case R.id.tv_order_all:
                // Each order entry passes its tab index to goOrder. For example, tv_order_2 opens
                // OrderActivity on tab 2.
                goOrder(0);
                break;
            case R.id.tv_order_1:
                goOrder(1);
                break;
            case R.id.tv_order_2:
                goOrder(2);
                break;
            case R.id.tv_order_3:
                goOrder(3);
                break;
            case R.id.tv_address:
                startActivity(new Intent(activity, AddressManagementActivity.class));
                break;
            case R.id.tv_assets:
                // The assets screen needs the member id, which only a logged-in user has.
                if (userInfo == null) {
                    EventBus.getDefault().post(new LoginMessage());
                } else {
                    Intent intent = new Intent(activity, AssetsActivity.class);
                    // The member id travels as the "memberId" extra.
                    intent.putExtra("memberId", userInfo.getId());
                    startActivity(intent);
                }
                break;
            case R.id.tv_consume:
                startActivity(new Intent(activity, ConsumeHistoryActivity.class));
                break;
            case R.id.tv_service:
                MainActivity.consultService(activity, null, "我的", null);
                break;
        }
    }

    /**
     * pageNum is the tab OrderActivity opens on: 0 全部, 1 待发货, 2 已发货, 3 已完成.
     */
    private void goOrder(int pageNum) {
        // OrderActivity reads the tab to open from the "pageNum" extra.
        Intent intent = new Intent(activity, OrderActivity.class);
        intent.putExtra("pageNum", pageNum);
        startActivity(intent);
    }

    @Override
    public void netErr(Response<String> s) {
        // Hides the shared loading indicator and toasts the text of the request's exception.
        loadingDismiss();
        ToastUtils.showShort(s.getException().toString());
    }

    @Override
    public void loadingShow() {
        // The indicator belongs to MainActivity, so it is shared by every tab.
        activity.loadingShow();
    }

    @Override
    public void loadingDismiss() {
        activity.loadingDismiss();
    }
}
