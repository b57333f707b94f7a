/*
 * Binds home page items to cards showing a top-rounded picture, title, price prefixed with the
 * yuan sign, and a like count with a suffix.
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
import com.welrevo.myapplication.bean.HomeContentBean;
import com.welrevo.myapplication.utils.CornerTransform;
import com.welrevo.myapplication.utils.NumFormatUtil;

import java.util.List;

public class HomeAdapter1 extends BaseQuickAdapter<HomeContentBean.DataBean.ListBean, BaseViewHolder> {
    private Context context;

    public HomeAdapter1(int layoutResId, List<HomeContentBean.DataBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeContentBean.DataBean.ListBean item) {
        // Rounded corners use a 5 dp radius; the except flags (false, false, true, true) go with
        // the note above that only the top two corners are drawn rounded.
        CornerTransform transformation = new CornerTransform(context, ConvertUtils.dp2px(5));
        //只是绘制左上角和右上角圆角
        transformation.setExceptCorner(false, false, true, true);
        // The image loads with the memory cache skipped, so each bind decodes the bitmap anew into
        // the view looked up by id on the holder.
        Glide.with(context).asBitmap().load(item.getLdsPic())
                .apply(RequestOptions.bitmapTransform(transformation).skipMemoryCache(true))
                .into((ImageView) helper.getView(R.id.iv_pic));

        String price = NumFormatUtil.geStringValue(item.getMultiPrice());

        helper.setText(R.id.tv_name, item.getLdsTitle())
                .setText(R.id.tv_price, "¥" + price)
                .setText(R.id.tv_like, item.getLikeCounts()+"人喜欢");
    }
}
