package com.weldeza.every_movement.module.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weldeza.every_movement.R;
import com.weldeza.every_movement.adapter.WelfareRedPackageAdapter;
import com.weldeza.tasklibrary.base.BaseActivity;
import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.RedDrawBean;
import com.weldeza.tasklibrary.bean.RedDrawDetailBean;
import com.weldeza.tasklibrary.constant.ParamUtil;
import com.weldeza.tasklibrary.constant.SharedPreferenceHelper;
import com.weldeza.tasklibrary.mvp.task.present.RedDrawPresent;
import com.weldeza.tasklibrary.mvp.task.view.RedDrawView;
import com.weldeza.tasklibrary.utils.Utils;
import com.xutli.cn.RxToast;

import java.util.HashMap;
import java.util.Map;

/**
 * 福利红包: the red envelope draws on offer. A row's button (statuses 0 and 1) opens the detail
 * screen, where the user signs up or raises the odds; the title bar opens 我的抽奖 and the rules.
 */
public class WelfareRedPackageActivity extends BaseActivity implements RedDrawView {
    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.welfare_recycler)
    RecyclerView recyclerView;
    WelfareRedPackageAdapter adapter;
    RedDrawPresent redDrawPresent;
    /**
     * From the last answer; forwarded to the detail screen.
     */
    private int drawTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welfare_red_package;
    }

    @Override
    protected void initData() {
        mTitle.setText("福利红包");
        redDrawPresent = new RedDrawPresent(this);
        adapter = new WelfareRedPackageAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // The button opens the same detail screen as the row, with the status read at click time.
        adapter.setOnItemClickListener(new WelfareRedPackageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id, int status) {
                Intent intent = new Intent(WelfareRedPackageActivity.this, RedDetailActivity.class);
                intent.putExtra("redEnvelopeId", id);
                intent.putExtra("status", status);
                intent.putExtra("drawTime", drawTime);
                startActivity(intent);
            }
        });
    }

    /**
     * Reloads on every return, since signing up on the detail screen changes the statuses.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getRedDraw();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the row countdowns, so no onTick touches the views after this screen is gone.
        adapter.cancelAllTimers();
    }

    @OnClick({R.id.title_layout_back, R.id.my_draw_tv, R.id.rule_tv})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.my_draw_tv:
                if (Utils.isFastClick()) {
                    startActivity(new Intent(this, MyDrawActivity.class));
                }
                break;
            case R.id.rule_tv:
                if (Utils.isFastClick()) {
                    startActivity(new Intent(this, Description2Activity.class));
                }
                break;
        }
    }

    private void getRedDraw() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        redDrawPresent.getRedDraw(ParamUtil.getParam(map));
    }

    @Override
    public void newDatas(RedDrawBean bean) {
        drawTime = bean.getDrawTime();
        adapter.loadData(bean.getRedEnvelopeList(), drawTime);
    }

    @Override
    public void onSuccess(BaseBean bean) {

    }

    @Override
    public void onSuccess1(RedDrawDetailBean bean) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showLoadFailMsg(Throwable throwable) {
        RxToast.normal(throwable.getMessage());
    }
}
