package com.weldeza.every_movement.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.weldeza.every_movement.module.fragment.AnswerFragment;
import com.weldeza.tasklibrary.bean.QuestionsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One AnswerFragment per question. The legacy FragmentPagerAdapter(fm) behaviour is kept on
 * purpose: AnswerFragment starts its timer in setUserVisibleHint(true).
 */
public class QuestionPagerAdapter extends FragmentPagerAdapter {

    private List<QuestionsBean.QuestionsListBean> listBeans;

    /**
     * The questions are copied, so the page count stays put when the caller clears its list.
     */
    public QuestionPagerAdapter(@NonNull FragmentManager fm, List<QuestionsBean.QuestionsListBean> listBeans) {
        super(fm);
        this.listBeans = new ArrayList<>(listBeans);
    }

    /**
     * postion is zero-based: page 0 of 5 shows "第1题/共5题".
     */
    @NonNull
    @Override
    public Fragment getItem(int i) {
        return new AnswerFragment(listBeans.get(i), i, listBeans.size());
    }

    @Override
    public int getCount() {
        return listBeans.size();
    }
}
