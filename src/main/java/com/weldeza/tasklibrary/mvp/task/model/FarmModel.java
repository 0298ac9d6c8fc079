package com.weldeza.tasklibrary.mvp.task.model;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.FarmBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.mvp.task.present.IFarmPresentImpl;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;

import rx.Observer;

/**
 * Routing: the list goes to newDatas, sow and mature go to onSuccess, prop to onSuccess1, gather
 * to onSuccess2 and seed to onSuccess3.
 */
public class FarmModel {

    public void getFarmList(String accessToken, final IFarmPresentImpl farmPresent) {
        HttpData.getInstance().getFarmList(accessToken, new Observer<FarmBean>() {
            @Override
            public void onCompleted() {
            }

            // Failures from all six requests share showLoadFailMsg, so the presenter cannot tell
            // which farm action failed.
            @Override
            public void onError(Throwable e) {
                farmPresent.showLoadFailMsg(e);
            }

            @Override
            public void onNext(FarmBean gson) {
                farmPresent.newDatas(gson);
            }
        });
    }

    public void getFarmSow(String accessToken, final IFarmPresentImpl farmPresent) {
        HttpData.getInstance().getFarmSow(accessToken, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                farmPresent.showLoadFailMsg(e);
            }

            @Override
            public void onNext(GoldBean gson) {
                farmPresent.onSuccess(gson);
            }
        });
    }

    /**
     * This shares onSuccess with getFarmSow. By callback alone, the presenter cannot tell a mature
     * reply from a sow reply.
     */
    public void getFarmMature(String accessToken, final IFarmPresentImpl farmPresent) {
        HttpData.getInstance().getFarmMature(accessToken, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                farmPresent.showLoadFailMsg(e);
            }

            @Override
            public void onNext(GoldBean gson) {
                farmPresent.onSuccess(gson);
            }
        });
    }

    public void getFarmProp(String accessToken, final IFarmPresentImpl farmPresent) {
        HttpData.getInstance().getFarmProp(accessToken, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                farmPresent.showLoadFailMsg(e);
            }

            @Override
            public void onNext(GoldBean gson) {
                farmPresent.onSuccess1(gson);
            }
        });
    }

    /**
     * Gather and seed both return BaseBean. Only the onSuccess2 and onSuccess3 split keeps them
     * apart.
     */
    public void getFarmGather(String accessToken, final IFarmPresentImpl farmPresent) {
        HttpData.getInstance().getFarmGather(accessToken, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                farmPresent.showLoadFailMsg(e);
            }

            @Override
            public void onNext(BaseBean gson) {
                farmPresent.onSuccess2(gson);
            }
        });
    }

    public void getFarmSeed(String accessToken, final IFarmPresentImpl farmPresent) {
        HttpData.getInstance().getFarmSeed(accessToken, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                farmPresent.showLoadFailMsg(e);
            }

            @Override
            public void onNext(BaseBean gson) {
                farmPresent.onSuccess3(gson);
            }
        });
    }
}
