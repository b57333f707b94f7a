/*
 * Binds each entry of a coin spending history: remark, creation time, and a signed amount whose
 * sign and color come from the change type.
 */
package com.welrevo.myapplication.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welrevo.myapplication.R;
import com.welrevo.myapplication.bean.ConsumeHisBean;
import com.welrevo.myapplication.utils.NumFormatUtil;

import java.util.List;

public class ConsumeHisAdapterAdapter extends BaseQuickAdapter<ConsumeHisBean.DataBean.ListBean, BaseViewHolder> {

    public ConsumeHisAdapterAdapter(int layoutResId, List<ConsumeHisBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ConsumeHisBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_dec, item.getChangeRemark())
                .setText(R.id.tv_time, item.getCreateTime());

        String moneyNum = NumFormatUtil.geStringValue(item.getChangeCount());
        // Type 0 shows a plus sign in red and type 1 a minus sign in green; any other type sets
        // neither the text nor the color of the amount field.
        if(item.getChangeType() == 0){
            helper.setText(R.id.tv_money, "+"+moneyNum+"趣币")
                    .setTextColor(R.id.tv_money,Color.RED);
        }else if(item.getChangeType() == 1){
            helper.setText(R.id.tv_money, "-"+moneyNum+"趣币")
                    .setTextColor(R.id.tv_money, Color.rgb(139,205,95));
        }
    }
}
