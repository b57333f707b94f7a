/*
 * Binds items of a box's draw pool as a grid: each row shows the item name and its picture with
 * rounded corners, and shows a cover over the picture when ownFlag is 0.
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
import com.welrevo.myapplication.bean.BoxDetailBean;
import com.welrevo.myapplication.utils.CornerTransform;

import java.util.List;

public class CollectAdapter extends BaseQuickAdapter<BoxDetailBean.DataBean.LdsLuckDrawPoolListBean, BaseViewHolder> {
    private Context context;


    public CollectAdapter(Context context, int layoutResId, List<BoxDetailBean.DataBean.LdsLuckDrawPoolListBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BoxDetailBean.DataBean.LdsLuckDrawPoolListBean item) {
        helper.setText(R.id.tv_name, item.getLdsName());
        // A new transformation with a 5 dp radius is built on every bind; all four except flags
        // are false here, unlike the (false, false, true, true) used by the other card adapters.
        CornerTransform transformation = new CornerTransform(context, ConvertUtils.dp2px(5));
        transformation.setExceptCorner(false, false, false, false);
        // skipMemoryCache keeps these bitmaps out of Glide's memory cache, so a row scrolled back
        // into view decodes its image again.
        Glide.with(context)
                .asBitmap()
                .load(item.getLdsSubPic())
                .apply(RequestOptions.bitmapTransform(transformation)
                .skipMemoryCache(true))
                .into((ImageView) helper.getView(R.id.iv_pic));

        // Any nonzero flag hides the cover; both branches set visibility because holders are
        // reused.
        if(item.getOwnFlag() == 0){
            helper.setVisible(R.id.iv_pic_cover, true);
        } else {
            helper.setVisible(R.id.iv_pic_cover, false);
        }
    }
}
