package com.weldeza.every_movement.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weldeza.every_movement.Application;
import com.weldeza.every_movement.module.ShareActivity;
import com.weldeza.every_movement.module.home.RedDetailActivity;
import com.xutli.cn.RxToast;

/**
 * WeChat calls this back after a share that ShareActivity sent. A successful send is reported
 * to the server by the flag that ShareActivity set: 1 extra draws, 0 the invitation share, 2 the
 * red-envelope coupon of RedDetailActivity.redEnvelopeId.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI mWxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        mWxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        mWxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            int flag = Application.getInstance().getmIsMainPageShareQun();
            // Each share reports once, so a later share that sets no flag (a check-in card) sends
            // nothing.
            Application.getInstance().setmIsMainPageShareQun(-1);
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                if (flag == 1) {
                    ShareActivity.getAddDrawTimes(this);
                } else if (flag == 0) {
                    ShareActivity.getInvitationShare(this);
                } else if (flag == 2) {
                    ShareActivity.getRedDrawAdd(this, String.valueOf(RedDetailActivity.redEnvelopeId));
                } else {
                    RxToast.normal("分享成功");
                }
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                RxToast.normal("分享取消");
            }
        }
        finish();
    }
}
