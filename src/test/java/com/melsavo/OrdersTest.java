/*
 * Robolectric tests that drive the shop app's order screens against the test server held in the
 * static server field. Each test logs in and sets up orders, addresses or wallets through API
 * calls or BackOffice and Payments. It then taps views and checks texts, toasts, dialogs, started
 * activities and sometimes the server's own record. The order list is a ViewPager of tab fragments
 * whose lists refresh when shown, so tab and shownTab swipe first and then wait for that refresh
 * before rows are read. PaidAlipay replaces PayTask.payV2 only in the test that configures it, and
 * there it marks the order paid on the server.
 */
package com.melsavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.melsavo.api.ApiUrl;
import com.melsavo.bean.WalletBean;
import com.melsavo.ui.activity.AddRessActivity;
import com.melsavo.ui.activity.AddRessManageActivity;
import com.melsavo.ui.activity.AfterSaleInfoActivity;
import com.melsavo.ui.activity.AfterSaleListActivity;
import com.melsavo.ui.activity.BuySuccessActivity;
import com.melsavo.ui.activity.LogisticsActivity;
import com.melsavo.ui.activity.LogisticsInfoActivity;
import com.melsavo.ui.activity.OrderInfoActivity;
import com.melsavo.ui.activity.OrderManageActivity;
import com.melsavo.ui.activity.OrderSubmitActivity;
import com.melsavo.ui.activity.RequestArefundActivity;
import com.melsavo.ui.activity.RequestSuccessActivity;
import com.melsavo.ui.activity.SkuItemInfoActvity;
import com.melsavo.ui.activity.SkuSingInfoActvity;
import com.melsavo.ui.activity.WalletListActivity;
import com.melsavo.ui.activity.orderinfo.CancelActivity;
import com.melsavo.ui.activity.orderinfo.CompleteActivity;
import com.melsavo.ui.activity.orderinfo.PayMentActivity;
import com.melsavo.ui.activity.orderinfo.ReciptActivity;
import com.melsavo.ui.adapter.LiveViewPagerFragmentStatePagerAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import shopserver.BackOffice;
import shopserver.Payments;

/**
 * Submit an order, the order lists and order screens, logistics, refund and
 * after-sale, addresses.
 */
public class OrdersTest extends AppTest {

    /** From the goods screen to an unpaid order in the order list. */
    @Test
    public void submitAPresaleOrderPickingAddressAndWalletLeavesItUnpaid() {
        login();
        // The wallet is made before the screens open so that the wallet list picked from later has
        // exactly this one row at position 0.
        createWallet("收藏卡包");
        // skuId 2005 is the presale set; the buy button on its goods screen leads straight to the
        // submit screen that follow picks up.
        SkuItemInfoActvity sku = open(SkuItemInfoActvity.class, new Intent().putExtra("skuId", "2005"));
        tap(sku.findViewById(R.id.tvBtnBuy));
        OrderSubmitActivity submit = follow(OrderSubmitActivity.class);
        // 远征套组 899.00: deposit 200.00 now, balance 699.00 later; freight 12.00 on top
        assertEquals("￥200.00", text(submit, R.id.tvOrderPriceDj));
        assertEquals("￥699.00", text(submit, R.id.tvOrderPriceWk));
        assertEquals("￥911.00", text(submit, R.id.tvSubmitPrice));

        // Submitting with nothing filled shows the first failed check; the checks come in the
        // order address, wallet, agreement, so each later toast proves the earlier field was
        // accepted.
        tap(submit.findViewById(R.id.tvSubmitBuy));
        assertEquals("请选择收货地址", toast());
        tap(submit.findViewById(R.id.rlOrderAddress));
        AddRessActivity add = follow(AddRessActivity.class);
        fillAddress(add, "李四", "13912345678", "东华门街道 8 号");
        // Creating the address returns to the submit screen, which shows the new receiver and the
        // region from the picker joined with the street.
        tap(add.findViewById(R.id.btnCreate));
        assertEquals("李四", text(submit, R.id.tvOrderUsername));
        assertEquals("北京市 市辖区 东城区 东华门街道 8 号", text(submit, R.id.tvOrderAdd));

        tap(submit.findViewById(R.id.tvSubmitBuy));
        assertEquals("请选择卡包地址", toast());
        tap(submit.findViewById(R.id.rlOrderSelectCard));
        WalletListActivity wallets = follow(WalletListActivity.class);
        // Tapping the wallet row hands the choice back, and the submit screen shows the wallet's
        // name.
        tap(row(wallets.findViewById(R.id.rcyData), 0));
        assertEquals("收藏卡包", text(submit, R.id.tvOrderWallet));

        tap(submit.findViewById(R.id.tvSubmitBuy));
        assertEquals("请同意支付协议", toast());
        ((CompoundButton) submit.findViewById(R.id.swOrderSubmitIsAgree)).setChecked(true);
        tap(submit.findViewById(R.id.tvSubmitBuy));
        // No PaidAlipay shadow is configured here, so the payment does not complete; the submit
        // screen closes with the 取消支付 toast and the order stays unpaid.
        waitFor(submit::isFinishing);
        assertTrue(toasts().contains("取消支付"));
        // After the failed payment the app opens the order list, and shownTab asserts that it
        // opened on tab 1, the unpaid tab.
        OrderManageActivity orders = follow(OrderManageActivity.class);
        RecyclerView toPay = shownTab(orders, 1);
        assertEquals(1, toPay.getAdapter().getItemCount());
        View order = row(toPay, 0);
        assertEquals("待付款", text(order, R.id.tvItemOrderManageState));
        assertEquals("远征套组", text(order, R.id.tvItemOrderManageName));
        // The unpaid presale row shows the 200.00 deposit, not the 911.00 total.
        assertTrue(text(order, R.id.tvItemOrderManageMyprice).contains("定金：￥200.00"));
    }

    /** Each tab lists its orders; the row buttons pay, track, refund, confirm and delete. */
    @Test
    public void orderTabsListTheOrdersAndTheirRowButtonsAct() throws Exception {
        login();
        // Three orders in three states: 2002 only placed, 2003 paid and shipped, 2005 paid, which
        // for the presale set covers the deposit and leaves the balance due.
        String unpaid = placeOrder("2002");
        String shipped = paidOrder("2003");
        BackOffice.ship(server, shipped);
        String depositPaid = paidOrder("2005");
        OrderManageActivity orders = open(OrderManageActivity.class, null);
        // Row 2 of the 全部 tab has to exist, so all three orders are listed there before the
        // single-state tabs are checked.
        row(tab(orders, 0), 2);

        RecyclerView toPay = tab(orders, 1);
        assertEquals(unpaid, orderSn(row(toPay, 0)));
        tap(row(toPay, 0).findViewById(R.id.tvItemOrderManageOne));
        // The pay dialog belongs to the tab fragment's child fragment manager, not to the
        // activity's, so it is looked up there by its tag.
        tap(dialog(tabFragment(orders, 1).getChildFragmentManager(), "showPayDialog").findViewById(R.id.rlDiaPayZfb));
        // Without the PaidAlipay shadow the Alipay choice ends in the 取消了支付 toast, and the order
        // is still the first unpaid row afterwards.
        waitFor(() -> toasts().contains("取消了支付"));
        assertEquals(unpaid, orderSn(row(toPay, 0)));

        RecyclerView balanceDue = tab(orders, 2);
        assertEquals(depositPaid, orderSn(row(balanceDue, 0)));
        assertEquals("待补款", text(row(balanceDue, 0), R.id.tvItemOrderManageState));
        // the balance can be paid only once its step opens
        assertEquals("等待补款", text(row(balanceDue, 0), R.id.tvItemOrderManageOne));
        // The balance button shows 等待补款 and stays disabled, so it cannot start a payment.
        assertFalse(row(balanceDue, 0).findViewById(R.id.tvItemOrderManageOne).isEnabled());

        RecyclerView toReceive = tab(orders, 3);
        assertEquals(1, toReceive.getAdapter().getItemCount());
        assertEquals(shipped, orderSn(row(toReceive, 0)));
        tap(row(toReceive, 0).findViewById(R.id.tvItemOrderManageTwo));
        // The second button of a to-receive row opens tracking for that row's order number.
        assertEquals(shipped, follow(LogisticsInfoActivity.class).getIntent().getStringExtra("orderSn"));
        tap(row(toReceive, 0).findViewById(R.id.tvItemOrderManageThree));
        RequestArefundActivity refund = follow(RequestArefundActivity.class);
        assertEquals(shipped, refund.getIntent().getStringExtra("orderSn"));
        // From a to-receive row, isFund is true; the finished-order screen passes false for a
        // return, as the later test checks.
        assertTrue(refund.getIntent().getBooleanExtra("isFund", false));
        tap(row(toReceive, 0).findViewById(R.id.tvItemOrderManageOne));
        // The first button asks for confirmation; its right button confirms receipt, and the order
        // then leaves this tab.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.diaRighBtn));
        assertEquals(0, toReceive.getAdapter().getItemCount());

        RecyclerView finished = tab(orders, 4);
        assertEquals(shipped, orderSn(row(finished, 0)));
        assertEquals("已完成", text(row(finished, 0), R.id.tvItemOrderManageState));
        // Pulled again, 全部 shows the finished order. Its evaluate and transfer buttons start
        // nothing, though its row showed another order's buttons before.
        RecyclerView all = tab(orders, 0);
        // The refresh is started by hand because 全部 was already loaded before the shipped order
        // finished, and its rows are recycled views.
        find(tabFragment(orders, 0).getView(), SmartRefreshLayout.class).autoRefresh();
        refreshed(all);
        int at = 0;
        while (!shipped.equals(orderSn(row(all, at)))) at++;
        // The latest dialog is captured before the taps so that assertSame can prove neither tap
        // opened a new one.
        Dialog shown = ShadowDialog.getLatestDialog();
        tap(row(all, at).findViewById(R.id.tvItemOrderManageOne));
        tap(row(all, at).findViewById(R.id.tvItemOrderManageTwo));
        settle();
        assertSame(shown, ShadowDialog.getLatestDialog());
        // No activity was started by either tap; earlier starts were already taken by follow.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        finished = tab(orders, 4);
        // The third button of a finished row deletes the order after the dialog's right button; 全部
        // then holds the 3 - 1 = 2 remaining orders.
        tap(row(finished, 0).findViewById(R.id.tvItemOrderManageThree));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.diaRighBtn));
        assertEquals(0, finished.getAdapter().getItemCount());
        assertEquals(2, tab(orders, 0).getAdapter().getItemCount());
    }

    /** The reason sent with a cancel is the row the person picked in the reason dialog. */
    @Test
    public void cancellingAnOrderSendsThePickedReason() throws Exception {
        login();
        String sn = placeOrder("2002");
        OrderManageActivity orders = open(OrderManageActivity.class, null);
        RecyclerView toPay = shownTab(orders, 1);
        // The second button of an unpaid row opens the cancel reasons in the tab fragment's child
        // fragment manager.
        tap(row(toPay, 0).findViewById(R.id.tvItemOrderManageTwo));
        View reasons = dialog(tabFragment(orders, 1).getChildFragmentManager(), "showCancelPayDialog");
        // Confirming with no reason chosen is refused with a toast, and the dialog stays open for
        // the pick.
        tap(reasons.findViewById(R.id.llDiaCancelSure));
        assertEquals("请选择原因", toast());
        tap(row(reasons.findViewById(R.id.rcyDiaCancelData), 2));
        tap(reasons.findViewById(R.id.llDiaCancelSure));
        // Picking row 2 and confirming brings up a second dialog, whose right button sends the
        // cancel.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.diaRighBtn));

        // The server stores the text of the picked row, so row 2 maps to 商品买错了.
        assertEquals("商品买错了", BackOffice.cancelReason(server, sn));
        assertEquals(0, toPay.getAdapter().getItemCount());
        // The cancelled order moves to tab 5 and shows 已取消 there.
        RecyclerView closed = tab(orders, 5);
        assertEquals(sn, orderSn(row(closed, 0)));
        assertEquals("已取消", text(row(closed, 0), R.id.tvItemOrderManageState));
    }

    /** Paying: the order screen pays through Alipay, then the success and receipt screens. */
    @Test
    @Config(shadows = PaidAlipay.class)
    public void payingFromTheOrderScreenShowsSuccessThenTheShippingOrder() throws Exception {
        login();
        String sn = placeOrder("2002");
        OrderManageActivity orders = open(OrderManageActivity.class, null);
        // Tapping an unpaid row opens PayMentActivity for that order.
        tap(row(shownTab(orders, 1), 0));
        PayMentActivity payment = follow(PayMentActivity.class);
        assertEquals("等待付款", text(payment, R.id.tvOrderInfoStep));
        // 领航员 299.00 + freight 12.00
        assertEquals("￥311.00", text(payment, R.id.tvOrderInfoPayPrice));
        assertEquals(sn, text(payment, R.id.tvOrderInfoOrderId));

        // The first button opens the pay dialog; with PaidAlipay in place, choosing Alipay marks
        // the order paid on the server and the screen closes.
        tap(payment.findViewById(R.id.tvOrderInfoBtnOne));
        tap(dialog(payment.getSupportFragmentManager(), "showPayDialog").findViewById(R.id.rlDiaPayZfb));
        waitFor(payment::isFinishing);
        BuySuccessActivity success = follow(BuySuccessActivity.class);
        assertEquals("支付宝", text(success, R.id.tvBuysuccessType));
        assertEquals("￥311.00", text(success, R.id.tvBuysuccessPrice));
        // Checked again, the unpaid tab is empty because the paid order has left it.
        assertEquals(0, shownTab(orders, 1).getAdapter().getItemCount());

        tap(success.findViewById(R.id.btnBuysuccessSeeOrder));
        ReciptActivity receipt = follow(ReciptActivity.class);
        assertEquals("等待卖家发货", text(receipt, R.id.tvOrderInfoStep));
        assertEquals("￥311.00", text(receipt, R.id.tvOrderInfoShifu));
        // While waiting to ship, the receipt screen hides its first button and offers only a
        // refund on the third.
        assertEquals(View.GONE, receipt.findViewById(R.id.tvOrderInfoBtnOne).getVisibility());
        assertEquals("申请退款", text(receipt, R.id.tvOrderInfoBtnThree));
    }

    /** Later states: receipt, finished and closed order screens, and the detail screen. */
    @Test
    public void receivedFinishedAndClosedOrdersShowTheirScreens() throws Exception {
        login();
        String shipped = paidOrder("2003");
        BackOffice.ship(server, shipped);
        String closed = placeOrder("2002");
        // The cancel goes straight to the API, so the closed order exists before the list first
        // loads.
        call(ApiUrl.orderCancel_Api, params("orderSn", closed, "reasonCode", "1"));
        OrderManageActivity orders = open(OrderManageActivity.class, null);

        tap(row(tab(orders, 3), 0));
        ReciptActivity receipt = follow(ReciptActivity.class);
        // The step texts come from the shipped order: the state and then the courier set by
        // BackOffice.ship.
        assertEquals("卖家已发货", text(receipt, R.id.tvOrderInfoStep));
        assertEquals("顺丰速运", text(receipt, R.id.tvOrderInfoStep2));
        // Confirming receipt on this screen finishes it, and the order then belongs in the
        // finished tab.
        tap(receipt.findViewById(R.id.tvOrderInfoBtnOne));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.diaRighBtn));
        assertTrue(receipt.isFinishing());

        tap(row(tab(orders, 4), 0));
        CompleteActivity complete = follow(CompleteActivity.class);
        assertEquals("交易完成", text(complete, R.id.tvOrderInfoStep));
        assertEquals("申请退货", text(complete, R.id.tvOrderInfoBtnTwo));
        tap(complete.findViewById(R.id.tvOrderInfoBtnTwo));
        // A return from the finished screen is sent with isFund false; the default true makes the
        // assertion fail if the extra is missing.
        assertFalse(follow(RequestArefundActivity.class).getIntent().getBooleanExtra("isFund", true));
        // The third button deletes the finished order after confirmation, closes the screen and
        // empties tab 4.
        tap(complete.findViewById(R.id.tvOrderInfoBtnThree));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.diaRighBtn));
        assertTrue(complete.isFinishing());
        assertEquals(0, tab(orders, 4).getAdapter().getItemCount());

        tap(row(tab(orders, 5), 0));
        CancelActivity cancelled = follow(CancelActivity.class);
        assertEquals("订单已取消", text(cancelled, R.id.tvOrderInfoStep));
        // The closed order's first button buys again and opens the goods screen for item 3005 from
        // the order.
        tap(cancelled.findViewById(R.id.tvOrderInfoBtnOne));
        assertEquals("3005", follow(SkuSingInfoActvity.class).getIntent().getStringExtra("itemId"));

        // Nothing in the app opens the detail screen; Android opens it by its manifest entry.
        // Before a detail has loaded, its buttons do nothing.
        OrderInfoActivity missing = open(OrderInfoActivity.class, new Intent().putExtra("orderSn", "MS0"));
        tap(missing.findViewById(R.id.tvOrderInfoBtnOne));
        tap(missing.findViewById(R.id.tvOrderInfoBtnTwo));
        assertFalse(missing.isFinishing());
        // On a cancelled order the detail screen offers 再次购买 first and deletion second.
        OrderInfoActivity info = open(OrderInfoActivity.class, new Intent().putExtra("orderSn", closed));
        assertEquals("订单已取消", text(info, R.id.tvOrderInfoStep));
        assertEquals("再次购买", text(info, R.id.tvOrderInfoBtnOne));
        tap(info.findViewById(R.id.tvOrderInfoBtnTwo));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.diaRighBtn));
        assertTrue(info.isFinishing());
        // Deleting the order from the detail screen also leaves the CancelActivity for that order
        // finishing.
        assertTrue(cancelled.isFinishing());
    }

    /** The logistics screen opens the courier's tracking page for the order. */
    @Test
    public void trackingAShippedOrderLoadsTheCourierPage() throws Exception {
        login();
        String sn = paidOrder("2003");
        BackOffice.ship(server, sn);
        // The receipt screen is opened directly by order number, so it loads the shipped state
        // without going through the list.
        ReciptActivity receipt = open(ReciptActivity.class, new Intent().putExtra("orderSn", sn));
        tap(receipt.findViewById(R.id.tvOrderInfoBtnTwo));
        LogisticsInfoActivity logistics = follow(LogisticsInfoActivity.class);
        WebView page = find(logistics.getWindow().getDecorView(), WebView.class);
        // The failure message is the loaded URL; the pattern wants an SF number of twelve digits
        // as the nu query value.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().matches("https://m\\.kuaidi100\\.com/result\\.jsp\\?nu=SF\\d{12}"));
    }

    /** A refund with a reason, a description and up to six photos, then its detail. */
    @Test
    public void refundWithSixPhotosIsSentAndShownInTheAfterSaleDetail() throws Exception {
        login();
        // sku 2004 is paid but not shipped, so its receipt screen offers the refund on the third
        // button.
        String sn = paidOrder("2004");
        ReciptActivity receipt = open(ReciptActivity.class, new Intent().putExtra("orderSn", sn));
        tap(receipt.findViewById(R.id.tvOrderInfoBtnThree));
        RequestArefundActivity refund = follow(RequestArefundActivity.class);
        // 鹿蜀 89.00 is refunded, the freight 12.00 is not
        assertEquals("￥89.00", text(refund, R.id.tvRequestArefunTuiPrice));
        tap(refund.findViewById(R.id.tvRequestArefunBtn));
        assertEquals("请选择退款原因", toast());
        tap(refund.findViewById(R.id.rlRequestArefundSelect));
        // Confirming the reason picker without moving it takes its first entry, 发票问题.
        tap(dialog(refund.getSupportFragmentManager(), "showRequestArefundDialog").findViewById(R.id.confirm_btn));
        assertEquals("发票问题", text(refund, R.id.tvRequestArefundSelect));

        RecyclerView photos = refund.findViewById(R.id.rcyData);
        // The grid starts with only the add tile; two photos make it 2 + 1 = 3 items.
        pickPhotos(refund, 2);
        waitFor(() -> photos.getAdapter().getItemCount() == 3);
        // Of five picked the album hands over four, which makes six; the add tile goes away.
        pickPhotos(refund, 5);
        waitFor(() -> photos.getAdapter().getItemCount() == 6);
        // Row 5 is now a photo, not the add tile, so tapping its add view must open no picker
        // dialog.
        tap(row(photos, 5).findViewById(R.id.imgItemFeedBackAdd));
        assertEquals(null, refund.getSupportFragmentManager().findFragmentByTag("showSelectImgDialog"));
        // Removing one of the six brings the add tile back, and one more can be picked.
        tap(row(photos, 0).findViewById(R.id.imgItemFeedBackClose));
        // With one removed the grid is 5 photos + add tile = 6; one more picked makes 6 photos and
        // drops the tile again.
        pickPhotos(refund, 1);
        waitFor(() -> photos.getAdapter().getItemCount() == 6);

        type(refund.findViewById(R.id.edRequestArefund), "发票抬头开错了");
        // A reason is required but the description and photos are optional; here all three are
        // filled.
        tap(refund.findViewById(R.id.tvRequestArefunBtn));
        RequestSuccessActivity done = follow(RequestSuccessActivity.class);
        assertEquals("申请退款提交成功", text(done, R.id.tvRequestSuccessContent));
        tap(done.findViewById(R.id.tvRequestSuccessjl));
        AfterSaleInfoActivity detail = follow(AfterSaleInfoActivity.class);
        RecyclerView history = detail.findViewById(R.id.rcyDataHistory);
        View applied = row(history, 0);
        assertEquals("买家申请退款", text(applied, R.id.tvItemAfterSaleHistoryTraceName));
        // The applied step of the history shows all six photos that were sent.
        assertEquals(6, ((RecyclerView) applied.findViewById(R.id.rcyItemImg)).getAdapter().getItemCount());
        // A refund waiting for review keeps the second button, used elsewhere to revoke the
        // request.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvOrderInfoBtnTwo).getVisibility());
    }

    /** The after-sale list and detail; revoking a refund request. */
    @Test
    public void afterSaleListOpensTheDetailWhereARequestIsRevoked() throws Exception {
        login();
        String sn = paidOrder("2002");
        // The refund call answers with the service order number in data, which the detail screen
        // must show.
        String service = call(ApiUrl.refund_Api, params("orderSn", sn, "reasonCode", "2")).getString("data");
        AfterSaleListActivity list = open(AfterSaleListActivity.class, null);
        RecyclerView rows = refreshed(list.findViewById(R.id.rcyData));
        assertEquals(1, rows.getAdapter().getItemCount());
        // The type label reads 退款 and the state 待审核 for a fresh refund.
        assertEquals("退款", text(row(rows, 0), R.id.imgItemAfterType));
        assertEquals("待审核", text(row(rows, 0), R.id.tvItemAfterState));
        tap(row(rows, 0));
        AfterSaleInfoActivity detail = follow(AfterSaleInfoActivity.class);
        assertTrue(text(detail, R.id.tvAfterSaleInfoNum).endsWith(service));
        // A refund has no goods to send back, so the return-shipping button is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tvOrderInfoBtnOne2).getVisibility());
        // The second button revokes the request and closes the detail; the list row, still on
        // screen, then shows 已撤销.
        tap(detail.findViewById(R.id.tvOrderInfoBtnTwo));
        assertTrue(detail.isFinishing());
        assertEquals("已撤销", text(row(rows, 0), R.id.tvItemAfterState));
    }

    /** Return shipping: courier picker, tracking number and the wallet password. */
    @Test
    public void returnShippingNeedsCourierNumberAndTheWalletPassword() throws Exception {
        login();
        String sn = paidOrder("2004");
        BackOffice.ship(server, sn);
        // Receipt is confirmed so the order counts as finished before a return is requested
        // through storeBack_Api.
        call(ApiUrl.confirmReceipt_Api, params("orderSn", sn));
        String service = call(ApiUrl.storeBack_Api, params("orderSn", sn, "reasonCode", "1")).getString("data");
        AfterSaleInfoActivity detail = open(AfterSaleInfoActivity.class, new Intent().putExtra("serviceOrderSn", service));
        // For a return the return-shipping button is shown and enabled.
        assertTrue(detail.findViewById(R.id.tvOrderInfoBtnOne2).isEnabled());
        tap(detail.findViewById(R.id.tvOrderInfoBtnOne2));
        LogisticsActivity shipping = follow(LogisticsActivity.class);
        // The wallet name field is filled in already when the screen opens.
        assertEquals("我的卡包", text(shipping, R.id.edLogisticsCardName));

        // Checks run in the order courier, tracking number, wallet password; each later toast
        // proves the earlier field passed.
        tap(shipping.findViewById(R.id.tvLogisticsCommit));
        assertEquals("请选择物流", toast());
        tap(shipping.findViewById(R.id.rlLogisticsSelect));
        // Confirming the courier picker untouched takes its first entry, 顺丰速运.
        tap(dialog(shipping.getSupportFragmentManager(), "showLogisticsDialog").findViewById(R.id.confirm_btn));
        assertEquals("顺丰速运", text(shipping, R.id.tvLogisticsSelect));
        tap(shipping.findViewById(R.id.tvLogisticsCommit));
        assertEquals("物流单号不能为空", toast());
        type(shipping.findViewById(R.id.edLogisticsOrderNum), "SF1234567890");
        tap(shipping.findViewById(R.id.tvLogisticsCommit));
        assertEquals("卡包密码不能为空", toast());
        type(shipping.findViewById(R.id.edLogisticsCardPwd), "87654321");
        tap(shipping.findViewById(R.id.tvLogisticsCommit));
        // A wrong password is refused by the server with 卡包密码错误; the screen stays open for another
        // try.
        assertEquals("卡包密码错误", toast());
        type(shipping.findViewById(R.id.edLogisticsCardPwd), WALLET_PASSWORD);
        tap(shipping.findViewById(R.id.tvLogisticsCommit));
        assertTrue(shipping.isFinishing());
        // After the tracking number is sent the detail button changes its text and is disabled, so
        // it cannot be sent twice.
        assertEquals("已填写物流单号", text(detail, R.id.tvOrderInfoBtnOne2));
        assertFalse(detail.findViewById(R.id.tvOrderInfoBtnOne2).isEnabled());
    }

    /** Addresses: adding with the input checks and the region picker, default, edit and delete. */
    @Test
    public void addressesAreAddedWithChecksThenMadeDefaultEditedAndDeleted() throws Exception {
        login();
        call(ApiUrl.userAddress_Add_Api, address("王五", "1"));
        // addressType 1 is passed as the manage screen's mode when opened from here; the list
        // shows the one address added by the API.
        AddRessManageActivity manage = open(AddRessManageActivity.class, new Intent().putExtra("addressType", 1));
        RecyclerView rows = manage.findViewById(R.id.rcyData);
        assertEquals(1, rows.getAdapter().getItemCount());

        tap(manage.findViewById(R.id.rlAddAddress));
        AddRessActivity add = follow(AddRessActivity.class);
        tap(add.findViewById(R.id.btnCreate));
        assertEquals("请输入收件人", toast());
        type(add.findViewById(R.id.edCreateName), "赵六");
        tap(add.findViewById(R.id.btnCreate));
        assertEquals("请输入手机号", toast());
        type(add.findViewById(R.id.edCreatePhone), "1391234567");
        // A ten-digit number disables the create button and puts 手机号错误 on it instead of a toast.
        assertFalse(add.findViewById(R.id.btnCreate).isEnabled());
        assertEquals("手机号错误", text(add, R.id.btnCreate));
        type(add.findViewById(R.id.edCreatePhone), "13912345678");
        // An eleven-digit number that fails the format check gives a toast and keeps the button
        // disabled; the valid number typed just before shows the check runs on each change.
        type(add.findViewById(R.id.edCreatePhone), "12012345678");
        assertEquals("请填入正确的手机号", toast());
        assertFalse(add.findViewById(R.id.btnCreate).isEnabled());
        type(add.findViewById(R.id.edCreatePhone), "13912345678");
        tap(add.findViewById(R.id.btnCreate));
        assertEquals("请选择所在区域", toast());
        tap(add.findViewById(R.id.rlChooseAre));
        // The region picker's first choice is confirmed unchanged, as in fillAddress.
        tap(dialog(add.getSupportFragmentManager(), "showCityDialog").findViewById(R.id.confirm_btn));
        tap(add.findViewById(R.id.btnCreate));
        assertEquals("请输入详细地址", toast());
        type(add.findViewById(R.id.edCreateAddress), "东华门街道 9 号");
        ((CompoundButton) add.findViewById(R.id.swIsdef)).setChecked(false);
        tap(add.findViewById(R.id.btnCreate));
        assertEquals("添加成功", toast());
        assertEquals(Arrays.asList("王五", "赵六"), names(rows));
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.tvItemAddressDef).getVisibility());

        // Making 赵六 the default moves it to the top and shows its default tag.
        tap(row(rows, 1).findViewById(R.id.llItemAddressSetDef));
        assertEquals(Arrays.asList("赵六", "王五"), names(rows));
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.tvItemAddressDef).getVisibility());

        tap(row(rows, 1).findViewById(R.id.imgItemAddressUpdate));
        AddRessActivity edit = follow(AddRessActivity.class);
        // The edit screen reuses AddRessActivity with another title and the saved fields filled
        // in.
        assertEquals("编辑收货地址", text(edit, R.id.titleTextTv));
        assertEquals("王五", text(edit, R.id.edCreateName));
        assertEquals("北京市 市辖区 东城区", text(edit, R.id.edCreateCity));
        type(edit.findViewById(R.id.edCreateName), "王五一");
        tap(edit.findViewById(R.id.btnCreate));
        // Saving an edit keeps the order of the list and replaces the name in place.
        assertEquals(Arrays.asList("赵六", "王五一"), names(rows));

        // Deleting needs no confirmation dialog here; the toast and the list change follow the
        // tap.
        tap(row(rows, 1).findViewById(R.id.tvItemAddressDelete));
        assertEquals("删除成功", toast());
        assertEquals(Arrays.asList("赵六"), names(rows));
    }

    /** An unpaid order's screen takes another address and another wallet from the lists. */
    @Test
    public void pickingAnAddressAndAWalletMovesAnUnpaidOrderThere() throws Exception {
        login();
        String sn = placeOrder("2002");
        call(ApiUrl.userAddress_Add_Api, address("钱七", "0"));
        PayMentActivity payment = open(PayMentActivity.class, new Intent().putExtra("orderSn", sn));
        // 张三 is the receiver the order was placed with, shown before any change.
        assertEquals("张三", text(payment, R.id.tvOrderInfoUserName));
        tap(payment.findViewById(R.id.rlOrderInfoAddress));
        AddRessManageActivity manage = follow(AddRessManageActivity.class);
        RecyclerView rows = manage.findViewById(R.id.rcyData);
        assertEquals(Arrays.asList("张三", "钱七"), names(rows));
        // Tapping a row picks that address, closes the manage screen and updates the order on the
        // server, not only on screen.
        tap(row(rows, 1));
        assertTrue(manage.isFinishing());
        assertEquals("钱七", text(payment, R.id.tvOrderInfoUserName));
        assertEquals("钱七", orderDetail(sn).getJSONObject("addressInfo").getString("receiverName"));

        // The second wallet is made after the payment screen opened, so the wallet list loads it
        // when it is opened.
        WalletBean other = createWallet("第二卡包");
        tap(payment.findViewById(R.id.rlOrderSelectCard));
        WalletListActivity wallets = follow(WalletListActivity.class);
        RecyclerView list = wallets.findViewById(R.id.rcyData);
        int at = 0;
        while (!text(row(list, at), R.id.tvItemWalleCardName).equals("第二卡包")) at++;
        tap(row(list, at));
        // The screen and the server both show the wallet address returned when the wallet was
        // made.
        assertEquals(other.walletAddress, text(payment, R.id.tvOrderInfoWallet));
        assertEquals(other.walletAddress, orderDetail(sn).getString("receiverWalletAddress"));
    }

    // ---------------------------------------------------------------- the payment provider

    /** Test-only: the Alipay client reports the payment made, and the provider tells the server. */
    @Implements(PayTask.class)
    public static class PaidAlipay {
        /**
         * Robolectric calls this instead of PayTask.payV2 in a test configured with this shadow;
         * the real client never runs.
         */
        @Implementation
        public Map<String, String> payV2(String orderInfo, boolean showLoading) {
            // orderInfo is URL-encoded, so it is decoded as UTF-8 before the out_trade_no value is
            // taken out; that value is the order number.
            Matcher sn = Pattern.compile("\"out_trade_no\":\"([^\"]+)\"").matcher(URLDecoder.decode(orderInfo, StandardCharsets.UTF_8));
            // Failing here means the order string had no out_trade_no, and the test fails inside
            // the payment call.
            assertTrue(sn.find());
            // The server is told the order was paid before the result is returned, so the app's
            // next query already sees it paid.
            Payments.paid(server, sn.group(1));
            Map<String, String> result = new HashMap<>();
            // These two keys are the ones the result map carries back to the app; no other key is
            // set.
            result.put("resultStatus", "9000");
            result.put("memo", "");
            return result;
        }
    }

    // ---------------------------------------------------------------- helpers

    /** Fills the address form, the region with the picker's first choice (北京市 市辖区 东城区). */
    private static void fillAddress(AddRessActivity add, String name, String phone, String street) {
        // Only fills the form; the caller still taps create, so fields can be changed before
        // saving.
        type(add.findViewById(R.id.edCreateName), name);
        type(add.findViewById(R.id.edCreatePhone), phone);
        tap(add.findViewById(R.id.rlChooseAre));
        tap(dialog(add.getSupportFragmentManager(), "showCityDialog").findViewById(R.id.confirm_btn));
        type(add.findViewById(R.id.edCreateAddress), street);
    }

    /** An order paid as the payment provider reports it (test-only), waiting to ship. */
    private static String paidOrder(String skuId) throws Exception {
        // The order is placed through the API, then Payments.paid records its payment on the
        // server, leaving it waiting to ship.
        String sn = placeOrder(skuId);
        Payments.paid(server, sn);
        return sn;
    }

    private static JSONObject orderDetail(String sn) throws Exception {
        // Returns the data object of the order detail reply, read to check what the server stored
        // after a screen change.
        return call(ApiUrl.order_Detail_Api, params("orderSn", sn)).getJSONObject("data");
    }

    /** Answers the album the refund screen opens with the given number of new pictures. */
    private static void pickPhotos(RequestArefundActivity refund, int count) throws Exception {
        RecyclerView photos = refund.findViewById(R.id.rcyData);
        // The add tile is always the last row while shown, so the last row is tapped to open the
        // picker dialog.
        tap(row(photos, photos.getAdapter().getItemCount() - 1).findViewById(R.id.imgItemFeedBackAdd));
        tap(dialog(refund.getSupportFragmentManager(), "showSelectImgDialog").findViewById(R.id.rlDiaFeedbackSelectAlbum));
        // The album choice starts an activity for result; it is taken from the shadow and answered
        // directly instead of being run.
        Intent album = shadowOf(refund).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        ClipData picked = null;
        for (int i = 0; i < count; i++) {
            // nanoTime keeps each file name distinct, so repeated calls add new files instead of
            // overwriting earlier ones.
            File file = new File(refund.getCacheDir(), "photo" + System.nanoTime() + ".png");
            // Each picture is a real 40 by 30 PNG so the app can decode it when shown.
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            // ClipData needs its first item at construction; the rest are added to it.
            if (picked == null) picked = new ClipData("photos", new String[]{"image/png"}, item);
            else picked.addItem(item);
        }
        Intent result = new Intent();
        result.setClipData(picked);
        // The result goes back as RESULT_OK against the same intent, as if the album had returned
        // the pictures.
        shadowOf(refund).receiveResult(album, Activity.RESULT_OK, result);
    }

    /** The list of the given tab after it was swiped to. */
    private static RecyclerView tab(OrderManageActivity orders, int index) {
        ((ViewPager) orders.findViewById(R.id.viewPage)).setCurrentItem(index);
        // Swiping makes the tab the current one, which starts its refresh; shownTab then checks
        // and waits.
        return shownTab(orders, index);
    }

    /** The list of the given tab, which must be the one shown; a tab refreshes itself when shown. */
    private static RecyclerView shownTab(OrderManageActivity orders, int index) {
        // Fails if the tab is not the one on screen, so a wrong starting tab is caught.
        assertEquals(index, ((ViewPager) orders.findViewById(R.id.viewPage)).getCurrentItem());
        return refreshed(tabFragment(orders, index).getView().findViewById(R.id.rcyData));
    }

    private static Fragment tabFragment(OrderManageActivity orders, int index) {
        ViewPager pages = orders.findViewById(R.id.viewPage);
        // The fragment comes from the adapter's own list by index, so it exists even when the
        // pager has not built that page.
        return ((LiveViewPagerFragmentStatePagerAdapter) pages.getAdapter()).getmFragmentList().get(index);
    }

    /** A pull-to-refresh list after its automatic refresh (it starts after a short animation). */
    private static RecyclerView refreshed(RecyclerView list) {
        // One second of main-looper time lets the refresh animation run, and settle lets the reply
        // fill the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        return list;
    }

    private static String orderSn(View orderRow) {
        // Strips the label prefix so the order number compares equal to the one the server
        // returned.
        return text(orderRow, R.id.tvItemOrderManageOrderNum).replace("订单编号：", "");
    }

    private static List<String> names(RecyclerView addresses) {
        List<String> names = new ArrayList<>();
        // Collects the nickname of every row in list order, so tests can compare order and
        // contents in one assertion.
        for (int i = 0; i < addresses.getAdapter().getItemCount(); i++) names.add(text(row(addresses, i), R.id.tvItemAddressNickname));
        return names;
    }
}
