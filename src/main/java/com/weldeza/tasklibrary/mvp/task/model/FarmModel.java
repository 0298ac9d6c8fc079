/*
 * Sends six farm-related requests through HttpData, each with the access token and an anonymous
 * RxJava Observer, and routes the reply to the farm presenter. Each method returns at once, and
 * the result comes back through onNext or onError. Every error goes to showLoadFailMsg and
 * onCompleted is ignored. The class has no fields, so requests can be made in any order.
 */
package com.weldeza.tasklibrary.mvp.task.model;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.FarmBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.mvp.task.present.IFarmPresentImpl;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;

import rx.Observer;

public class FarmModel {

    /**
     * The farm list arrives as a FarmBean and goes to newDatas.
     */
    public void getFarmList(String accessToken, final IFarmPresentImpl farmPresent) {
        HttpData.getInstance().getFarmList(accessToken, new Observer<FarmBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                farmPresent.showLoadFailMsg(e);
            }

            @Override
            public void onNext(FarmBean bean) {
                farmPresent.newDatas(bean);
            }
        });
    }

    /**
     * The sow reply, a GoldBean, goes to onSuccess.
     */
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
            public void onNext(GoldBean bean) {
                farmPresent.onSuccess(bean);
            }
        });
    }

    /**
     * This also routes its GoldBean to onSuccess, the same callback as getFarmSow, so the
     * presenter cannot tell the two replies apart by callback alone.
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
            public void onNext(GoldBean bean) {
                farmPresent.onSuccess(bean);
            }
        });
    }

    /**
     * The prop reply, a GoldBean, goes to onSuccess1.
     */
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
            public void onNext(GoldBean bean) {
                farmPresent.onSuccess1(bean);
            }
        });
    }

    /**
     * The gather reply is a plain BaseBean and goes to onSuccess2.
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
            public void onNext(BaseBean bean) {
                farmPresent.onSuccess2(bean);
            }
        });
    }

    /**
     * The seed reply, also a BaseBean, goes to onSuccess3, so it is kept apart from the gather
     * reply by the callback used.
     */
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
            public void onNext(BaseBean bean) {
                farmPresent.onSuccess3(bean);
            }
        });
    }
}
