/*
 * Tests of buying membership. A product picked in the subscription list fills the buy button, and
 * buying saves an order number in outTradeNo. Payment reports from WeChat are then sent to
 * WXPayEntryActivity. A report only makes the user a member once the test backend has marked that
 * order paid, and only a stored vip of exactly "1" counts as a member.
 */
package com.android.aidraw.viva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.aidraw.viva.constant.Constant;
import com.android.aidraw.viva.util.RXSPTool;
import com.android.aidraw.viva.view.home.activity.SubscriptionActivity;
import com.android.aidraw.viva.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest extends AppTestSupport {

    @Test
    public void buyUnpaidStayThenPaidBecomesMember() {
        MainActivity main = startApp();
        // The product list comes from the server, and the test waits for it with its first id
        // equal to 1.
        waitUntil("server products", () -> Constant.meList != null && Constant.meList.result.get(0).id == 1);
        main.findViewById(R.id.llNaviMine).performClick();
        waitUntil("mine header", () -> main.findViewById(R.id.vipBtnLayout) != null);
        main.findViewById(R.id.vipBtnLayout).performClick();
        SubscriptionActivity subscription = next(main, SubscriptionActivity.class);
        View buy = subscription.findViewById(R.id.subscription_bottom_btn);
        assertTrue(texts(subscription).containsAll(List.of("月会员", "季会员", "终身会员")));

        RecyclerView products = subscription.findViewById(R.id.payRecycler);
        // Picking the second product copies its title and price into the bottom buy button.
        products.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("季会员", ((TextView) buy.findViewById(R.id.payTitle)).getText().toString());
        assertEquals("68", ((TextView) buy.findViewById(R.id.payPrice)).getText().toString());

        buy.performClick();
        // The order is placed asynchronously, and its number is saved in outTradeNo.
        waitUntil("order", () -> RXSPTool.getString(subscription, "outTradeNo") != null);
        // A cancelled payment only shows a toast.
        wechatReports(subscription, BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        // The report says success, but the backend has not marked the order paid, so the status
        // check fails and vip stays unchanged.
        wechatReports(subscription, BaseResp.ErrCode.ERR_OK);
        waitUntil("status", () -> ShadowToast.getTextOfLatestToast().startsWith("会员同步失败"));
        assertFalse(MyApp.isVIP(subscription));

        // Only the down event is sent, and the leave dialog already appears on it. wantToTv closes
        // the dialog and keeps the screen open.
        subscription.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(texts(subscription).contains("残忍离开"));
        subscription.findViewById(R.id.wantToTv).performClick();
        assertFalse(texts(subscription).contains("残忍离开"));
        assertFalse(subscription.isFinishing());

        String unpaid = RXSPTool.getString(subscription, "outTradeNo");
        buy.performClick();
        // A second tap on buy places a new order, so outTradeNo changes.
        waitUntil("second order", () -> !unpaid.equals(RXSPTool.getString(subscription, "outTradeNo")));
        // backend comes from AppTestSupport. After marking this order paid, the same success
        // report makes the user a member.
        backend.markPaid(RXSPTool.getString(subscription, "outTradeNo"));
        wechatReports(subscription, BaseResp.ErrCode.ERR_OK);
        waitUntil("member", subscription::isFinishing);
        assertEquals("会员购买成功", ShadowToast.getTextOfLatestToast());
        // Membership saves an end time and closes the screen with RESULT_OK.
        assertTrue(MyApp.isVIP(subscription));
        assertNotEquals("", RXSPTool.getString(subscription, "endTime"));
        assertEquals(Activity.RESULT_OK, shadowOf(subscription).getResultCode());
    }

    @Test
    public void leavingWithoutMembership() {
        MainActivity main = startApp();
        waitUntil("server products", () -> Constant.meList != null);
        main.findViewById(R.id.llNaviMine).performClick();
        waitUntil("mine header", () -> main.findViewById(R.id.vipBtnLayout) != null);
        main.findViewById(R.id.vipBtnLayout).performClick();
        SubscriptionActivity subscription = next(main, SubscriptionActivity.class);
        subscription.findViewById(R.id.returnImg).performClick();
        subscription.findViewById(R.id.leaveTv).performClick();
        assertTrue(subscription.isFinishing());
    }

    @Test
    public void onlyVipOneIsMember() {
        Context app = RuntimeEnvironment.getApplication();
        // Only the exact string "1" counts. null, empty, "0", "2", "true" and "1" with a trailing
        // space all do not.
        for (String vip : new String[]{null, "", "0", "2", "true", "1 "}) {
            RXSPTool.putString(app, "vip", vip);
            assertFalse(vip, MyApp.isVIP(app));
        }
    }

    /** WeChat's report of the payment, sent to WXPayEntryActivity as WeChat sends it. */
    private static void wechatReports(Activity from, int errCode) {
        // PayResp writes its fields into the bundle that handleIntent later reads back.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // The same sdkVersion goes into both the extra and the checksum call, so the two agree.
        int sdkVersion = 0;
        Intent intent = new Intent(from, WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                // the SDK's checksum of the message, which handleIntent checks
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(null, sdkVersion, "com.tencent.mm"));
        // The activity finishes once it has handled the report.
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get().isFinishing());
    }
}
