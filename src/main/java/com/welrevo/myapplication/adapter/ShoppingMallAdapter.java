/*
 * Binds shop items to cards with name, current price, struck-through original price, sale count, a
 * progress bar of sold versus stock, and a picture. Both prices pass through getPriceValue, which
 * drops a zero fractional part.
 */
package com.welrevo.myapplication.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welrevo.myapplication.R;
import com.welrevo.myapplication.bean.ShopMallListBean;
import com.welrevo.myapplication.view.CustomProgressBar;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ShoppingMallAdapter extends BaseQuickAdapter<ShopMallListBean.DataBean.ListBean, BaseViewHolder> {
    private Context context;

    public ShoppingMallAdapter(Context context, int layoutResId, List<ShopMallListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShopMallListBean.DataBean.ListBean item) {
        String price = getPriceValue(item.getPrice());
        String originalPrice = getPriceValue(item.getOriginalPrice());

        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_price_now, "¥" + price)
                .setText(R.id.tv_sum, "已抢" + item.getSale() + "件");

        TextView tv_old_price = helper.getView(R.id.tv_price_old);
        tv_old_price.setText("¥" + originalPrice);
        // ORing the strike-through flag onto the existing flags keeps the other paint flags, and
        // repeating it on a reused view has no further effect.
        tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//加删除线

        CustomProgressBar progressBar = helper.getView(R.id.progress_bar);
        try {
            double sold = 0.0;
            sold += item.getSale();
            double stock = item.getStock() + 0.0;
            // Sold over stock as a percentage, e.g. 30 sold of 120 stock gives 25.
            // No stock counts as sold out.
            float progress = stock == 0 ? 100 : (float) ((sold / stock) * 100);
            progressBar.setProgress(progress);
        }catch (Exception e){
            // If reading sale or stock or computing the ratio throws, the bar is shown full.
            progressBar.setProgress(100);
        }
        progressBar.setState(CustomProgressBar.STATE_PROGRESS);

        Glide.with(context).load(item.getPic()).into((ImageView) helper.getView(R.id.iv_pic));
    }

    /**
     * Returns a whole-number price without a decimal part: "12.0" gives "12", while "12.5" stays
     * "12.5". Text that does not parse, including null, is returned unchanged. A value beyond int
     * range saturates the int cast, so the difference is nonzero and the double's own string, such
     * as "1.0E10", is returned.
     */
    @NotNull
    private String getPriceValue(String price){
        String priceV = price;
        try {
            double priceD  =  Double.parseDouble(price);
            int priceI = (int)priceD;
            if ((priceD - priceI) == 0) {
                priceV = "" + priceI;
            }else {
                priceV = "" + priceD;
            }
        }catch (Exception e){
            // not a number: keep the original text
        }
        return priceV;
    }
}
