/*
 * Binds each entry of a special box list to a card with its name and its icon, loaded with only
 * the top two corners rounded.
 */
package com.welrevo.myapplication.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welrevo.myapplication.R;
import com.welrevo.myapplication.bean.EggBoxSpecialBean;
import com.welrevo.myapplication.utils.CornerTransform;

import java.util.List;

public class EggBoxSpecialAdapter extends BaseQuickAdapter<EggBoxSpecialBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;

    public EggBoxSpecialAdapter(int layoutResId, List<EggBoxSpecialBean.DataBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EggBoxSpecialBean.DataBean.ListBean item) {
        // The transformation and the Glide request are rebuilt on every bind, with the 5 dp radius
        // converted to pixels for the device density.
        CornerTransform transformation = new CornerTransform(context, ConvertUtils.dp2px(5));
        //只是绘制左上角和右上角圆角
        transformation.setExceptCorner(false, false, true, true);
        // Memory caching is skipped, so each rebind decodes the bitmap again rather than reusing a
        // cached one.
        Glide.with(context)
                .asBitmap()
                .load(item.getIcon())
                .apply(RequestOptions.bitmapTransform(transformation)
                .skipMemoryCache(true))
                .into((ImageView) helper.getView(R.id.iv_pic));

        helper.setText(R.id.tv_name, item.getName());
    }

}
