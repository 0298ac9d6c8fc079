/*
 * Shows the user's profile page and reloads it through a presenter. initData registers for
 * EventBus, creates the presenter and starts an automatic pull-to-refresh, and each refresh calls
 * index(). index() sends the stored user id to the presenter, which reports back through newDatas
 * or showLoadFailMsg. Both of those end the refresh. newDatas fills the views, keeps the bean, QQ
 * number and unread-feedback count used by the click handler, and copies the avatar and nickname
 * into Application.userBean. When stepSwitch is not 1, the invite and code views stay hidden. A
 * FeedBackEvent with isLand() true triggers another load.
 */
package com.weldeza.every_movement.module.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.weldeza.every_movement.Application;
import com.weldeza.every_movement.R;
import com.weldeza.every_movement.module.home.MyDrawActivity;
import com.weldeza.every_movement.module.me.AddCodeActivity;
import com.weldeza.every_movement.module.me.FeedBackActivity;
import com.weldeza.every_movement.module.me.FeedBackMsgActivity;
import com.weldeza.every_movement.module.me.RelationActivity;
import com.weldeza.every_movement.module.me.SettingActivity;
import com.weldeza.tasklibrary.base.BaseFragment;
import com.weldeza.tasklibrary.base.BaseView;
import com.weldeza.tasklibrary.bean.MeBean;
import com.weldeza.tasklibrary.constant.ParamUtil;
import com.weldeza.tasklibrary.constant.SharedPreferenceHelper;
import com.weldeza.tasklibrary.event.FeedBackEvent;
import com.weldeza.tasklibrary.mvp.home.present.MePresentImpl;
import com.weldeza.tasklibrary.utils.NumAnim;
import com.weldeza.tasklibrary.utils.Utils;
import com.xutli.cn.RxToast;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class MeFragment extends BaseFragment implements BaseView<MeBean> {
    @BindView(R.id.my_smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.audit_layout1)
    LinearLayout   linearLayout;

    @BindView(R.id.Score_points_today)
    TextView Score_points_today;
    @BindView(R.id.current_integral)
    TextView current_integral;
    @BindView(R.id.todayCoin)
    TextView todayCoin;
    @BindView(R.id.receiveCoin)
    TextView receiveCoin;

    /**
     * Created in initData. index() dereferences it, so it has to exist before the first refresh
     * fires.
     */
    MePresentImpl mePresent;
    @BindView(R.id.me_picture)
    ImageView me_picture;
    @BindView(R.id.me_name_tv)
    TextView mName;
    @BindView(R.id.me_invitation_code_tv)
    TextView mCode;
    @BindView(R.id.me_id_tv)
    TextView mID;
    @BindView(R.id.me_add_code)
    TextView mAddCode;
    @BindView(R.id.red_count_tv)
    TextView mRedCountTv;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.receiveCoin_layout)
    LinearLayout receiveCoin_layout;
    @BindView(R.id.my_bmi_layout)
    RelativeLayout my_bmi_layout;
    @BindView(R.id.withdrawBalance)
    TextView withdrawBalance;//可提现获得的金币
    @BindView(R.id.my_gold)
    TextView my_gold;//总金币
    @BindView(R.id.my_invite_friends_layout)
    RelativeLayout my_invite_friends_layout;
    /**
     * Null until the first successful load. It is passed as the "qq" extra to RelationActivity.
     */
    private String mQQNumber;
    /**
     * The last profile received, or null before the first load. The contact-page click cases check
     * it and ignore taps while it is null.
     */
    MeBean bean;
    /**
     * Unread feedback count from the last load. The default 0 sends feedback taps to
     * FeedBackActivity.
     */
    private   int isRead;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onNetworkEvent(FeedBackEvent event) {
        if (event.isLand()) {
            index();
        }
    }

    @Override
    protected void initData() {
        // Matched by unregister in onDestroy. EventBus throws if the same subscriber is registered
        // twice without unregistering.
        EventBus.getDefault().register(this);
        // The refresh header draws over the content instead of pushing it down.
        smartRefreshLayout.setEnableHeaderTranslationContent(false);
        mePresent = new MePresentImpl(this, getActivity());
      // The spinner stops only when finishRefresh is called. That happens in newDatas, in
      // showLoadFailMsg, or in the early return in index().
      smartRefreshLayout. setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
              index();
            }
        });
      // Starts the first load without a user pull. It comes after mePresent is assigned because
      // the refresh callback leads to index(), which uses it.
      smartRefreshLayout.autoRefresh();
        // stepSwitch 1 shows the invite entry. Any other value hides the invite entry, the
        // add-code entry, relativeLayout and the audit layout.
        if (Application.userBean.getStepSwitch() == 1) {
            my_invite_friends_layout.setVisibility(View.VISIBLE);
        } else {
            my_invite_friends_layout.setVisibility(View.GONE);
            mAddCode.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * With no user loaded, it ends the refresh at once so the spinner does not stay up. Otherwise
     * it wraps the stored user id via ParamUtil.getParam and hands the request to the presenter.
     * The answer arrives later in newDatas or showLoadFailMsg.
     */
    private void index() {
        if (Application.userBean == null) {
            smartRefreshLayout.finishRefresh();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(getActivity()));
        mePresent.index(ParamUtil.getParam(map));
    }

    /**
     * 点击
     *
     * @param view
     */
    @OnClick({R.id.my_service_layout, R.id.me_add_code, R.id.my_feedback_layout,
            R.id.my_setting_layout, R.id.title_iv_right, R.id.code_copy,
            R.id.audit_layout1,R.id.my_gold,R.id.my_invite_friends_layout,R.id.withdrawBalance}
    )
    void OnClick(View view) {
        // A single Intent is shared by all cases, and each case sets its own target class. The
        // copy case never starts it.
        Intent mIntent = new Intent();
        switch (view.getId()) {
            case R.id.my_feedback_layout:
                   // With isRead 3, FeedBackMsgActivity opens with no extra. With isRead 0,
                   // FeedBackActivity opens with isRead 0 as an extra.
                   if (isRead>0)
                       mIntent.setClass(getActivity(), FeedBackMsgActivity.class);
                   else {
                       mIntent.setClass(getActivity(), FeedBackActivity.class);
                       mIntent.putExtra("isRead",isRead);
                   }
                startActivity(mIntent);
                break;
            case R.id.my_service_layout:
                // When Utils.isFastClick() returns false, or before the profile has loaded, the tap
                // is dropped and nothing opens.
                if (!Utils.isFastClick() || bean == null) {
                    return;
                }
                mIntent.setClass(getActivity(), RelationActivity.class);
                mIntent.putExtra("qq", mQQNumber);
                mIntent.putExtra("business", bean.getBusinessContacts());
                startActivity(mIntent);
                break;
            case R.id.title_iv_right:
                if (!Utils.isFastClick() || bean == null) {
                    return;
                }
                mIntent.setClass(getActivity(), RelationActivity.class);
                mIntent.putExtra("qq", mQQNumber);
                mIntent.putExtra("business", bean.getBusinessContacts());
                startActivity(mIntent);
                break;
            case R.id.my_setting_layout:
                if (!Utils.isFastClick()) {
                    return;
                }
                mIntent.setClass(getActivity(), SettingActivity.class);
                startActivity(mIntent);
                break;

            case R.id.me_add_code:
                if (!Utils.isFastClick()) {
                    return;
                }
                mIntent.setClass(getActivity(), AddCodeActivity.class);
                startActivity(mIntent);
                break;
            // Unlike the other navigation cases, this one has no isFastClick check. It opens
            // MyDrawActivity with type 1.
            case R.id.my_invite_friends_layout:
                mIntent.setClass(getActivity(), MyDrawActivity.class);
                mIntent.putExtra("type", 1);
                startActivity(mIntent);
                break;
            case R.id.code_copy:
                // Copies the invite code shown in mCode, not the bean field. Nothing is copied
                // while mCode is empty.
                if (TextUtils.isEmpty(mCode.getText().toString())) {
                    RxToast.normal("暂无复制数据");
                    break;
                }
                ClipboardManager clipboardManager = (ClipboardManager) getActivity()
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", mCode
                        .getText().toString());
                clipboardManager.setPrimaryClip(clipData);
                RxToast.normal("复制成功");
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
    public void showLoadFailMsg(Throwable t) {
        // Marks the refresh as failed. All views keep the values from the previous load.
        smartRefreshLayout.finishRefresh(false);
    }

    @Override
    public void newDatas(MeBean bean) {
        this.bean = bean;
        smartRefreshLayout.finishRefresh();
        mName.setText(this.bean.getNickName());
        // The ID shown comes from Application.userBean, not from the loaded bean.
        mID.setText("ID：" + Application.userBean.getUserId());
        // Appending "" turns the invite code into the text shown. For example, 12345 becomes
        // "12345".
        mCode.setText(this.bean.getInviteCode() + "");
        // my_gold and receiveCoin are animated through NumAnim, while todayCoin is set directly.
        NumAnim.startAnim(my_gold,this.bean.getCoin(),1000,0);
        todayCoin.setText(this.bean.getTodayCoin() + "");
        NumAnim.startAnim(receiveCoin,this.bean.getReceiveCoin(),1000,0);
        // A non-empty fromInviteCode means an inviter code is already recorded, so the add-code
        // entry is hidden. The stepSwitch check below can hide it again.
        if (!TextUtils.isEmpty(this.bean.getFromInviteCode())) {
            mAddCode.setVisibility(View.GONE);
        } else {
            mAddCode.setVisibility(View.VISIBLE);
        }
        mQQNumber = bean.getQq();
        // Copied into the shared user object so that other code reading Application.userBean sees
        // the new avatar and nickname.
        Application.userBean.setAvatar(this.bean.getAvatar());
        Application.userBean.setNickName(this.bean.getNickName());
        // The avatar URL is baseurl followed by the avatar path. default_img is shown while
        // loading and if the load fails, and the result is cropped to a circle.
        Glide.with(getActivity()).load(Application.userBean.getBaseurl() + this.bean.getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.default_img)
                .error(R.mipmap.default_img)
                .into(me_picture);
        // Kept for feedback click routing. A positive count shows the badge with that number, for
        // example 2 shows "2".
        isRead=this.bean.getIsRead();
        if (isRead > 0) {
          mRedCountTv.setVisibility(View.VISIBLE);
            mRedCountTv.setText(isRead + "");
        } else {
          mRedCountTv.setVisibility(View.GONE);
        }

        // mAddCode keeps the visibility of the invite-code check above when stepSwitch is 1.
        if (Application.userBean.getStepSwitch() == 1) {
            mCode.setVisibility(View.VISIBLE);
        } else {
            mCode.setVisibility(View.GONE);
            mAddCode.setVisibility(View.GONE);
            my_bmi_layout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in initData, so no more FeedBackEvents reach this
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
