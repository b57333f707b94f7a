/*
 * Presenter that fetches a dictionary list and paged content with OkGo, parses each response body
 * with fastjson into a bean, and hands the result to the view it was built with. A response code
 * of 200 sends the list to the view, any other code shows the server's message as a toast, and a
 * transport error goes to view.netErr. getDist supplies the entries whose names getTitleList turns
 * into titles, and getContent then loads the list for a chosen type and category.
 */
package com.welrevo.myapplication.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welrevo.myapplication.bean.DictBean;
import com.welrevo.myapplication.bean.OuHuangChouBean;
import com.welrevo.myapplication.mvp.contract.OuHuangChouContract;

import java.util.ArrayList;
import java.util.List;

public class OuHuangChouPresenter implements OuHuangChouContract.Presenter {
    /**
     * Set once in the constructor and called from every callback; the presenter keeps no other
     * state.
     */
    OuHuangChouContract.View view;

    public OuHuangChouPresenter(OuHuangChouContract.View view) {
        this.view=view;
    }
    @Override
    public List<String> getTitleList(List<DictBean.DataBean.ListBean> dictList) {
        // Keeps the order of dictList, so title i matches entry i; an empty list yields an empty
        // list.
        List<String> TitleList=new ArrayList<>();
        for(int i=0;i<dictList.size();i++){
            TitleList.add(dictList.get(i).getName());
        }
        return TitleList;
    }

    @Override
    public void getDist() {
        // Asks for only the first page of at most 50 entries, so entries beyond 50 are never
        // returned here.
        OkGo.<String>get("https://api.example/main/listDict")
                .params("type","draw_type")
                .params("pageNum",1)
                .params("pageSize",50)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DictBean dictBean= JSON.parseObject(response.body(),DictBean.class);
                        if(dictBean.getCode()==200){
                            view.initView(dictBean.getData().getList());
                        }else{
                            ToastUtils.showShort(dictBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.netErr(response);
                    }
                });
    }

    @Override
    public void getContent(int pageNum, int pageSize,String type, String category,boolean isInit) {
        OkGo.<String>get("https://api.example/luck/draw/listDraw")
                .params("pageNum",pageNum)
                .params("pageSize",pageSize)
                .params("type",type)
                .params("category",category)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        OuHuangChouBean ouHuangChouBean=JSON.parseObject(response.body(), OuHuangChouBean.class);
                        if(ouHuangChouBean.getCode()==200){
                            // The initial load leaves the loading indicator alone, while a later
                            // load dismisses it before updating the list.
                            if(isInit){
                                view.initContentList(ouHuangChouBean.getData().getList());
                            }else{
                                view.loadingDismiss();
                                // The flag tells the view whether the list starts over: pageNum 1
                                // gives true, pageNum 3 gives false.
                                view.refreshContentList(ouHuangChouBean.getData().getList(),pageNum == 1);
                            }
                        }else{
                            view.loadingDismiss();
                            ToastUtils.showShort(ouHuangChouBean.getMessage());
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
