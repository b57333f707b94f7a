/*
 * Binds each result of a multiple draw to a row holding only its picture, loaded by Glide with no
 * transformation or cache options, so Glide's default caching applies.
 */
package com.welrevo.myapplication.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welrevo.myapplication.R;
import com.welrevo.myapplication.bean.BonusMultiBean;

import java.util.List;

public class OHCResultAdapter extends BaseQuickAdapter<BonusMultiBean.DataBean, BaseViewHolder> {

    private Context context;

    public OHCResultAdapter(int layoutResId, List<BonusMultiBean.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BonusMultiBean.DataBean item) {
        // Glide is tied to the Context passed in at construction, so requests follow that
        // context's lifecycle.
        Glide.with(context)
                .load(item.getLdsSubPic())
                .into((ImageView) helper.getView(R.id.iv_pic));
    }
}
