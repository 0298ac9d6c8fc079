/*
 * Drives a DifferClockView through four requests on one DifferClockModel. Each request shows the
 * view's progress indicator and gives the model this presenter as the IDifferClockPresentImpl
 * callback target. Results come back through one callback method per bean type, plus
 * showLoadFailMsg for errors. Every callback hides progress before forwarding, so the view reacts
 * with the indicator already down.
 */
package com.weldeza.tasklibrary.mvp.home.present;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.DifferChangeBean;
import com.weldeza.tasklibrary.bean.DifferClockBean;
import com.weldeza.tasklibrary.bean.DifferSoonerBean;
import com.weldeza.tasklibrary.mvp.home.model.DifferClockModel;
import com.weldeza.tasklibrary.mvp.home.view.DifferClockView;

public class DifferClockPresentImpl implements IDifferClockPresentImpl {
    DifferClockView clockView;
    DifferClockModel differClockModel;
    public DifferClockPresentImpl(DifferClockView clockView) {
        this.clockView=clockView;
        differClockModel=new DifferClockModel();
    }

    @Override
    public void newDatas(DifferClockBean bean) {
        clockView.hideProgress();
        clockView.newDatas(bean);
    }

    @Override
    public void onSuccess(DifferSoonerBean bean) {
        clockView.hideProgress();
        clockView.onSuccess(bean);
    }

    @Override
    public void onSuccess1(DifferChangeBean bean) {
        clockView.hideProgress();
        clockView.onSuccess1(bean);

    }

    @Override
    public void onSuccess2(BaseBean bean) {
        clockView.hideProgress();
        clockView.onSuccess2(bean);
    }

    @Override
    public void showLoadFailMsg(Throwable e) {
        clockView.hideProgress();
        clockView.showLoadFailMsg(e);

    }
    /**
     * The four requests share one view and one indicator, and the presenter keeps no count of
     * pending calls. Every callback calls hideProgress, whichever request it answers.
     */
    public void getDifferSooner(String params) {
        clockView.showProgress();
        differClockModel.getDifferSooner(params, this);
    }
    public void getDifferClock(String params) {
        clockView.showProgress();
        differClockModel.getDifferClock(params, this);
    }
    public void getDifferReplace(String params) {
        clockView.showProgress();
        differClockModel.getDifferReplace(params, this);
    }
    public void getDifferSaveImage(String params) {
        clockView.showProgress();
        differClockModel.getDifferSaveImage(params, this);
    }
}
