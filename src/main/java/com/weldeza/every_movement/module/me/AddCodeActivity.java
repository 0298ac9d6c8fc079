/*
 * Checks the typed code on the device, then sends it with the stored user id through the
 * presenter. The presenter is created in initData and receives this activity, which implements
 * BaseView. Its results therefore come back through the BaseView methods below. A loading dialog
 * shows during the request and a toast reports failures. On success, a toast appears, an event is
 * posted and the screen closes.
 */
package com.weldeza.every_movement.module.me;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weldeza.every_movement.R;
import com.weldeza.tasklibrary.base.BaseActivity;
import com.weldeza.tasklibrary.base.BaseView;
import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.constant.ParamUtil;
import com.weldeza.tasklibrary.constant.SharedPreferenceHelper;
import com.weldeza.tasklibrary.event.FeedBackEvent;
import com.weldeza.tasklibrary.mvp.home.present.AddCodePresentImpl;
import com.xutli.cn.RxToast;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 填写邀请码: the user enters the invite code of the friend who invited them. On success the Me page
 * reloads (FeedBackEvent) and hides its entry to this screen.
 */
public class AddCodeActivity extends BaseActivity implements BaseView<BaseBean> {
    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.add_code_et)
    EditText mCodeEt;
    AddCodePresentImpl addCodePresent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_code;
    }

    @Override
    protected void initData() {
        mTitle.setText("填写邀请码");
        addCodePresent = new AddCodePresentImpl(this, this);
    }

    @OnClick({R.id.title_layout_back, R.id.add_code_submit})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.add_code_submit:
                // trim() makes a blank or spaces-only entry count as empty. It also strips spaces
                // around a pasted code before it is sent.
                String code = mCodeEt.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    RxToast.normal("请输入邀请码");
                    break;
                }
                // The map holds exactly two entries, userId and inviteCode. ParamUtil.getParam
                // turns it into the parameters that the presenter's index call takes.
                Map<String, Object> map = new HashMap<>();
                map.put("userId", SharedPreferenceHelper.getUerID(this));
                map.put("inviteCode", code);
                addCodePresent.index(ParamUtil.getParam(map));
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

    /**
     * A refused code (unknown, the user's own, or one already entered) comes back as the
     * server's message.
     */
    @Override
    public void showLoadFailMsg(Throwable throwable) {
        RxToast.normal(throwable.getMessage());
    }

    @Override
    public void newDatas(BaseBean datas) {
        // Success uses no field of the returned bean; reaching this method is the signal.
        RxToast.normal("填写成功");
        // The event is posted before finish(), so subscribers such as the Me page are told while
        // this screen is closing.
        EventBus.getDefault().post(new FeedBackEvent(true));
        finish();
    }
}
