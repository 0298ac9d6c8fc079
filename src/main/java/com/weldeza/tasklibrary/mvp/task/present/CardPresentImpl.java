/*
 * Presenter for a CardView backed by a CardModel, implementing ICardImpl so results can come back
 * to it. getHomeCard and getTargetPerfect show progress and start a request. The callbacks hide
 * progress first and then pass the CardBean, GoldBean or Throwable to the view, so the indicator
 * is already gone when the view reacts.
 */
package com.weldeza.tasklibrary.mvp.task.present;

import com.weldeza.tasklibrary.bean.CardBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.mvp.task.model.CardModel;
import com.weldeza.tasklibrary.mvp.task.view.CardView;

public class CardPresentImpl implements ICardImpl {
    CardView cardView;
    CardModel cardModel;

    public CardPresentImpl(CardView cardView) {
        this.cardView = cardView;
        this.cardModel = new CardModel();
    }

    public void getHomeCard(String sign) {
        cardView.showProgress();
        cardModel.getHomeCard(sign, this);
    }

    public void getTargetPerfect(String targetPerfect) {
        cardView.showProgress();
        cardModel.getTargetPerfect(targetPerfect, this);
    }

    /**
     * Hiding before delivering means that if the view starts another request from inside newDatas,
     * its new progress indicator stays visible.
     */
    @Override
    public void newDatas(CardBean cardBean) {

        cardView.hideProgress();
        cardView.newDatas(cardBean);
    }

    @Override
    public void onSuccess(GoldBean bean) {

        cardView.hideProgress();
        cardView.onSuccess(bean);

    }

    @Override
    public void showLoadFailMsg(Throwable errMsg) {
        cardView.hideProgress();
        cardView.showLoadFailMsg(errMsg);
    }

}
