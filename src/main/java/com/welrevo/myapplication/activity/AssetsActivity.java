/*
 * Shows the coin balance and a three-column grid of recharge options, then runs the Alipay payment
 * for the chosen one. The first load calls getAccountInfo(true), and after a finished payment it
 * is called again with false. initView builds the grid adapter, which refreshView then reuses.
 * goAliPay receives the order string obtained for the chosen option and reports the outcome on the
 * UI thread.
 */
package com.welrevo.myapplication.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welrevo.myapplication.BaseActivity;
import com.welrevo.myapplication.R;
import com.welrevo.myapplication.adapter.AssetsAdapter;
import com.welrevo.myapplication.bean.AccountInfoBean;
import com.welrevo.myapplication.mvp.contract.AssetsActContract;
import com.welrevo.myapplication.mvp.presenter.AssetsActPresenter;
import com.welrevo.myapplication.utils.NumFormatUtil;

import java.util.Map;

/**
 * Coin balance and recharge options. Picking an option asks the server for an Alipay order string
 * and hands it to the Alipay SDK.
 */
public class AssetsActivity extends BaseActivity implements AssetsActContract.View {

    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private AssetsActContract.Presenter presenter = new AssetsActPresenter(this);
    private AssetsAdapter adapter;
    /**
     * Sent with every prepay request. Defaults to -99 when the extra is missing.
     */
    private int memberId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assets);
        ButterKnife.bind(this);
        // Read once here and reused for every option chosen on this screen.
        memberId = getIntent().getIntExtra("memberId", -99);
        loadingShow();
        presenter.getAccountInfo(true);
    }

    @Override
    public void initView(AccountInfoBean.DataBean dataBean) {
        tvCoin.setText(NumFormatUtil.geStringValue(dataBean.getLuckyCoin()));
        // Each call makes a new adapter and listener. refreshView depends on this having run
        // first.
        adapter = new AssetsAdapter(R.layout.item_assets, dataBean.getChargeInfos());
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                AccountInfoBean.DataBean.ChargeInfosBean item =
                        (AccountInfoBean.DataBean.ChargeInfosBean) adapter.getItem(position);
                // The loading dialog stays up until netErr, onDestroy or presenter code closes it.
                loadingShow();
                // The price goes as amount and the coin count as coinCounts.
                presenter.getAliInfo(item.getMoney(), memberId, item.getChargeLuckyCoin());
            }
        });
    }

    @Override
    public void refreshView(AccountInfoBean.DataBean dataBean) {
        tvCoin.setText(NumFormatUtil.geStringValue(dataBean.getLuckyCoin()));
        adapter.setNewData(dataBean.getChargeInfos());
    }

    @Override
    public void goAliPay(String orderStr) {
        // payV2 blocks until the payment ends, so it runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // PayTask needs the activity to open Alipay's own pay screen.
                PayTask payTask = new PayTask(AssetsActivity.this);
                // The second argument asks the SDK to show its loading indicator while it works.
                Map<String, String> result = payTask.payV2(orderStr, true);
                // The outcome is handled back on the UI thread, where the toast and the follow-up
                // request start.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 9000 is the only status Alipay uses for a finished payment.
                        if ("9000".equals(result.get("resultStatus"))) {
                            ToastUtils.showShort("支付成功");
                            // Reloads the balance after a payment, passing false instead of the
                            // true used on first load.
                            presenter.getAccountInfo(false);
                        } else {
                            ToastUtils.showShort("支付未完成");
                        }
                    }
                });
            }
        }).start();
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
