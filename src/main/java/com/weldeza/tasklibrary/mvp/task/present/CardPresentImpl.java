package com.weldeza.tasklibrary.mvp.task.present;

import com.weldeza.tasklibrary.bean.CardBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.mvp.task.model.CardModel;
import com.weldeza.tasklibrary.mvp.task.view.CardView;

/**
 * Unlike most presenters here, this one hides progress before handing data to the view. A new
 * indicator the view shows in its handler is therefore not cleared afterwards.
 */
public class CardPresentImpl implements ICardImpl {
    CardView splashView;
    CardModel cardModel;

    public CardPresentImpl(CardView splashView) {
        this.splashView = splashView;
        this.cardModel = new CardModel();
    }

    public void getHomeCard(String sign) {
        splashView.showProgress();
        cardModel.getHomeCard(sign, this);
    }

    public void getTargetPerfect(String targetPerfect) {
        splashView.showProgress();
        cardModel.getTargetPerfect(targetPerfect, this);
    }

    @Override
    public void newDatas(CardBean cardBean) {

        splashView.hideProgress();
        splashView.newDatas(cardBean);
    }

    @Override
    public void onSuccess(GoldBean bean) {

        splashView.hideProgress();
        splashView.onSuccess(bean);

    }

    @Override
    public void showLoadFailMsg(Throwable errMsg) {
        splashView.hideProgress();
        splashView.showLoadFailMsg(errMsg);
    }

}
