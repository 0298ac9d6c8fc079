/*
 * Callback contract that AnswerPresentImpl implements, with one method per reply bean type,
 * numbered onSuccess variants for the extra replies, and one failure method shared by every
 * request.
 */
package com.weldeza.tasklibrary.mvp.task.present;

import com.weldeza.tasklibrary.bean.AnswerBean;
import com.weldeza.tasklibrary.bean.AnswerResultBean;
import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.bean.QuestionsBean;

public interface    IAnswerPresentImpl {


    void newDatas(AnswerBean bean);

    void onSuccess(QuestionsBean bean);

    void onSuccess1(AnswerResultBean bean);

    void onSuccess2(GoldBean bean);

    void onSuccess3(BaseBean bean);

    void showLoadFailMsg(Throwable errMsg);

}
