/*
 * Requests a red packet through a RedPacketModel for a GoldBean view. getRedPacket shows progress
 * and passes this presenter as a typed listener. Each callback hides progress before forwarding
 * the bean or the error.
 */
package com.weldeza.tasklibrary.mvp.home.present;

import com.weldeza.tasklibrary.base.BaseView;
import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.mvp.home.model.RedPacketModel;

public class RedPacketPresent implements OnLoadDataListListener<GoldBean> {
    BaseView<GoldBean> redPacketView;
    RedPacketModel redPacketModel;

    public RedPacketPresent(BaseView<GoldBean> redPacketView) {
        this.redPacketView = redPacketView;
        redPacketModel = new RedPacketModel();
    }

    @Override
    public void onSuccess(GoldBean bean) {
        redPacketView.hideProgress();
        redPacketView.newDatas(bean);
    }

    /**
     * Failures also hide progress before the view shows the error.
     */
    @Override
    public void onFailure(Throwable e) {
        redPacketView.hideProgress();
        redPacketView.showLoadFailMsg(e);
    }

    public void getRedPacket(String params) {
        redPacketView.showProgress();
        redPacketModel.getRedPacket(params,this);
    }
}
