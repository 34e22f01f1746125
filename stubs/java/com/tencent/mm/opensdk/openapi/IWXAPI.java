// Stand-in for the WeChat open SDK's IWXAPI (billing, not served): see WXAPIFactory.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

public interface IWXAPI {
    boolean isWXAppInstalled();

    int getWXAppSupportAPI();

    boolean registerApp(String appId);

    /**
     * WeChat's sendReq takes any BaseReq; this one takes only PayReq.
     */
    boolean sendReq(PayReq req);
}
