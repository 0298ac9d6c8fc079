/*
 * Callback contract that SportsPresent implements and passes to the model: one method for loaded
 * SportsBean data, three success variants carrying a BaseBean or GoldBean, and one for failures.
 */
package com.weldeza.tasklibrary.mvp.task.present;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.bean.SportsBean;

public interface SportsPresentImpl {
    /**
     * 加载新数据
     *
     * @param bean
     */
    public void newDatas(SportsBean bean);

    public void onSuccess(BaseBean bean);

    public void onSuccess1(BaseBean bean);

    public void onSuccess2(GoldBean bean);

    public void showLoadFailMsg(Throwable v);

}
