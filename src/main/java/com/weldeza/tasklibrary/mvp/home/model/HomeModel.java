/*
 * Backs the home screen with six HttpData requests whose results all return to one
 * IHomePresentImpl. The presenter separates the replies by method. The home data goes to newDatas,
 * and the lottery, random, exchange, award and step-update replies go to onSuccess through
 * onSuccess4, in that order. The numbered suffix is therefore the only link between a reply and
 * its request. Failures of every request share showLoadFailMsg, and four of the six calls yield a
 * GoldBean.
 */
package com.weldeza.tasklibrary.mvp.home.model;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.bean.HomeBean;
import com.weldeza.tasklibrary.mvp.home.present.IHomePresentImpl;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;

import rx.Observer;

public class HomeModel {
    /**
     * Home data is the only call here routed to newDatas rather than to an onSuccess variant.
     */
    public void getHomeData(String params, final IHomePresentImpl listener) {
        HttpData.getInstance().getHome(params, new Observer<HomeBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {

                listener.showLoadFailMsg(throwable);
            }

            @Override
            public void onNext(HomeBean bean) {
                listener.newDatas(bean);
            }
        });
    }

    public void getHomeLottery(String params, final IHomePresentImpl listener) {
        HttpData.getInstance().getHomeLottery(params, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {

                listener.showLoadFailMsg(throwable);
            }

            @Override
            public void onNext(GoldBean bean) {
                listener.onSuccess(bean);
            }
        });
    }

    /**
     * Returns the same GoldBean type as getHomeLottery, but the reply goes to onSuccess1 so the
     * presenter can keep the two apart.
     */
    public void getRandom(String params, final IHomePresentImpl listener) {
        HttpData.getInstance().getRandom(params, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {

                listener.showLoadFailMsg(throwable);
            }

            @Override
            public void onNext(GoldBean bean) {
                listener.onSuccess1(bean);
            }
        });
    }


    public void getExchange(String params, final IHomePresentImpl listener) {
        HttpData.getInstance().getExchange(params, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {

                listener.showLoadFailMsg(throwable);
            }

            @Override
            public void onNext(GoldBean bean) {
                listener.onSuccess2(bean);
            }
        });
    }


    /**
     * Award results use onSuccess3; the GoldBean calls differ only in their endpoint and callback.
     */
    public void getAward(String params, final IHomePresentImpl listener) {
        HttpData.getInstance().getAward(params, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {

                listener.showLoadFailMsg(throwable);
            }

            @Override
            public void onNext(GoldBean bean) {
                listener.onSuccess3(bean);
            }
        });
    }


    /**
     * The step update reports a plain BaseBean to onSuccess4, the last of the numbered callbacks.
     */
    public void getStepsUpdate(String params, final IHomePresentImpl listener) {
        HttpData.getInstance().getStepsUpdate(params, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {

                listener.showLoadFailMsg(throwable);
            }

            @Override
            public void onNext(BaseBean bean) {
                listener.onSuccess4(bean);
            }
        });
    }

}
