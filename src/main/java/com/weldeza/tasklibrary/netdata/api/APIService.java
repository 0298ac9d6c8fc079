/*
 * Declares the Retrofit contract for the app's backend. Each method pairs a fixed POST route with
 * a typed RxJava 1 Observable, and Retrofit generates the implementation from the annotations at
 * runtime. Callers build the request body themselves and subscribe to the returned Observable to
 * start the call. They then receive the response already deserialized into BaseHttpResult,
 * parameterised by a bean type. Every method except the last takes one prebuilt RequestBody;
 * PhotoUpload alone sends a multipart form assembled from a map of parts.
 */
package com.weldeza.tasklibrary.netdata.api;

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

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import rx.Observable;

/**
 * The server's endpoints, one per HttpData request. Each posts the encrypted parameters as the
 * body to api/<method name> and is answered with the BaseHttpResult envelope.
 */
public interface APIService {

    /**
     * The route string, not the Java method name, decides the URL. It has no leading slash, so
     * Retrofit resolves it beneath the base URL's path, and that base URL must end in a slash.
     * Renaming a method leaves the request unchanged, while editing the string changes the server
     * route. Because the parameter is already an OkHttp RequestBody, no converter touches it, and
     * its own content type is what goes on the wire.
     */
    @POST("api/getTestBean")
    Observable<BaseHttpResult<TestBean>> getTestBean(@Body RequestBody body);

    /**
     * Calling this sends nothing yet. The Observable is cold, so each subscription issues a fresh
     * HTTP request, and unsubscribing before the response arrives cancels that request.
     * Subscribing twice to the same instance therefore posts twice.
     */
    @POST("api/getSplash")
    Observable<BaseHttpResult<ActivateBean>> getSplash(@Body RequestBody body);

    /**
     * The declared element type is the response body itself rather than a Response wrapper. So a
     * non-2xx status reaches the subscriber as an HttpException in onError, and a network failure
     * arrives as an IOException. onNext fires only for a successful status with a body.
     */
    @POST("api/getHome")
    Observable<BaseHttpResult<HomeBean>> getHome(@Body RequestBody body);

    /**
     * GoldBean is the payload type shared by many reward-style routes in this interface, including
     * lottery, random, exchange, award, doubling and the farm calls. A field added or renamed in
     * GoldBean changes what the converter fills for every one of them.
     */
    @POST("api/getHomeLottery")
    Observable<BaseHttpResult<GoldBean>> getHomeLottery(@Body RequestBody body);

    @POST("api/getRandom")
    Observable<BaseHttpResult<GoldBean>> getRandom(@Body RequestBody body);

    @POST("api/getExchange")
    Observable<BaseHttpResult<GoldBean>> getExchange(@Body RequestBody body);

    @POST("api/getAward")
    Observable<BaseHttpResult<GoldBean>> getAward(@Body RequestBody body);

    /**
     * Routes typed with BaseBean let the caller read only the fields BaseBean declares, whatever
     * else the server returns for them.
     */
    @POST("api/getStepsUpdate")
    Observable<BaseHttpResult<BaseBean>> getStepsUpdate(@Body RequestBody body);

    @POST("api/getSteps")
    Observable<BaseHttpResult<WalkChallengeBean>> getSteps(@Body RequestBody body);

    @POST("api/getStpsApply")
    Observable<BaseHttpResult<BaseBean>> getStpsApply(@Body RequestBody body);

    @POST("api/getMySteps")
    Observable<BaseHttpResult<MyChallengeBean>> getMySteps(@Body RequestBody body);

    @POST("api/task")
    Observable<BaseHttpResult<TaskBean>> task(@Body RequestBody body);

    @POST("api/getClock")
    Observable<BaseHttpResult<GoldBean>> getClock(@Body RequestBody body);

    @POST("api/getBingPhone")
    Observable<BaseHttpResult<BaseBean>> getBingPhone(@Body RequestBody body);

    @POST("api/getCode")
    Observable<BaseHttpResult<BaseBean>> getCode(@Body RequestBody body);

    @POST("api/getTargetStep")
    Observable<BaseHttpResult<StepsNumberBean>> getTargetStep(@Body RequestBody body);

    @POST("api/getSettingSteps")
    Observable<BaseHttpResult<BaseBean>> getSettingSteps(@Body RequestBody body);

    @POST("api/getAwardSteps")
    Observable<BaseHttpResult<StepsAwardBean>> getAwardSteps(@Body RequestBody body);

    @POST("api/getMeIndex")
    Observable<BaseHttpResult<MeBean>> getMeIndex(@Body RequestBody body);

    @POST("api/getAddCode")
    Observable<BaseHttpResult<BaseBean>> getAddCode(@Body RequestBody body);

    @POST("api/getFeedBack")
    Observable<BaseHttpResult<BaseBean>> getFeedBack(@Body RequestBody body);

    @POST("api/getLucky")
    Observable<BaseHttpResult<LuckyBean>> getLucky(@Body RequestBody body);

    @POST("api/getLuckyData")
    Observable<BaseHttpResult<DialBeginBean>> getLuckyData(@Body RequestBody body);

    @POST("api/getLuckyExtra")
    Observable<BaseHttpResult<GoldBean>> getLuckyExtra(@Body RequestBody body);

    /**
     * Retrofit reads the type argument inside BaseHttpResult reflectively from this signature to
     * choose the deserialization target, so it must stay a concrete class. Declaring a raw
     * BaseHttpResult would leave the converter without the bean class. Leaving Observable itself
     * unparameterised makes Retrofit reject the method outright.
     */
    @POST("api/getWithdraw")
    Observable<BaseHttpResult<WithdrawBean>> getWithdraw(@Body RequestBody body);

    @POST("api/getUserWithDraw")
    Observable<BaseHttpResult<GoldBean>> getUserWithDraw(@Body RequestBody body);

    @POST("api/getBindAli")
    Observable<BaseHttpResult<BaseBean>> getBindAli(@Body RequestBody body);

    @POST("api/getWithDrawRecord")
    Observable<BaseHttpResult<WithDrawRecordBean>> getWithDrawRecord(@Body RequestBody body);

    @POST("api/getTaskGather")
    Observable<BaseHttpResult<GoldBean>> getTaskGather(@Body RequestBody body);

    @POST("api/getGoldDouble")
    Observable<BaseHttpResult<GoldBean>> getGoldDouble(@Body RequestBody body);

    @POST("api/getSigninDouble")
    Observable<BaseHttpResult<GoldBean>> getSigninDouble(@Body RequestBody body);

    @POST("api/getAccountDetails")
    Observable<BaseHttpResult<FinanceDetailBean>> getAccountDetails(@Body RequestBody body);

    @POST("api/getHomeCard")
    Observable<BaseHttpResult<CardBean>> getHomeCard(@Body RequestBody body);

    @POST("api/getFeedBackMsg")
    Observable<BaseHttpResult<FeedBackMsgBean>> getFeedBackMsg(@Body RequestBody body);

    @POST("api/getTargetDetail")
    Observable<BaseHttpResult<CardDetailBean>> getTargetDetail(@Body RequestBody body);

    @POST("api/getTargetClock")
    Observable<BaseHttpResult<GoldBean>> getTargetClock(@Body RequestBody body);

    @POST("api/getFarmList")
    Observable<BaseHttpResult<FarmBean>> getFarmList(@Body RequestBody body);

    @POST("api/getFarmSow")
    Observable<BaseHttpResult<GoldBean>> getFarmSow(@Body RequestBody body);

    @POST("api/getFarmGather")
    Observable<BaseHttpResult<BaseBean>> getFarmGather(@Body RequestBody body);

    @POST("api/getFarmSeed")
    Observable<BaseHttpResult<BaseBean>> getFarmSeed(@Body RequestBody body);

    @POST("api/getFarmMature")
    Observable<BaseHttpResult<GoldBean>> getFarmMature(@Body RequestBody body);

    @POST("api/getFarmProp")
    Observable<BaseHttpResult<GoldBean>> getFarmProp(@Body RequestBody body);

    @POST("api/getTargetPerfect")
    Observable<BaseHttpResult<GoldBean>> getTargetPerfect(@Body RequestBody body);

    @POST("api/getDifferClock")
    Observable<BaseHttpResult<DifferClockBean>> getDifferClock(@Body RequestBody body);

    @POST("api/getDifferSooner")
    Observable<BaseHttpResult<DifferSoonerBean>> getDifferSooner(@Body RequestBody body);

    @POST("api/getDifferReplace")
    Observable<BaseHttpResult<DifferChangeBean>> getDifferReplace(@Body RequestBody body);

    @POST("api/getDifferSaveImage")
    Observable<BaseHttpResult<BaseBean>> getDifferSaveImage(@Body RequestBody body);

    @POST("api/getAnswer")
    Observable<BaseHttpResult<AnswerBean>> getAnswer(@Body RequestBody body);

    @POST("api/getAnswerData")
    Observable<BaseHttpResult<QuestionsBean>> getAnswerData(@Body RequestBody body);

    @POST("api/getAnswerResult")
    Observable<BaseHttpResult<AnswerResultBean>> getAnswerResult(@Body RequestBody body);

    @POST("api/getAnswerReward")
    Observable<BaseHttpResult<GoldBean>> getAnswerReward(@Body RequestBody body);

    @POST("api/getAnswerPhysical")
    Observable<BaseHttpResult<BaseBean>> getAnswerPhysical(@Body RequestBody body);

    @POST("api/getInviteRed")
    Observable<BaseHttpResult<InviteBean>> getInviteRed(@Body RequestBody body);

    @POST("api/getInvitationShare")
    Observable<BaseHttpResult<BaseBean>> getInvitationShare(@Body RequestBody body);

    @POST("api/getInvitationWithdraw")
    Observable<BaseHttpResult<BaseBean>> getInvitationWithdraw(@Body RequestBody body);

    @POST("api/getSports")
    Observable<BaseHttpResult<SportsBean>> getSports(@Body RequestBody body);

    @POST("api/getUpdateSex")
    Observable<BaseHttpResult<BaseBean>> getUpdateSex(@Body RequestBody body);

    @POST("api/getSportsApply")
    Observable<BaseHttpResult<BaseBean>> getSportsApply(@Body RequestBody body);

    @POST("api/getSportsGather")
    Observable<BaseHttpResult<GoldBean>> getSportsGather(@Body RequestBody body);

    @POST("api/getRedDraw")
    Observable<BaseHttpResult<RedDrawBean>> getRedDraw(@Body RequestBody body);

    @POST("api/getRedDrawJoin")
    Observable<BaseHttpResult<BaseBean>> getRedDrawJoin(@Body RequestBody body);

    @POST("api/getRedDetail")
    Observable<BaseHttpResult<RedDrawDetailBean>> getRedDetail(@Body RequestBody body);

    @POST("api/getRedDrawAdd")
    Observable<BaseHttpResult<BaseBean>> getRedDrawAdd(@Body RequestBody body);

    @POST("api/getAddDrawTimes")
    Observable<BaseHttpResult<BaseBean>> getAddDrawTimes(@Body RequestBody body);

    @POST("api/getMyDaw")
    Observable<BaseHttpResult<MyDrawBean>> getMyDaw(@Body RequestBody body);

    @POST("api/getInvite")
    Observable<BaseHttpResult<PrenticeBean>> getInvite(@Body RequestBody body);

    @POST("api/getMyFriend")
    Observable<BaseHttpResult<FriendBean>> getMyFriend(@Body RequestBody body);

    @POST("api/getInviteWakeup")
    Observable<BaseHttpResult<BaseBean>> getInviteWakeup(@Body RequestBody body);

    @POST("api/getRedPacket")
    Observable<BaseHttpResult<GoldBean>> getRedPacket(@Body RequestBody body);

    @POST("api/getBingWx")
    Observable<BaseHttpResult<BaseBean>> getBingWx(@Body RequestBody body);

    @POST("api/getAdvertising")
    Observable<BaseHttpResult<AdvertisingBean>> getAdvertising(@Body RequestBody body);

    @POST("api/getUpdateTask")
    Observable<BaseHttpResult<BaseBean>> getUpdateTask(@Body RequestBody body);

    @POST("api/getMoreTask")
    Observable<BaseHttpResult<MoreTaskBean>> getMoreTask(@Body RequestBody body);

    @POST("api/getMoreTaskDetail")
    Observable<BaseHttpResult<BaseBean>> getMoreTaskDetail(@Body RequestBody body);

    @POST("api/getUpLoadText")
    Observable<BaseHttpResult<BaseBean>> getUpLoadText(@Body RequestBody body);

    /**
     * getHomeCard, getCardHome and getCard are separate routes, each with its own payload type:
     * CardBean, HomeCardBean and CardsBean. The generic return type is what keeps a subscriber
     * from compiling against the wrong one, so it must match the route's actual response.
     */
    @POST("api/getCardHome")
    Observable<BaseHttpResult<HomeCardBean>> getCardHome(@Body RequestBody body);

    @POST("api/getWalk")
    Observable<BaseHttpResult<WalkBean>> getWalk(@Body RequestBody body);

    @POST("api/getCard")
    Observable<BaseHttpResult<CardsBean>> getCard(@Body RequestBody body);

    @Multipart
    @POST("api/PhotoUpload")
    Observable<BaseHttpResult<BaseBean>> PhotoUpload(@PartMap Map<String, RequestBody> content);
}
