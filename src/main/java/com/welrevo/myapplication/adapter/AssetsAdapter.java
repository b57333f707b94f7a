/*
 * Binds each charge option of an account to a row, showing its coin amount and its money value
 * followed by the yuan suffix.
 */
package com.welrevo.myapplication.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welrevo.myapplication.R;
import com.welrevo.myapplication.bean.AccountInfoBean;

import java.util.List;

public class AssetsAdapter extends BaseQuickAdapter<AccountInfoBean.DataBean.ChargeInfosBean, BaseViewHolder> {
    public AssetsAdapter(int layoutResId, List<AccountInfoBean.DataBean.ChargeInfosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AccountInfoBean.DataBean.ChargeInfosBean item) {
        // The money value is concatenated as is, so whatever decimal form the bean holds appears
        // unchanged.
        helper.setText(R.id.tv_num, item.getChargeLuckyCoin())
                    .setText(R.id.tv_money, item.getMoney() + " 元");
    }
}
