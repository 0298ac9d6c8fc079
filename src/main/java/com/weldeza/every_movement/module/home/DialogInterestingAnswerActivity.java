/*
 * Pages through a list of quiz questions and reports the outcome when the screen closes. start
 * stores the questions in a static list and launches the activity, and initData registers for
 * events and hands that list to a QuestionPagerAdapter. Each AnswerEvent carries a page index. If
 * the index equals the question count, the event's result is kept and the screen finishes;
 * otherwise the pager moves to that page after three seconds. onDestroy posts an AnswerFinishEvent
 * with the kept result, unregisters and empties the list.
 */
package com.weldeza.every_movement.module.home;

import android.content.Intent;
import android.os.Handler;

import butterknife.BindView;

import com.weldeza.every_movement.R;
import com.weldeza.every_movement.adapter.QuestionPagerAdapter;
import com.weldeza.tasklibrary.base.BaseActivity;
import com.weldeza.tasklibrary.bean.AnswerResultBean;
import com.weldeza.tasklibrary.bean.QuestionsBean;
import com.weldeza.tasklibrary.event.AnswerEvent;
import com.weldeza.tasklibrary.event.AnswerFinishEvent;
import com.weldeza.tasklibrary.view.ViewPagerSlide;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogInterestingAnswerActivity extends BaseActivity {
    QuestionPagerAdapter questionPagerAdapter;
    /**
     * Static so that start can hand the list to the new instance. It is the caller's own list
     * object, so the clear in onDestroy also empties the caller's list.
     */
    static List<QuestionsBean.QuestionsListBean> listBeans = new ArrayList<>();
    @BindView(R.id.view_pager)
    ViewPagerSlide viewPagerSlide;
    private AnswerResultBean trueNum;

    public static void start(InterestingAnswerActivity interestingAnswerActivity, List<QuestionsBean.QuestionsListBean> questionsListBeans) {
        listBeans = questionsListBeans;
        interestingAnswerActivity.startActivity(new Intent(interestingAnswerActivity, DialogInterestingAnswerActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_interesting_answer;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        viewPagerSlide.setCurrentItem(0);
        questionPagerAdapter = new QuestionPagerAdapter(getSupportFragmentManager(), listBeans);
        viewPagerSlide.setAdapter(questionPagerAdapter);
        viewPagerSlide.setOffscreenPageLimit(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        questionPagerAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkEvent(final AnswerEvent event) {
        // For example, with 5 questions, a message of 5 ends the quiz, while a message of 2 shows
        // the third page after the delay.
        if (event.getMessage() == listBeans.size()) {
            trueNum = event.getTrueNum();
            finish();
        } else {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    viewPagerSlide.setCurrentItem(event.getMessage());
                }
            }, 3000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new AnswerFinishEvent(true,trueNum));
        EventBus.getDefault().unregister(this);
        if (listBeans != null) {
            listBeans.clear();
        }
    }
}
