/*
 * Shows the activity-description screen, with reward wording that depends on the user's step
 * switch. When the switch is 0, the reward lines are worded in points and then hidden, along with
 * the prize note and the third-step view. Any other value words them in coins and leaves them
 * visible. Back in the title bar finishes the activity.
 */
package com.weldeza.every_movement.module.home;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weldeza.every_movement.Application;
import com.weldeza.every_movement.R;
import com.weldeza.tasklibrary.base.BaseActivity;

public class DescriptionActivity extends BaseActivity {
    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.integral_or_gold)
    TextView integral_or_gold;
    @BindView(R.id.my_int)
    TextView my_int;
    @BindView(R.id.third_step)
    TextView third_step;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_description;
    }

    @Override
    protected void initData() {
        mTitle.setText("活动说明");
        // Application.userBean must already be set when initData runs. Only 0 takes the hiding
        // branch; every other value gets the coin text.
        if (Application.userBean.getStepSwitch() == 0) {
            integral_or_gold.setText("(1) 3000步：红包总额=报名人数x30积分\n(2) 8000步：红包总额=报名人数x1000积分");
            my_int.setVisibility(View.GONE);
            integral_or_gold.setVisibility(View.GONE);
            my_int.setText("步数达标赛奖金将于比赛结束后一个工作日内发放到用户账户中，请在“我的→当前积分”中查看。");
            third_step.setVisibility(View.GONE);
        } else {
            my_int.setText("步数达标赛奖金将于比赛结束后一个工作日内发放到用户账户中，请在“我的→当前金币”中查看。");
            integral_or_gold.setText("(1) 3000步：红包总额=报名人数x30金币\n(2) 8000步：红包总额=报名人数x1000金币");
        }
    }

    @OnClick(R.id.title_layout_back)
    void OnClick(View view) {
        if (view.getId() == R.id.title_layout_back) {
            finish();
        }
    }
}
