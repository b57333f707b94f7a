/*
 * Binds each cabinet item: a top-rounded picture, a selection icon with a cover shown while the
 * item is selected, and the time left until its expiry. The countdown is computed from the current
 * clock at bind time, so it only changes when the row is rebound.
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
import com.welrevo.myapplication.bean.EggCabinetDataBean;
import com.welrevo.myapplication.utils.CornerTransform;

import java.util.Date;
import java.util.List;

public class EggCabineAdapter extends BaseQuickAdapter<EggCabinetDataBean.DataBean, BaseViewHolder> {

    private Context context;

    public EggCabineAdapter(int layoutResId, List<EggCabinetDataBean.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EggCabinetDataBean.DataBean item) {
        CornerTransform transformation = new CornerTransform(context, ConvertUtils.dp2px(5));
        //只是绘制左上角和右上角圆角
        transformation.setExceptCorner(false, false, true, true);
        Glide.with(context)
                .asBitmap()
                .load(item.getPic())
                .apply(RequestOptions.bitmapTransform(transformation)
                .skipMemoryCache(true))
                .into((ImageView) helper.getView(R.id.iv_pic));

        // Selected rows show the cover; unselected rows set it GONE, so it takes no layout space.
        ImageView iv_select = helper.getView(R.id.iv_select);
        if(item.isSelect()){
            iv_select.setImageResource(R.mipmap.select_y1);
            helper.setVisible(R.id.rl_cover, true);
        }else {
            iv_select.setImageResource(R.mipmap.select_n1);
            helper.setGone(R.id.rl_cover, true);
        }

        try {
            long nowTime = new Date().getTime();
            // Subtracts the current epoch milliseconds from the expiry value; a negative result
            // shows the expired label instead of a countdown.
            long leftTime = item.getExpireTime() - nowTime;
            if(leftTime < 0){
                helper.setText(R.id.tv_limit_time, "商品已过期");
            }else {
                // Splits the remainder into whole days, hours and minutes, dropping seconds; for
                // example 90,061,000 ms gives 1 day with 3,661,000 ms left, then 1 hour with
                // 61,000 ms left, then 1 minute, shown as 1天1小时1分.
                long leftDay = leftTime / (24 * 60 * 60 * 1000); //天
                long leftTimeAfterDays = leftTime - (leftDay * 24 * 60 * 60 * 1000); //小时
                long leftHour = leftTimeAfterDays / (60 * 60 * 1000);
                long leftTimeAfterHours = leftTimeAfterDays - (leftHour * 60 * 60 * 1000); //分钟
                long leftMinute = leftTimeAfterHours / (60 * 1000);
                helper.setText(R.id.tv_limit_time,
                        leftDay+"天"+leftHour+"小时"+leftMinute+"分");
            }

        }catch (Exception e){
            // Any exception while reading the expiry or formatting the countdown falls back to
            // placeholder text.
            helper.setText(R.id.tv_limit_time, "？？？");
        }
    }
}
