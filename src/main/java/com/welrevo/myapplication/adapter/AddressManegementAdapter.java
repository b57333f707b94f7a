/*
 * Binds each address row of a list for managing saved addresses: name, phone, the full address
 * formed by joining province, city, region and detail text with no separator, and a marker showing
 * whether the entry is the default.
 */
package com.welrevo.myapplication.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welrevo.myapplication.R;
import com.welrevo.myapplication.bean.AddressAllListBean;

import java.util.List;

public class AddressManegementAdapter extends BaseQuickAdapter<AddressAllListBean.DataBean, BaseViewHolder> {
    public AddressManegementAdapter(int layoutResId, List<AddressAllListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AddressAllListBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_phone, item.getPhoneNumber())
                .setText(R.id.tv_address, item.getProvince() + item.getCity() + item.getRegion() + item.getDetailAddress());
        // Both branches set the icon and the label color because row holders are reused, so a
        // non-default row must undo a default row's styling.
        ImageView iv_select = helper.getView(R.id.iv_select);
        if(item.getDefaultStatus() == 1){
            iv_select.setImageResource(R.mipmap.select_y);
            helper.setTextColor(R.id.tv_moren, Color.rgb(255,138,0));
        }else {
            iv_select.setImageResource(R.mipmap.select_n);
            helper.setTextColor(R.id.tv_moren, Color.rgb(153,153,153));
        }
    }
}
