/*
 * Sends requests to the server's endpoints through one shared Retrofit APIService and hands each
 * unwrapped payload to a caller-supplied rx Observer. Most public methods take a string and pass
 * it through RUtil.publicEncrypt. They wrap the result as a text/html UTF-8 RequestBody, call the
 * matching service method, and map the BaseHttpResult envelope to its attr through HttpResultFunc.
 * setSubscribe then runs the request on a background scheduler and delivers onNext or onError on
 * the Android main thread, with a non-200 code arriving as an ApiException in onError. Every
 * request method returns void, so callers get results only through the observer they pass in.
 */
package com.weldeza.tasklibrary.netdata.httpdata;

import com.weldeza.tasklibrary.base.BaseHttpResult;
import com.weldeza.tasklibrary.bean.ActivateBean;
import com.weldeza.tasklibrary.bean.AdvertisingBean;
import com.weldeza.tasklibrary.bean.AnswerBean;
import com.weldeza.tasklibrary.bean.AnswerResultBean;
import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.CardBean;
import com.weldeza.tasklibrary.bean.CardDetailBean;
import com.weldeza.tasklibrary.bean.CardsBean;
import com.weldeza.tasklibrary.bean.DialBeginBean;
import com.weldeza.tasklibrary.bean.DifferChangeBean;
import com.weldeza.tasklibrary.bean.DifferClockBean;
import com.weldeza.tasklibrary.bean.DifferSoonerBean;
import com.weldeza.tasklibrary.bean.FarmBean;
import com.weldeza.tasklibrary.bean.FeedBackMsgBean;
import com.weldeza.tasklibrary.bean.FinanceDetailBean;
import com.weldeza.tasklibrary.bean.FriendBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.bean.HomeBean;
import com.weldeza.tasklibrary.bean.HomeCardBean;
import com.weldeza.tasklibrary.bean.InviteBean;
import com.weldeza.tasklibrary.bean.LuckyBean;
import com.weldeza.tasklibrary.bean.MeBean;
import com.weldeza.tasklibrary.bean.MoreTaskBean;
import com.weldeza.tasklibrary.bean.MyChallengeBean;
import com.weldeza.tasklibrary.bean.MyDrawBean;
import com.weldeza.tasklibrary.bean.PrenticeBean;
import com.weldeza.tasklibrary.bean.QuestionsBean;
import com.weldeza.tasklibrary.bean.RedDrawBean;
import com.weldeza.tasklibrary.bean.RedDrawDetailBean;
import com.weldeza.tasklibrary.bean.SportsBean;
import com.weldeza.tasklibrary.bean.StepsAwardBean;
import com.weldeza.tasklibrary.bean.StepsNumberBean;
import com.weldeza.tasklibrary.bean.TaskBean;
import com.weldeza.tasklibrary.bean.TestBean;
import com.weldeza.tasklibrary.bean.WalkBean;
import com.weldeza.tasklibrary.bean.WalkChallengeBean;
import com.weldeza.tasklibrary.bean.WithDrawRecordBean;
import com.weldeza.tasklibrary.bean.WithdrawBean;
import com.weldeza.tasklibrary.constant.RUtil;
import com.weldeza.tasklibrary.netdata.api.APIService;
import com.weldeza.tasklibrary.netdata.api.CacheProviders;
import com.weldeza.tasklibrary.netdata.retrofit.ApiException;
import com.weldeza.tasklibrary.netdata.retrofit.RetrofitUtils;
import com.weldeza.tasklibrary.utils.FileUtil;
import com.weldeza.tasklibrary.utils.LogUtil;
import com.xutli.cn.RxToast;

import io.rx_cache.internal.RxCache;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.PartMap;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Extends RetrofitUtils to reach its getRetrofit factory; every field shown is static and shared,
 * so the singleton mainly gives callers one common receiver for the request methods.
 */
public class HttpData extends RetrofitUtils {

    /**
     * Resolved once at class initialisation. Static fields initialise top to bottom, so this is
     * assigned before the RxCache builder below reads it; moving providers above this field would
     * hand the builder a null directory.
     */
    private static File cacheDirectory = FileUtil.getcacheDirectory();

    /**
     * RxCache proxy for CacheProviders that persists its entries under cacheDirectory. It is built
     * when the class loads, whether or not any request is ever made.
     */
    private static final CacheProviders providers = new RxCache
            .Builder()
            .persistence(cacheDirectory)
            .using(CacheProviders.class);

    /**
     * Single Retrofit proxy used by every request method. It is created during class
     * initialisation, so getRetrofit must already be able to build a client the first time
     * HttpData is touched.
     */
    protected static final APIService service = getRetrofit().create(APIService.class);

    /**
     * Returns the shared HttpData; the instance comes into being on the first call, when the JVM
     * initialises SingletonHolder.
     */
    public static HttpData getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Holder idiom: the JVM runs this class's initialisation once and synchronises it, so
     * concurrent first calls to getInstance all see the same INSTANCE without explicit locking.
     */
    private static class SingletonHolder {
        private static final HttpData INSTANCE = new HttpData();
    }

    /**
     * Logs the plain content, then sends the string returned by RUtil.publicEncrypt as the body.
     * The observer gets the response's attr as a TestBean on the main thread, or an ApiException
     * if the code is not 200.
     */
    public void getTestBean(String content, Observer<TestBean> Subscriber) {
        LogUtil.d("==--",content);
        // RequestBody.create encodes the string with the UTF-8 charset named in the media type.
        // Every string-based method below builds its body the same way, so a change to the body
        // format has to be repeated in each of them.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        // map unwraps the BaseHttpResult envelope before setSubscribe schedules the call, so the
        // observer is typed on the payload rather than on the envelope.
        setSubscribe(service.getTestBean(body).map(new HttpResultFunc<TestBean>()), Subscriber);
    }

    /**
     * Same flow as getTestBean, including logging the content before it is passed to
     * RUtil.publicEncrypt; the payload is read as an ActivateBean.
     */
    public void getSplash(String content, Observer<ActivateBean> Subscriber) {
        LogUtil.d("==--",content);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getSplash(body).map(new HttpResultFunc<ActivateBean>()), Subscriber);
    }

    /**
     * From here on most methods skip the log call and differ only in the service method and the
     * payload type handed to the observer; here the payload is a HomeBean.
     */
    public void getHome(String content, Observer<HomeBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getHome(body).map(new HttpResultFunc<HomeBean>()), Subscriber);
    }

    /**
     * getHomeLottery, getRandom, getExchange and getAward each go to their own endpoint but all
     * expect a GoldBean payload.
     */
    public void getHomeLottery(String content, Observer<GoldBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getHomeLottery(body).map(new HttpResultFunc<GoldBean>()), Subscriber);
    }

    public void getRandom(String content, Observer<GoldBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getRandom(body).map(new HttpResultFunc<GoldBean>()), Subscriber);
    }

    public void getExchange(String content, Observer<GoldBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getExchange(body).map(new HttpResultFunc<GoldBean>()), Subscriber);
    }

    public void getAward(String content, Observer<GoldBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getAward(body).map(new HttpResultFunc<GoldBean>()), Subscriber);
    }

    /**
     * Endpoints typed on BaseBean give the caller no data beyond the fact of success: onNext for a
     * 200 code, onError with an ApiException otherwise.
     */
    public void getStepsUpdate(String content, Observer<BaseBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getStepsUpdate(body).map(new HttpResultFunc<BaseBean>()), Subscriber);
    }

    /**
     * Payload is a WalkChallengeBean, while getMySteps below reads a MyChallengeBean from a
     * separate endpoint.
     */
    public void getSteps(String content, Observer<WalkChallengeBean> Subscriber) {
            RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getSteps(body).map(new HttpResultFunc<WalkChallengeBean>()), Subscriber);
    }

    /**
     * Calls the service method of the same spelling, so renaming either side means renaming both.
     */
    public void getStpsApply(String content, Observer<BaseBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getStpsApply(body).map(new HttpResultFunc<BaseBean>()), Subscriber);
    }

    public void getMySteps(String content, Observer<MyChallengeBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getMySteps(body).map(new HttpResultFunc<MyChallengeBean>()), Subscriber);
    }

    /**
     * Unlike its neighbours, this delegates to service.task rather than a service method of the
     * same name; the payload is a TaskBean.
     */
    public void getTask(String content, Observer<TaskBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.task(body).map(new HttpResultFunc<TaskBean>()), Subscriber);
    }

    public void getClock(String content, Observer<GoldBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getClock(body).map(new HttpResultFunc<GoldBean>()), Subscriber);
    }

    /**
     * getBingPhone and getCode both map to BaseBean, so their callers learn only whether the
     * server answered with code 200.
     */
    public void getBingPhone(String content, Observer<BaseBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getBingPhone(body).map(new HttpResultFunc<BaseBean>()), Subscriber);
    }

    public void getCode(String content, Observer<BaseBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getCode(body).map(new HttpResultFunc<BaseBean>()), Subscriber);
    }

    /**
     * Payload is a StepsNumberBean; getSettingSteps next goes to a different endpoint and only
     * reports success.
     */
    public void getTargetStep(String content, Observer<StepsNumberBean> Subscriber) {
                RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getTargetStep(body).map(new HttpResultFunc<StepsNumberBean>()), Subscriber);
    }

    public void getSettingSteps(String content, Observer<BaseBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getSettingSteps(body).map(new HttpResultFunc<BaseBean>()), Subscriber);
    }

    /**
     * Payload is a StepsAwardBean; the body is built exactly as for getTargetStep, so both depend
     * on the same RUtil.publicEncrypt output format.
     */
    public void getAwardSteps(String content, Observer<StepsAwardBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getAwardSteps(body).map(new HttpResultFunc<StepsAwardBean>()), Subscriber);
    }

    /**
     * Payload is a MeBean; getAddCode below reports only success or failure.
     */
    public void getMeIndex(String content, Observer<MeBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getMeIndex(body).map(new HttpResultFunc<MeBean>()), Subscriber);
    }

    public void getAddCode(String content, Observer<BaseBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getAddCode(body).map(new HttpResultFunc<BaseBean>()), Subscriber);
    }

    /**
     * Like getTestBean and getSplash, this logs the content under the same tag before
     * RUtil.publicEncrypt is applied to it.
     */
    public void getFeedBack(String content, Observer<BaseBean> Subscriber) {
        LogUtil.d("==--",content);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getFeedBack(body).map(new HttpResultFunc<BaseBean>()), Subscriber);
    }

    /**
     * getLucky, getLuckyData and getLuckyExtra hit three separate endpoints and yield LuckyBean,
     * DialBeginBean and GoldBean respectively.
     */
    public void getLucky(String content, Observer<LuckyBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getLucky(body).map(new HttpResultFunc<LuckyBean>()), Subscriber);
    }

    public void getLuckyData(String content, Observer<DialBeginBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getLuckyData(body).map(new HttpResultFunc<DialBeginBean>()), Subscriber);
    }

    public void getLuckyExtra(String content, Observer<GoldBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getLuckyExtra(body).map(new HttpResultFunc<GoldBean>()), Subscriber);
    }

    /**
     * getWithdraw yields a WithdrawBean, while getUserWithDraw below yields a GoldBean from a
     * different endpoint.
     */
    public void getWithdraw(String content, Observer<WithdrawBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getWithdraw(body).map(new HttpResultFunc<WithdrawBean>()), Subscriber);
    }

    public void getUserWithDraw(String content, Observer<GoldBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getUserWithDraw(body).map(new HttpResultFunc<GoldBean>()), Subscriber);
    }

    /**
     * Only reports success; any account data returned in attr is not read, since the type is
     * BaseBean.
     */
    public void getBindAli(String content, Observer<BaseBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getBindAli(body).map(new HttpResultFunc<BaseBean>()), Subscriber);
    }

    /**
     * Payload is a WithDrawRecordBean.
     */
    public void getWithDrawRecord(String content, Observer<WithDrawRecordBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getWithDrawRecord(body).map(new HttpResultFunc<WithDrawRecordBean>()), Subscriber);
    }

    public void getTaskGather(String content, Observer<GoldBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getTaskGather(body).map(new HttpResultFunc<GoldBean>()), Subscriber);
    }

    /**
     * getGoldDouble and getSigninDouble each yield a GoldBean; a 200 response whose message
     * contains the substring checked in HttpResultFunc also shows a toast before the observer is
     * called.
     */
    public void getGoldDouble(String content, Observer<GoldBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getGoldDouble(body).map(new HttpResultFunc<GoldBean>()), Subscriber);
    }

    public void getSigninDouble(String content, Observer<GoldBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getSigninDouble(body).map(new HttpResultFunc<GoldBean>()), Subscriber);
    }

    /**
     * Payload is a FinanceDetailBean.
     */
    public void getAccountDetails(String content, Observer<FinanceDetailBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getAccountDetails(body).map(new HttpResultFunc<FinanceDetailBean>()), Subscriber);
    }

    /**
     * Yields a CardBean, which is a different type from what getCardHome (HomeCardBean) and
     * getCard (CardsBean) further down return.
     */
    public void getHomeCard(String content, Observer<CardBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getHomeCard(body).map(new HttpResultFunc<CardBean>()), Subscriber);
    }

    public void getFeedBackMsg(String content, Observer<FeedBackMsgBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getFeedBackMsg(body).map(new HttpResultFunc<FeedBackMsgBean>()), Subscriber);
    }

    /**
     * Payload is a CardDetailBean; getTargetClock and getTargetPerfect return GoldBean from their
     * own endpoints.
     */
    public void getTargetDetail(String content, Observer<CardDetailBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getTargetDetail(body).map(new HttpResultFunc<CardDetailBean>()), Subscriber);
    }

    public void getTargetClock(String content, Observer<GoldBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getTargetClock(body).map(new HttpResultFunc<GoldBean>()), Subscriber);
    }

    /**
     * The farm calls share one shape: getFarmList yields a FarmBean, getFarmSow, getFarmMature and
     * getFarmProp yield GoldBean, and getFarmGather and getFarmSeed only report success.
     */
    public void getFarmList(String content, Observer<FarmBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getFarmList(body).map(new HttpResultFunc<FarmBean>()), Subscriber);
    }

    public void getFarmSow(String content, Observer<GoldBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getFarmSow(body).map(new HttpResultFunc<GoldBean>()), Subscriber);
    }

    public void getFarmGather(String content, Observer<BaseBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getFarmGather(body).map(new HttpResultFunc<BaseBean>()), Subscriber);
    }

    public void getFarmSeed(String content, Observer<BaseBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getFarmSeed(body).map(new HttpResultFunc<BaseBean>()), Subscriber);
    }

    public void getFarmMature(String content, Observer<GoldBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getFarmMature(body).map(new HttpResultFunc<GoldBean>()), Subscriber);
    }

    public void getFarmProp(String content, Observer<GoldBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getFarmProp(body).map(new HttpResultFunc<GoldBean>()), Subscriber);
    }

    public void getTargetPerfect(String content, Observer<GoldBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getTargetPerfect(body).map(new HttpResultFunc<GoldBean>()), Subscriber);
    }

    /**
     * getDifferClock, getDifferSooner and getDifferReplace yield DifferClockBean, DifferSoonerBean
     * and DifferChangeBean; the Replace call maps to the Change bean type.
     */
    public void getDifferClock(String content, Observer<DifferClockBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getDifferClock(body).map(new HttpResultFunc<DifferClockBean>()), Subscriber);
    }

    public void getDifferSooner(String content, Observer<DifferSoonerBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getDifferSooner(body).map(new HttpResultFunc<DifferSoonerBean>()), Subscriber);
    }

    public void getDifferReplace(String content, Observer<DifferChangeBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getDifferReplace(body).map(new HttpResultFunc<DifferChangeBean>()), Subscriber);
    }

    /**
     * Only reports success through a BaseBean.
     */
    public void getDifferSaveImage(String content, Observer<BaseBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getDifferSaveImage(body).map(new HttpResultFunc<BaseBean>()), Subscriber);
    }

    /**
     * The answer calls yield AnswerBean, QuestionsBean, AnswerResultBean, GoldBean and BaseBean in
     * the order they appear. Each is an independent request, so this class enforces no ordering
     * between them; any sequence is up to the callers.
     */
    public void getAnswer(String content, Observer<AnswerBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getAnswer(body).map(new HttpResultFunc<AnswerBean>()), Subscriber);
    }

    public void getAnswerData(String content, Observer<QuestionsBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getAnswerData(body).map(new HttpResultFunc<QuestionsBean>()), Subscriber);
    }

    public void getAnswerResult(String content, Observer<AnswerResultBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getAnswerResult(body).map(new HttpResultFunc<AnswerResultBean>()), Subscriber);
    }

    public void getAnswerReward(String content, Observer<GoldBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getAnswerReward(body).map(new HttpResultFunc<GoldBean>()), Subscriber);
    }

    public void getAnswerPhysical(String content, Observer<BaseBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getAnswerPhysical(body).map(new HttpResultFunc<BaseBean>()), Subscriber);
    }

    /**
     * Yields an InviteBean; getInvitationShare and getInvitationWithdraw below only report
     * success.
     */
    public void getInviteRed(String content, Observer<InviteBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getInviteRed(body).map(new HttpResultFunc<InviteBean>()), Subscriber);
    }

    public void getInvitationShare(String content, Observer<BaseBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getInvitationShare(body).map(new HttpResultFunc<BaseBean>()), Subscriber);
    }

    public void getInvitationWithdraw(String content, Observer<BaseBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getInvitationWithdraw(body).map(new HttpResultFunc<BaseBean>()), Subscriber);
    }

    /**
     * Yields a SportsBean; getUpdateSex and getSportsApply report success only, and
     * getSportsGather yields a GoldBean.
     */
    public void getSports(String content, Observer<SportsBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getSports(body).map(new HttpResultFunc<SportsBean>()), Subscriber);
    }

    public void getUpdateSex(String content, Observer<BaseBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getUpdateSex(body).map(new HttpResultFunc<BaseBean>()), Subscriber);
    }

    public void getSportsApply(String content, Observer<BaseBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getSportsApply(body).map(new HttpResultFunc<BaseBean>()), Subscriber);
    }

    public void getSportsGather(String content, Observer<GoldBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getSportsGather(body).map(new HttpResultFunc<GoldBean>()), Subscriber);
    }

    /**
     * Yields a RedDrawBean; of the related calls below, only getRedDetail returns data (a
     * RedDrawDetailBean), while join, add and getAddDrawTimes report success only.
     */
    public void getRedDraw(String content, Observer<RedDrawBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getRedDraw(body).map(new HttpResultFunc<RedDrawBean>()), Subscriber);
    }

    public void getRedDrawJoin(String content, Observer<BaseBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getRedDrawJoin(body).map(new HttpResultFunc<BaseBean>()), Subscriber);
    }

    public void getRedDetail(String content, Observer<RedDrawDetailBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getRedDetail(body).map(new HttpResultFunc<RedDrawDetailBean>()), Subscriber);
    }

    public void getRedDrawAdd(String content, Observer<BaseBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getRedDrawAdd(body).map(new HttpResultFunc<BaseBean>()), Subscriber);
    }

    public void getAddDrawTimes(String content, Observer<BaseBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getAddDrawTimes(body).map(new HttpResultFunc<BaseBean>()), Subscriber);
    }

    /**
     * Calls service.getMyDaw with the same spelling; payload is a MyDrawBean.
     */
    public void getMyDaw(String content, Observer<MyDrawBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getMyDaw(body).map(new HttpResultFunc<MyDrawBean>()), Subscriber);
    }

    /**
     * Yields a PrenticeBean, unlike getInviteRed, which yields an InviteBean from another
     * endpoint.
     */
    public void getInvite(String content, Observer<PrenticeBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getInvite(body).map(new HttpResultFunc<PrenticeBean>()), Subscriber);
    }

    /**
     * Payload is a FriendBean; getInviteWakeup below only reports success.
     */
    public void getMyFriend(String content, Observer<FriendBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getMyFriend(body).map(new HttpResultFunc<FriendBean>()), Subscriber);
    }

    public void getInviteWakeup(String content, Observer<BaseBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getInviteWakeup(body).map(new HttpResultFunc<BaseBean>()), Subscriber);
    }

    /**
     * Payload is a GoldBean, so this also passes through the toast check in HttpResultFunc.
     */
    public void getRedPacket(String content, Observer<GoldBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getRedPacket(body).map(new HttpResultFunc<GoldBean>()), Subscriber);
    }

    public void getBingWx(String content, Observer<BaseBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getBingWx(body).map(new HttpResultFunc<BaseBean>()), Subscriber);
    }

    /**
     * Payload is an AdvertisingBean.
     */
    public void getAdvertising(String content, Observer<AdvertisingBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getAdvertising(body).map(new HttpResultFunc<AdvertisingBean>()), Subscriber);
    }

    public void getUpdateTask(String content, Observer<BaseBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getUpdateTask(body).map(new HttpResultFunc<BaseBean>()), Subscriber);
    }

    /**
     * Payload is a MoreTaskBean; getMoreTaskDetail next reports success only despite its name.
     */
    public void getMoreTask(String content, Observer<MoreTaskBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getMoreTask(body).map(new HttpResultFunc<MoreTaskBean>()), Subscriber);
    }

    public void getMoreTaskDetail(String content, Observer<BaseBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getMoreTaskDetail(body).map(new HttpResultFunc<BaseBean>()), Subscriber);
    }

    /**
     * Unlike every other request method here, this sends the caller's part map as given, with no
     * RUtil.publicEncrypt step and no RequestBody built in this class; the response still goes
     * through HttpResultFunc.
     */
    public void PhotoUpload(@PartMap Map<String, RequestBody> content,Observer<BaseBean> Subscriber){
         setSubscribe(service.PhotoUpload(content).map(new HttpResultFunc<BaseBean>()), Subscriber);
    }

    /**
     * String counterpart of PhotoUpload: the text goes through the usual RUtil.publicEncrypt body.
     */
    public void getUpLoadText(String content, Observer<BaseBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getUpLoadText(body).map(new HttpResultFunc<BaseBean>()), Subscriber);
    }

    /**
     * Payload is a HomeCardBean.
     */
    public void getCardHome(String content, Observer<HomeCardBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getCardHome(body).map(new HttpResultFunc<HomeCardBean>()), Subscriber);
    }

    /**
     * Payload is a WalkBean.
     */
    public void getWalk(String content, Observer<WalkBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getWalk(body).map(new HttpResultFunc<WalkBean>()), Subscriber);
    }

    /**
     * Payload is a CardsBean, the plural type, distinct from getHomeCard's CardBean.
     */
    public void getCard(String content, Observer<CardsBean> Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=UTF-8"), RUtil.publicEncrypt(content));
        setSubscribe(service.getCard(body).map(new HttpResultFunc<CardsBean>()), Subscriber);
    }

    /**
     * Public and static so other code can schedule an Observable the same way. With two
     * subscribeOn calls, RxJava 1 uses the one nearest the source, so the request runs on the io
     * scheduler and the newThread step only adds a thread that subscribes upstream. observeOn
     * moves onNext, onError and onCompleted onto the Android main thread, which lets observers
     * touch views. The Subscription returned by subscribe is not kept.
     */
    public static <T> void setSubscribe(Observable<T> o, Observer<T> s) {
        o.subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(s);
    }

    /**
     * Unwraps the server envelope. map calls it once per response: its return value becomes the
     * onNext value, and anything it throws is routed by RxJava to the observer's onError. It is a
     * non-static inner class, so each instance holds a reference to the HttpData singleton; a new
     * one is created per request.
     */
    private class HttpResultFunc<T> implements Func1<BaseHttpResult<T>, T> {
        @Override public T call(BaseHttpResult<T> tHttpResult) {
            // Logs the whole envelope through its toString before any check, so failed responses
            // are logged as well.
            LogUtil.d("httpData","测试解雇"+tHttpResult);
            // Only code 200 counts as success; for example a code of 404 skips the payload and
            // takes the else branch.
            if (tHttpResult.getCode() == 200) {
                // getMessage is dereferenced directly, so a 200 envelope needs a non-null message
                // here. Only messages containing the checked substring produce a toast; others
                // fall through silently.
                if(tHttpResult.getMessage().contains("金币")){
                    RxToast.normal(tHttpResult.getMessage());
                }
                // attr is passed on as is; a null attr becomes a null onNext value, which RxJava 1
                // permits, so observers should allow for it.
                return tHttpResult.getAttr();
            } else {
                // The exception is built from the whole envelope, so nothing in it is lost here.
                // For example, code 500 with any message reaches the observer's onError as this
                // ApiException, and onNext is never called for that request.
                throw new ApiException(tHttpResult);
            }
        }
    }

}
