/*
 * Loads and changes the data behind an egg-cabinet screen through three independent HTTP calls,
 * each parsing the JSON body with fastjson and reporting to the one view given at construction. A
 * reply counts as success only when its code field is 200; otherwise its message is shown as a
 * short toast, and transport failures go to view.netErr. The calls share no state beyond the view,
 * and their callbacks may arrive in any order.
 */
package com.welrevo.myapplication.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.CommonBean2;
import com.welrevo.myapplication.bean.EggCabinetDataBean;
import com.welrevo.myapplication.bean.HomeContentBean;
import com.welrevo.myapplication.mvp.contract.EggCabineContract;

public class EggCabinePresenter implements EggCabineContract.Presenter {
    /**
     * View that every callback reports to; set once in the constructor and not replaced anywhere
     * in this class.
     */
    EggCabineContract.View view;

    public EggCabinePresenter(EggCabineContract.View view) {
        this.view = view;
    }


    /**
     * Requests the bonus list; isInit picks initView for the first load and refreshView for later
     * ones, and both receive the same parsed data. On a non-200 code the loading indicator is
     * dismissed before the toast, while the two success branches do not call loadingDismiss here.
     */
    @Override
    public void getEggCabineData(boolean isInit) {
        OkGo.<String>get("https://api.sample-shop.example/cart/listBonus").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                EggCabinetDataBean bean = JSON.parseObject(response.body(), EggCabinetDataBean.class);
                if (bean.getCode() == 200) {
                    if (isInit) {
                        view.initView(bean.getData());
                    } else {
                        view.refreshView(bean.getData());
                    }
                } else {
                    view.loadingDismiss();
                    ToastUtils.showShort(bean.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                view.netErr(response);
            }
        });
    }

    /**
     * Posts the record id; a 200 reply asks the view to removeView. Loading is dismissed before
     * the code check, so it closes for both outcomes of a parsed reply.
     */
    @Override
    public void rebackDraw(int recordId) {
        OkGo.<String>post("https://api.sample-shop.example/cart/rebackDraw").params("recordId", recordId).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                CommonBean2 bean = JSON.parseObject(response.body(), CommonBean2.class);
                view.loadingDismiss();
                if (bean.getCode() == 200) {
                    view.removeView();
                } else {
                    ToastUtils.showShort(bean.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                view.netErr(response);
            }
        });
    }

    /**
     * Sends the same paged list request and parameters as the home content list, but only the
     * inner list of the data reaches setEmptyView, after loading is dismissed.
     */
    @Override
    public void getContent(int pageNum, int pageSize, String type, String category) {
        OkGo.<String>get("https://api.sample-shop.example/luck/draw/listDraw")
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
                .params("type", type)
                .params("category", category)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        HomeContentBean bean = JSON.parseObject(response.body(), HomeContentBean.class);
                        view.loadingDismiss();
                        if (bean.getCode() == 200) {
                            view.setEmptyView(bean.getData().getList());
                        } else {
                            ToastUtils.showShort(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.netErr(response);
                    }
                });
    }
}
