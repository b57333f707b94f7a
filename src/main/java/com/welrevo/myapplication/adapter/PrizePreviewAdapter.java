/*
 * Binds each prize of a preview list to a row with its picture and name.
 */
package com.welrevo.myapplication.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welrevo.myapplication.R;
import com.welrevo.myapplication.bean.PrizePreviewBean;

import java.util.List;

public class PrizePreviewAdapter extends BaseQuickAdapter<PrizePreviewBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;

    public PrizePreviewAdapter(int layoutResId, List<PrizePreviewBean.DataBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PrizePreviewBean.DataBean.ListBean item) {
        // The picture loads through Glide with default options, tied to the Context given at
        // construction; unlike the card adapters, no corner rounding or cache skipping is applied.
        Glide.with(context)
                .load(item.getLdsSubPic())
                .into((ImageView) helper.getView(R.id.iv_pic));

        helper.setText(R.id.tv_name, item.getLdsName());
    }
}
