/*
 * Stand-in for the old WeChat SDK's PayResp: WeChat's answer to a PayReq.
 */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * Empty in this stub; the SDK's PayResp also carries prepayId, returnKey and extData.
 */
public class PayResp extends BaseResp {
}
