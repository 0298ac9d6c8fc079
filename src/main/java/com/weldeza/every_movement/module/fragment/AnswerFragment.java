/*
 * Shows one multiple-choice question with a ten-second countdown and sends at most one answer for
 * it to the presenter. Either a pick in the radio group or the end of the countdown calls
 * getAnswerResult, and the answered flag lets only the first call through. The presenter replies
 * through onSuccess1, which colors the options and posts an AnswerEvent on the default EventBus.
 * The countdown starts each time the fragment is reported visible and is cancelled when it is
 * hidden or its view is destroyed. initView must run before either path, because it creates the
 * presenter they both use.
 */
package com.weldeza.every_movement.module.fragment;

import android.os.CountDownTimer;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.weldeza.every_movement.R;
import com.weldeza.tasklibrary.base.BaseFragment;
import com.weldeza.tasklibrary.bean.AnswerBean;
import com.weldeza.tasklibrary.bean.AnswerResultBean;
import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.bean.QuestionsBean;
import com.weldeza.tasklibrary.constant.ParamUtil;
import com.weldeza.tasklibrary.constant.SharedPreferenceHelper;
import com.weldeza.tasklibrary.event.AnswerEvent;
import com.weldeza.tasklibrary.mvp.task.present.AnswerPresentImpl;
import com.weldeza.tasklibrary.mvp.task.view.AnswerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AnswerFragment extends BaseFragment implements AnswerView {
    /**
     * The question shown; its answer list supplies the option labels and maps a button position to
     * the ident that is sent.
     */
    QuestionsBean.QuestionsListBean question;
    @BindView(R.id.item_time)
    TextView mTime;
    @BindView(R.id.tv_number)
    TextView mAnswerNumber;
    @BindView(R.id.question_stem)
    TextView mTitle;
    @BindViews({R.id.ra_a, R.id.ra_b, R.id.ra_c})
    List<RadioButton> radioButtons;
    @BindView(R.id.quetion_choice_group)
    RadioGroup radioGroup;
    /**
     * Position of the picked button in radioButtons, or -1 while nothing is picked; onFinish and
     * onSuccess1 use -1 to tell a timeout from a pick.
     */
    private int checkedIndex = -1;
    /**
     * Set once this question's answer has been sent, so neither a later pick nor the timeout sends
     * another.
     */
    private boolean answered;
    AnswerPresentImpl answerPresent;
    CountDownTimer countDownTimer;
    /**
     * postion is the zero-based index of this question and size is the total count; they only
     * shape the counter text and the AnswerEvent number.
     */
    private int size, postion;

    public AnswerFragment(QuestionsBean.QuestionsListBean question, int postion, int size) {
        this.question = question;
        this.size = size;
        this.postion = postion;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_answer;
    }

    @Override
    protected void initData() {


    }


    @Override
    protected void initView() {
        answerPresent = new AnswerPresentImpl(this, getActivity());
        // Shows a one-based question number against the total, so postion 0 with size 5 shows 1
        // and 5.
        mAnswerNumber.setText("第" + (postion + 1) + "题" + "/共" + size + "题");
        mTitle.setText(question.getTitle());
        for (int i = 0; i < question.getQuestionsAnswerList().size(); i++) {
            // Labels the buttons in list order with ident and answer text; the answer list must
            // hold no more than three entries, since only three buttons are bound.
            radioButtons.get(i).setText(question.getQuestionsAnswerList().get(i).getIdent() + "\r" + question.getQuestionsAnswerList().get(i).getAnswer());
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Turns the checked view id back into a position, so checkedIndex and the sent ident
                // refer to the same option. Once the answer is sent, a new pick changes neither.
                for (int i = 0; i < radioButtons.size(); i++) {
                    if (radioButtons.get(i).getId() == checkedId && !answered) {
                        checkedIndex = i;
                        getAnswerResult(question.getQuestionsAnswerList().get(i).getIdent());
                    }
                }
            }
        });

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // Counts ten seconds in one-second steps; a new timer is built on each visible call,
            // so coming back to this page restarts the count.
            countDownTimer = new CountDownTimer(1000 * 10, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    try {
                        // Shows whole seconds left, so 9500 ms remaining reads as 9; any exception
                        // thrown while setting the text is dropped.
                        mTime.setText("" + millisUntilFinished / 1000 + "″");
                    } catch (Exception E) {
                    }
                }

                @Override
                public void onFinish() {
                    // Sends the fixed ident "D" only when no button was picked.
                    if (checkedIndex == -1) {
                        getAnswerResult("D");
                    }
                }
            }.start();
        } else {
            // Hiding the page stops the count, so a page swiped away cannot time out.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }
    }

    private void getAnswerResult(String ident) {
        Map<String, Object> params = new HashMap<>();
        // Returns without sending when detached from the activity or after the first send;
        // answered is set before the request goes out, so a pick made while it is pending is
        // dropped.
        if (getActivity() == null || answered) return;
        answered = true;
        params.put("userId", SharedPreferenceHelper.getUerID(getActivity()));
        params.put("questionsId", question.getQuestionsId());
        params.put("ident", ident);

        // The map of userId, questionsId and ident is turned into request parameters by
        // ParamUtil.getParam, and the reply arrives in onSuccess1.
        answerPresent.getAnswerResult(ParamUtil.getParam(params));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the timer so that no tick or timeout runs against views that are gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void newDatas(AnswerBean bean) {

    }

    @Override
    public void onSuccess1(AnswerResultBean bean) {
        //点击后接口请求

        if (checkedIndex != -1) {
            // Only a user pick is colored; after a timeout no button is marked, but the event is
            // still posted.
            if (bean.getIsTrue() == 1) {
                radioButtons.get(checkedIndex).setBackgroundResource(R.mipmap.answer_yes);
            } else {
                // On a wrong pick, marks as right the option whose ident matches the one in the
                // response, then marks the picked option wrong; because of this order the wrong
                // mark wins if the two are the same button.
                for (int i = 0; i < question.getQuestionsAnswerList().size(); i++) {
                    if (question.getQuestionsAnswerList().get(i).getIdent().equals(bean.getIdent())) {
                        radioButtons.get(i).setBackgroundResource(R.mipmap.answer_yes);
                    }
                }
                radioButtons.get(checkedIndex).setBackgroundResource(R.mipmap.answer_no);
            }
        }
        //直接通知分数
        EventBus.getDefault().post(new AnswerEvent((postion + 1), bean));
    }

    @Override
    public void onSuccess2(GoldBean bean) {

    }

    @Override
    public void onSuccess(QuestionsBean bean) {

    }

    @Override
    public void onSuccess3(BaseBean bean) {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * A failed send leaves answered set, leaves the buttons unmarked and posts no event.
     */
    @Override
    public void showLoadFailMsg(Throwable e) {

    }

}
