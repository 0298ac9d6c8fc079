/*
 * Fetches withdrawal records and relays the outcome to a generic SplashView. getWithDrawRecord
 * shows the progress indicator and passes this presenter to the model as its listener. The model
 * later calls onSuccess or onFailure, and each one hands the view the data or the error before
 * hiding the progress indicator.
 */
package com.weldeza.tasklibrary.mvp.home.present;

import android.content.Context;

import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.WithDrawRecordBean;
import com.weldeza.tasklibrary.mvp.home.model.WithDrawRecordModel;
import com.weldeza.tasklibrary.mvp.home.view.SplashView;

public class WithDrawRecordPresentImpl implements OnLoadDataListListener<WithDrawRecordBean> {
    WithDrawRecordModel withDrawRecordModel;
    SplashView<WithDrawRecordBean> withDrawRecordView;
    Context context;

    public WithDrawRecordPresentImpl(SplashView<WithDrawRecordBean> withDrawRecordView, Context context) {
        this.withDrawRecordView = withDrawRecordView;
        this.context = context;
        // Each presenter builds its own model, which holds no reference back until a request
        // passes one in.
        withDrawRecordModel = new WithDrawRecordModel();
    }

    public void getWithDrawRecord(String accessToken) {
        withDrawRecordView.showProgress();
        // The result does not come back from this call; it arrives later through onSuccess or
        // onFailure on this object.
        withDrawRecordModel.getWithDrawRecord(accessToken, this);
    }

    @Override
    public void onSuccess(WithDrawRecordBean record) {
        // The data reaches the view before the indicator is hidden, so the view never shows an
        // idle state without its new content.
        withDrawRecordView.newDatas(record);
        withDrawRecordView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        withDrawRecordView.showLoadFailMsg(e);
        withDrawRecordView.hideProgress();
    }
}
