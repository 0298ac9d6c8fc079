/*
 * Shows a user's challenge record, made of summary figures plus a paged list, fetched through
 * MyChallengePresentImpl, which reports back through the BaseView callbacks. initData wires the
 * list, the pull-to-refresh and load-more handlers and issues the first request. Every request
 * goes through index(), which reads the shared pageNo and type fields. Results arrive in newDatas,
 * which replaces or appends to listBeans depending on isRefresh and stores the next-page flag that
 * load-more checks before asking for another page. Clicking either record header restyles both
 * headers, sets type to 1 or 2, resets to page 1, empties the list and requests again.
 */
package com.weldeza.every_movement.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.weldeza.every_movement.Application;
import com.weldeza.every_movement.R;
import com.weldeza.every_movement.adapter.MyChallengeAdapter;
import com.weldeza.tasklibrary.base.BaseActivity;
import com.weldeza.tasklibrary.base.BaseView;
import com.weldeza.tasklibrary.bean.MyChallengeBean;
import com.weldeza.tasklibrary.constant.ParamUtil;
import com.weldeza.tasklibrary.constant.SharedPreferenceHelper;
import com.weldeza.tasklibrary.mvp.home.present.MyChallengePresentImpl;
import com.weldeza.tasklibrary.utils.NumAnim;
import com.xutli.cn.RxToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的记录
 */
public class MyChallengeRecordActivity extends BaseActivity implements BaseView<MyChallengeBean> {
    @BindView(R.id.record_3000_tv)
    TextView mRecord3000Tv;
    @BindView(R.id.record_8000_tv)
    TextView mRecord8000Tv;
    @BindView(R.id.record_3000_iv)
    ImageView mRecord3000Iv;
    @BindView(R.id.record_8000_iv)
    ImageView mRecord8000Iv;
    @BindView(R.id.my_record_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.my_challenge_smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.total_bonus_number_tv)
    TextView total_bonus_number_tv;
    @BindView(R.id.participating_the_number)
    TextView participating_the_number;
    @BindView(R.id.maxCoin)
    TextView maxCoin;
    @BindView(R.id.maxStep)
    TextView maxStep;

    @BindView(R.id.total_bonus_tv)
    TextView total_bonus_tv;
    @BindView(R.id.max_reward)
    TextView max_reward;
    MyChallengeAdapter adapter;
    /**
     * Last response received; newDatas reads the summary figures from it.
     */
    MyChallengeBean bean;
    /**
     * Rows gathered across pages; the adapter is handed this same list after every change.
     */
    List<MyChallengeBean.StepsDareListBean> listBeans = new ArrayList<>();
    MyChallengePresentImpl myChallengePresent;
    /**
     * Page to request next: starts at 1, goes back to 1 on refresh or header switch, and is
     * incremented by load more.
     */
    int pageNo = 1;
    /**
     * Sent as "type" in each request: the record_3000 header sets 1 and the record_8000 header
     * sets 2.
     */
    int type = 1;
    private boolean isRefresh;//false是加载，true是刷新
    /**
     * Overwritten from every response; load more sends a request only while this is 1.
     */
    private int IsNextPage = 1;//是否有下一页 0 无 1有

    @Override
    protected void initData() {
        // The presenter must exist before index() runs, because index() hands the request to it.
        myChallengePresent = new MyChallengePresentImpl(this, this);
        index();
        // stepSwitch only chooses the label text of the two totals: 0 picks the first pair of
        // labels, and any other value picks the second pair.
        if (Application.userBean.getStepSwitch() == 0) {
            total_bonus_tv.setText("总奖金(积分)");
            max_reward.setText("最高奖励分");
        } else {
            max_reward.setText("最高奖励金");
            total_bonus_tv.setText("总奖金(金币)");
        }
        adapter = new MyChallengeAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        smartRefreshLayout.setEnableHeaderTranslationContent(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and sets isRefresh, so newDatas replaces the rows
                // instead of appending to them.
                pageNo = 1;
                isRefresh = true;
                index();
                // The refresh indicator is closed at once, not when the response arrives.
                refreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with IsNextPage 1 and pageNo 2, the pull asks for page 3 and newDatas
                // appends its rows; with IsNextPage 0 no request is made and the footer shows no
                // more data.
                if (IsNextPage == 1) {
                    pageNo++;
                    isRefresh = false;
                    index();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Builds a map from the stored user id, pageNo and type, has ParamUtil turn it into request
     * parameters and passes them to the presenter; nothing is sent while Application.userBean is
     * null.
     */
    private void index() {
        if (Application.userBean == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("pageNo", pageNo);
        map.put("type", type);
        myChallengePresent.index(ParamUtil.getParam(map));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_challenge_record;
    }

    @OnClick({R.id.record_3000_layout, R.id.record_8000_layout, R.id.title_layout_back})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.record_3000_layout://3000
                mRecord8000Tv.setTextColor(getResources().getColor(R.color.blue_A7DFFF));
                mRecord8000Tv.setTextSize(15);
                mRecord3000Tv.setTextColor(getResources().getColor(R.color.white));
                mRecord3000Tv.setTextSize(17);
                mRecord8000Iv.setVisibility(View.INVISIBLE);
                mRecord3000Iv.setVisibility(View.VISIBLE);
                type = 1;
                pageNo = 1;
                // Emptying the list and reloading the adapter clears the screen before the first
                // page of the new type arrives.
                listBeans.clear();
                adapter.loadData(listBeans);
                index();
                break;
            case R.id.record_8000_layout://8000
                mRecord3000Tv.setTextColor(getResources().getColor(R.color.blue_A7DFFF));
                mRecord3000Tv.setTextSize(15);
                mRecord8000Tv.setTextColor(getResources().getColor(R.color.white));
                mRecord8000Tv.setTextSize(17);
                mRecord3000Iv.setVisibility(View.INVISIBLE);
                mRecord8000Iv.setVisibility(View.VISIBLE);
                type = 2;
                pageNo = 1;
                index();
                listBeans.clear();
                adapter.loadData(listBeans);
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
    public void newDatas(MyChallengeBean bean) {
        this.bean = bean;
        if (bean.getStepsDareList().size() > 0) {
            if (isRefresh == true)
                listBeans.clear();
            listBeans.addAll(bean.getStepsDareList());
        }
        IsNextPage = bean.getIsNextPage();
        if (bean.getIsNextPage() == 0)
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        else smartRefreshLayout.finishLoadMore();
        adapter.loadData(listBeans);
        NumAnim.startAnim(total_bonus_number_tv, this.bean.getTotalGetCoin(), 1000, 0);
        NumAnim.startAnim(participating_the_number, this.bean.getNum(), 1000, 0);
        NumAnim.startAnim(maxCoin, this.bean.getMaxCoin(), 1000, 0);
        NumAnim.startAnim(maxStep, this.bean.getMaxStep(), 1000, 0);
    }

    @Override
    public void showLoadFailMsg(Throwable e) {
        // A failure only shows the exception message as a toast; the list is left as it was.
        RxToast.normal(e.getMessage());
    }
}
