/*
 * Runs the feedback form screen. initData sets up the title bar and picks the right-hand icon from
 * the "isRead" intent extra. It also creates the FeedBackPresentImpl with this activity as its
 * view, and adds a live character counter plus a length cap to the input. On submit, OnClick
 * checks the content and phone number, builds a contact/content/userId map, wraps it with
 * ParamUtil.getParam and passes it to feedBackPresent.index. The BaseView callbacks newDatas and
 * showLoadFailMsg then either toast and close the screen or toast the error.
 */
package com.weldeza.every_movement.module.me;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weldeza.every_movement.R;
import com.weldeza.tasklibrary.base.BaseActivity;
import com.weldeza.tasklibrary.base.BaseView;
import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.constant.ParamUtil;
import com.weldeza.tasklibrary.constant.SharedPreferenceHelper;
import com.weldeza.tasklibrary.mvp.home.present.FeedBackPresentImpl;
import com.weldeza.tasklibrary.utils.SoftKeyboardUtils;
import com.weldeza.tasklibrary.utils.VerifyUtils;
import com.xutli.cn.RxToast;

import java.util.HashMap;
import java.util.Map;

public class FeedBackActivity extends BaseActivity implements BaseView<BaseBean> {

    /**
     * Created in initData and used only by the submit branch of OnClick.
     */
    FeedBackPresentImpl feedBackPresent;
    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.input_et2)
    EditText mInputEt;
    @BindView(R.id.count_tv2)
    TextView mCountTv;
    @BindView(R.id.title_layout_right)
    RelativeLayout mTitleRight;
    @BindView(R.id.re_title)
    RelativeLayout relativeLayout;
    @BindView(R.id.title_iv_right)
    ImageView mRightIv;

    //最大字数
    private int maxLength = 60;
    @BindView(R.id.submit_feed)
    TextView submit_feed;
    @BindView(R.id.mobile_et)
    TextView mPhone;

    /**
     * Holds the "isRead" extra; it is only read in initData to choose the right-hand icon.
     */
    private int isRead;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initData() {
        relativeLayout.setBackgroundResource(R.color.white);
        mTitle.setText("意见反馈");
        mTitleRight.setVisibility(View.VISIBLE);
        mRightIv.setVisibility(View.VISIBLE);

        isRead = getIntent().getIntExtra("isRead",0);
        // Only the value 1 selects feedback_msg_icon; the default 0 and any other value select
        // feedback_msg_icon_no.
        if (isRead ==1){
            mRightIv.setBackgroundResource(R.mipmap.feedback_msg_icon);
        }else {
            mRightIv.setBackgroundResource(R.mipmap.feedback_msg_icon_no);
        }
        feedBackPresent = new FeedBackPresentImpl(this,this);
        //动态显示已输入字数
        mInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against maxLength: 12 typed characters give "12/60".
                // The LengthFilter set below caps input at maxLength, so the count never goes past
                // 60/60.
                mCountTv.setText(editable.length()+"/"+maxLength);
            }
        });
        //字数限制
        mInputEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        // The cast requires submit_feed's background to be a GradientDrawable, or it throws
        // ClassCastException; the fill and the 1-pixel stroke both get the same colour.
        GradientDrawable myGrad = (GradientDrawable)submit_feed.getBackground();
        myGrad.setColor(Color.parseColor("#0088FF"));
        myGrad.setStroke(1, Color.parseColor("#0088FF"));
    }

    @OnClick({R.id.title_layout_back,R.id.submit_feed,R.id.title_iv_right})
    void OnClick(View view){
        switch (view.getId()){
            case R.id.title_layout_back:
                // Closing waits 500 ms, and finish also runs in the catch, so the screen closes
                // even if hiding the soft keyboard throws.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            SoftKeyboardUtils.hideSoftKeyboard(FeedBackActivity.this);
                            finish();
                        }catch (Exception e){
                            finish();
                        }
                    }
                }, 500);
                break;
            case R.id.submit_feed:
                // The content is trimmed, so input of only spaces counts as empty and stops the
                // submit with a toast.
                String content = mInputEt.getText().toString().trim();
                if(TextUtils.isEmpty(content)){
                    RxToast.info("请输入反馈内容");
                    return;
                }
                // The phone is checked in two steps, empty and then VerifyUtils.isPhoneNum; each
                // failure shows a toast and returns before any request is made.
                String phone = mPhone.getText().toString().trim();
                if(TextUtils.isEmpty(phone)){
                    RxToast.info("手机号不能为空");
                    return;
                }
                if(!VerifyUtils.isPhoneNum(phone)){
                    RxToast.info("手机号格式不正确");
                    return;
                }
                // The request carries the keys contact, content and userId; userId comes from
                // SharedPreferenceHelper.getUerID.
                Map<String,Object> feedparams = new HashMap<>();
                feedparams.put("contact",phone);
                feedparams.put("content",content);
                feedparams.put("userId", SharedPreferenceHelper.getUerID(this));
                feedBackPresent.index(ParamUtil.getParam(feedparams));
                break;
            case R.id.title_iv_right:
                startActivity(new Intent(FeedBackActivity.this,FeedBackMsgActivity.class));
                break;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }


    @Override
    public void newDatas(BaseBean baseBean) {
        // On success, a toast appears and the screen closes after 1000 ms with the same
        // keyboard-then-finish steps as the back button.
        RxToast.info("提交成功，等待反馈");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    SoftKeyboardUtils.hideSoftKeyboard(FeedBackActivity.this);
                    finish();
                }catch (Exception e){
                    finish();
                }
            }
        }, 1000);
    }

    @Override
    public void showLoadFailMsg(Throwable throwable) {
        // The throwable's message is shown as is in a toast.
        RxToast.info(throwable.getMessage());
    }
}
