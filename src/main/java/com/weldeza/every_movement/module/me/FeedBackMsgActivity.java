/*
 * Shows the user's feedback messages in a list. initData creates the FeedBackMsgPresentImpl and
 * requests data with only the stored userId, wrapped by ParamUtil.getParam. It then builds the
 * adapter and attaches it with a LinearLayoutManager. newDatas passes the bean's feedback list to
 * the adapter, and showProgress/hideProgress map to BaseActivity's loading dialog. The back button
 * posts a FeedBackEvent(true) on the default EventBus and then finishes.
 */
package com.weldeza.every_movement.module.me;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weldeza.every_movement.R;
import com.weldeza.every_movement.adapter.FeedBackMsgAdapter;
import com.weldeza.tasklibrary.base.BaseActivity;
import com.weldeza.tasklibrary.base.BaseView;
import com.weldeza.tasklibrary.bean.FeedBackMsgBean;
import com.weldeza.tasklibrary.constant.ParamUtil;
import com.weldeza.tasklibrary.constant.SharedPreferenceHelper;
import com.weldeza.tasklibrary.event.FeedBackEvent;
import com.weldeza.tasklibrary.mvp.home.present.FeedBackMsgPresentImpl;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FeedBackMsgActivity extends BaseActivity implements BaseView<FeedBackMsgBean> {


    @BindView(R.id.feed_back_msg_recycler)
    RecyclerView recyclerView;

    /**
     * Created in initData; newDatas fills it through loadData.
     */
    FeedBackMsgAdapter feedBackMsgAdapter;

    @BindView(R.id.title_tv_title)
    TextView mTitle;
    FeedBackMsgPresentImpl feedBackMsgPresent;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back_msg;
    }

    @Override
    protected void initData() {
        mTitle.setText("意见消息");
        feedBackMsgPresent = new FeedBackMsgPresentImpl(this,this);
        Map<String,Object> params = new HashMap<>();
        params.put("userId", SharedPreferenceHelper.getUerID(this));
        // The request sends only userId, read from SharedPreferenceHelper.getUerID.
        feedBackMsgPresent.index(ParamUtil.getParam(params));
        feedBackMsgAdapter = new FeedBackMsgAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(feedBackMsgAdapter);

    }

    @OnClick({R.id.title_layout_back})
    void OnClick(View view){
        switch (view.getId()){
            case R.id.title_layout_back:
                // The event is posted before finish, so subscribers receive it while this screen
                // is still closing.
                EventBus.getDefault().post(new FeedBackEvent(true));
                finish();
                break;
        }
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void newDatas(FeedBackMsgBean feedBackMsgBean) {
        // Passes getFeedbackList() straight to the adapter.
        feedBackMsgAdapter.loadData(feedBackMsgBean.getFeedbackList());
    }

    @Override
    public void showLoadFailMsg(Throwable throwable) {

    }

}
