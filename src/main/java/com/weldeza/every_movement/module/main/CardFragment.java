/*
 * Lists the user's targets in a vertical RecyclerView and turns taps into clock-in or perfect-day
 * requests through HttpData. When a request succeeds, DoubleAwardActivity opens with the returned
 * GoldBean and getCard runs again, so the list and IsPerfectDay follow the latest successful
 * response. Every onError is empty, so a failed request leaves the screen as it was. The shake
 * task is a field-initialised Runnable that is posted through pollingUtil and stopped in
 * onDestroyView.
 */
package com.weldeza.every_movement.module.main;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.weldeza.every_movement.R;
import com.weldeza.every_movement.adapter.CardAdapter;
import com.weldeza.every_movement.module.DoubleAwardActivity;
import com.weldeza.tasklibrary.base.BaseFragment;
import com.weldeza.tasklibrary.bean.CardsBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.constant.ParamUtil;
import com.weldeza.tasklibrary.constant.SharedPreferenceHelper;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;
import com.weldeza.tasklibrary.utils.AnimationUtil;
import com.weldeza.tasklibrary.utils.PollingUtil;
import com.xutli.cn.RxToast;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

/**
 * Shows the user's target cards. Tapping a card's image clocks in that target, and a perfect-day
 * response makes mPoerfectDay shake once a second; a tap on it then claims the perfect-day bonus.
 */
public class CardFragment extends BaseFragment {
    /**
     * Created in initData before the first getCard, because getCard's onNext hands the target list
     * straight to it through loadData.
     */
    CardAdapter cardAdapter;
    @BindView(R.id.card_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.title_iv_back)
    ImageView title_iv_back;
    @BindView(R.id.poerfect_day_iv)
    ImageView mPoerfectDay;
    ObjectAnimator animator;
    /**
     * Copy of the last response's getIsPerfectDay. It is 0 until the first response arrives, so
     * taps on mPoerfectDay do nothing before then.
     */
    private int IsPerfectDay;

    @Override
    protected void initData() {
        title_iv_back.setVisibility(View.GONE);
        cardAdapter = new CardAdapter(getActivity());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(cardAdapter);
        // The adapter reports the tapped target's id, its Status and its title; the title becomes
        // the award screen's title.
        cardAdapter.setOnImageItemClickListener(new CardAdapter.OnImageItemClickListener() {
            @Override
            public void onImageItemClick(String targetId, int Status, String title) {
                getTargetClock(targetId, Status, title);
            }
        });
        mPoerfectDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsPerfectDay == 1) {
                    getTargetPerfect();
                }
            }
        });
        // Loading starts last, once the adapter and both listeners are in place.
        getCard();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_card;
    }

    private void getCard() {
        Map<String, Object> mCardMap = new HashMap<>();
        mCardMap.put("userId", SharedPreferenceHelper.getUerID(getActivity()));
        HttpData.getInstance().getCard(ParamUtil.getParam(mCardMap), new Observer<CardsBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CardsBean cardsBean) {
                IsPerfectDay = cardsBean.getIsPerfectDay();
                // Polling starts only when the flag is 1. Nothing here stops it when a later
                // response reports 0; it ends only in onDestroyView.
                if (cardsBean.getIsPerfectDay() == 1) {
                    pollingUtil.startPolling(runnable, 1000, false);
                }
                cardAdapter.loadData(cardsBean.getTargetList());
            }
        });
    }

    public void getTargetClock(String targetId, int Status, final String title) {
        Map<String, Object> getTargetMap = new HashMap<>();
        getTargetMap.put("userId", SharedPreferenceHelper.getUerID(getActivity()));
        getTargetMap.put("targetId", targetId);
        HttpData.getInstance().getTargetClock(ParamUtil.getParam(getTargetMap), new Observer<GoldBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(GoldBean goldBean) {
                // Status 2 shows 补卡成功 (make-up clock-in succeeded); any other status shows 打卡成功
                // (clock-in succeeded).
                if (Status == 2) {
                    RxToast.info("补卡成功");
                } else {
                    RxToast.info("打卡成功");
                }
                DoubleAwardActivity.start(goldBean, getActivity(), title, "0");
                // Reloading refreshes each card's status and the perfect-day flag after the
                // clock-in.
                getCard();
            }
        });
    }

    /**
     * Claims the perfect-day bonus, shows it as a clock-in award and reloads the cards.
     */
    private void getTargetPerfect() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(getActivity()));
        HttpData.getInstance().getTargetPerfect(ParamUtil.getParam(map), new Observer<GoldBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(GoldBean goldBean) {
                // The award title is the fixed 完美一天 (perfect day) instead of a target's title.
                DoubleAwardActivity.start(goldBean, getActivity(), "完美一天", "0");
                getCard();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends polling with the same runnable instance that getCard started, so the shake stops
        // together with the view.
        pollingUtil.endPolling(runnable);
    }

    //定时轮询类
    PollingUtil pollingUtil = new PollingUtil(new Handler(Looper.getMainLooper()));
    /**
     * Each run builds a new tada animator on mPoerfectDay. A repeat count of 1 makes it play twice
     * per run.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            animator = AnimationUtil.tada(mPoerfectDay);
            animator.setRepeatCount(1);
            animator.start();

        }
    };
}
