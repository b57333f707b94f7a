/*
 * Binds items of the draw list to cards with a progress bar, a top-rounded picture and a ¥ price.
 * The bar is given the constant progress 80 and the text "100" on every bind, so it does not vary
 * between items.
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
import com.welrevo.myapplication.bean.OuHuangChouBean;
import com.welrevo.myapplication.utils.CornerTransform;
import com.welrevo.myapplication.utils.NumFormatUtil;
import com.welrevo.myapplication.view.CustomProgressBar2;

import java.util.List;

public class OuHuangChou1Adapter extends BaseQuickAdapter<OuHuangChouBean.DataBean.ListBean, BaseViewHolder> {
    private Context context;

    public OuHuangChou1Adapter(int layoutResId, List<OuHuangChouBean.DataBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OuHuangChouBean.DataBean.ListBean item) {
        CustomProgressBar2 progressBar2 = helper.getView(R.id.progress_bar);
        progressBar2.setProgress(Float.parseFloat("80"), "100");
        progressBar2.setState(CustomProgressBar2.STATE_PROGRESS);
        // The price is formatted first but written into the view only at the end; the item's title
        // and other fields are not shown by this adapter.
        String price = NumFormatUtil.geStringValue(item.getMultiPrice());

        // Uses the same 5 dp top-rounded transformation and memory-cache skip as the other card
        // adapters, rebuilt on each bind.
        CornerTransform transformation = new CornerTransform(context, ConvertUtils.dp2px(5));
        //只是绘制左上角和右上角圆角
        transformation.setExceptCorner(false, false, true, true);
        Glide.with(context)
                .asBitmap()
                .load(item.getLdsPic())
                .apply(RequestOptions.bitmapTransform(transformation)
                .skipMemoryCache(true))
                .into((ImageView) helper.getView(R.id.iv_pic));

        helper.setText(R.id.tv_price, "¥" + price);
    }
}
