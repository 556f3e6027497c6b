/*
 * Robolectric tests that drive the home screen, search, the case, set, item and store goods
 * screens, comments and sharing the way a user does, using the AppTest helpers against the local
 * shop server. Most tests log in a fresh phone, open a screen with open or follow, tap, then read
 * lists back through shown, which lays a list out at full length so every row has a view. The
 * server lives for the whole JVM, so stores bought in one test stay bought in the next; tests
 * therefore pick the first store in state 1 rather than a fixed index. The helpers at the end read
 * tab pages, store data, likers and transfer history, and place unpaid orders through the app's
 * own client.
 */
package com.melsavo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.sharesdk.framework.SharedTo;

import com.lzy.okgo.Calls;
import com.melsavo.api.ApiUrl;
import com.melsavo.bean.SkuItemBean;
import com.melsavo.bean.commentbean.UserListBean;
import com.melsavo.dialog.AlarmDialog;
import com.melsavo.dialog.PopBottonDialog;
import com.melsavo.ui.MainActivity;
import com.melsavo.ui.activity.CaseInfoActivity;
import com.melsavo.ui.activity.GoodInfoActivity;
import com.melsavo.ui.activity.OrderSubmitActivity;
import com.melsavo.ui.activity.SearchActivity;
import com.melsavo.ui.activity.SendCommentActivity;
import com.melsavo.ui.activity.SkuCommentInfoActivity;
import com.melsavo.ui.activity.SkuItemInfoActvity;
import com.melsavo.ui.activity.SkuSingInfoActvity;
import com.melsavo.ui.activity.orderinfo.PayMentActivity;
import com.melsavo.ui.adapter.CommentListAdapter;
import com.melsavo.ui.adapter.LiveViewPagerFragmentStatePagerAdapter;
import com.melsavo.ui.adapter.MultipleTypesAdapter;
import com.melsavo.ui.adapter.SkuChoseSingAdapter;
import com.melsavo.ui.adapter.SkuCommentInfoHeadAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.utils.CacheUtils;
import com.youth.banner.Banner;

import xyz.doikki.videocontroller.StandardVideoController;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import shopserver.Payments;
import shopserver.Releases;

/**
 * Home (banners, unread dot, sale tabs, update check), search, the case, SKU, item and
 * store goods screens, comments and share.
 */
public class HomeAndGoodsTest extends AppTest {

    @Test
    public void homeShowsBannersTheUnreadDotAndEachTabsOwnList() {
        // A fresh phone from newPhone, so nothing an earlier test did on the server belongs to
        // this user.
        login();
        MainActivity main = startApp();
        Banner banner = main.findViewById(R.id.banner);
        // getRealCount counts the banner's own items, not the extra pages the banner adds so that
        // it can loop.
        assertEquals(3, banner.getRealCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvMsg).getVisibility());
        // The update check ran during startApp; no AlarmDialog may still be showing, since the
        // seeded release matches the installed version.
        assertTrue("the installed version is the latest: no update dialog", updateDialogs().isEmpty());

        // Each tab call taps the tab by its title and lets 2 s of looper time pass for the page
        // switch and its list request, then reads that page's names.
        assertEquals(Arrays.asList("星河旅人·远征套组", "山海异兽·应龙", "星河旅人·双子巡航"), tab(main, "预售"));
        assertEquals(Arrays.asList("星河旅人·首航纪念", "山海异兽·夜行"), tab(main, "已结束"));
        assertEquals(Arrays.asList("山海异兽·第一弹", "星河旅人·领航员", "山海异兽·小品系列"), tab(main, "现货"));
        // Read after the last tab call, so this is the page index of the spot tab that was just
        // selected.
        int spot = ((ViewPager) main.findViewById(R.id.viewPage)).getCurrentItem();

        // Pulling up past the last row of the spot tab: page 2 is empty, the rows stay and the
        // list ends with no more data; pulling down reloads page 1 and lets it load more again.
        SmartRefreshLayout refresh = main.findViewById(R.id.refreshLayoutlive);
        // The layout needs a size before it can run a pull; autoLoadMore returns true only when it
        // actually starts a load.
        layOut(refresh);
        assertTrue(refresh.autoLoadMore());
        // Runs the pull animation, answers the page 2 request and closes the footer.
        pulled();
        assertEquals(Arrays.asList("山海异兽·第一弹", "星河旅人·领航员", "山海异兽·小品系列"), shownNames(main, spot));
        assertEquals(RefreshState.None, refresh.getState());
        assertFalse("no more data", refresh.autoLoadMore());
        // A refresh reloads page 1, which clears the no-more-data state, so the load at the next
        // line is accepted again.
        assertTrue(refresh.autoRefresh());
        pulled();
        assertEquals(Arrays.asList("山海异兽·第一弹", "星河旅人·领航员", "山海异兽·小品系列"), shownNames(main, spot));
        assertTrue("loads more again", refresh.autoLoadMore());
        // Lets the load started above be answered and its animation close before any row is
        // tapped.
        pulled();

        // A row opens the set, the single item or the case, by its SKUs and items.
        tap(row(main, spot, 0));
        // follow checks that the set screen was the last one started and then opens it. Rows 0, 1
        // and 2 of the spot tab lead to three different screens, each carrying its own id extra.
        assertEquals("2001", follow(SkuItemInfoActvity.class).getIntent().getStringExtra("skuId"));
        tap(row(main, spot, 1));
        assertEquals("3005", follow(SkuSingInfoActvity.class).getIntent().getStringExtra("itemId"));
        tap(row(main, spot, 2));
        assertEquals("1003", follow(CaseInfoActivity.class).getIntent().getStringExtra("caseId"));
    }

    @Test
    public void updateCheckOffersANewerVersionAndInstallsTheDownload() throws Exception {
        // Arbitrary bytes: the end of the test only checks that the installed file holds exactly
        // these bytes.
        byte[] apk = "melsavo 1.0.6".getBytes("UTF-8");
        // Version code 106 is published as newer than the installed one. The finally block
        // withdraws it so that later startApp calls again see no update, which the home test
        // relies on.
        Releases.publish(server, 106, "1.0.6", "1. 新增搜索历史\n2. 修复已知问题", apk);
        try {
            // Both storage permissions are granted before the app starts, so the update flow finds
            // them already held.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            startApp();
            assertEquals(1, updateDialogs().size());
            Dialog dialog = updateDialogs().get(0);
            assertEquals("1. 新增搜索历史\n2. 修复已知问题", ((TextView) dialog.findViewById(R.id.diaContent)).getText().toString());
            // The right button accepts the update and starts the download.
            tap(dialog.findViewById(R.id.diaRighBtn));
            assertFalse(dialog.isShowing());

            Intent install = null;
            // Polls instead of calling settle: up to 400 rounds of 10 ms, about 4 s. Each round
            // idles the main looper so that a finished download can start the install screen.
            for (int i = 0; i < 400 && install == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
                install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            assertNotNull("the download did not finish", install);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // handed through the app's FileProvider, which lets the installer read it
            assertEquals("com.melsavo.fileprovider", install.getData().getAuthority());
            assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            // Reading through the content resolver shows that the provider URI resolves to the
            // downloaded file and returns its bytes.
            try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(install.getData())) {
                assertArrayEquals(apk, in.readAllBytes());
            }
        } finally {
            Releases.withdraw(server, 106);
        }
    }

    @Test
    public void searchShowsHotTermsAndKeepsTheLastTenSearches() {
        MainActivity main = startApp();
        tap(main.findViewById(R.id.tvOnsaleSearch));
        SearchActivity search = follow(SearchActivity.class);
        // shown reads the hot-term text of every row in the hot list.
        List<String> hot = shown(search.findViewById(R.id.rcyDataHot), R.id.tvItemSearchHot);
        assertEquals(7, hot.size());
        assertEquals("仙剑奇侠传", hot.get(0));

        SearchView box = search.findViewById(R.id.searchView);
        // Eleven submitted searches, then a repeat of the fifth. Ten are kept, newest first: after
        // the loop the list is 11 down to 2 (1 has dropped out), and repeating 5 moves it to the
        // front instead of adding a copy, giving 5, 11, 10, 9, 8, 7, 6, 4, 3, 2.
        for (int i = 1; i <= 11; i++) box.setQuery("应龙" + i, true);
        box.setQuery("应龙5", true);
        // Clearing the box without submitting returns the screen to the history list.
        box.setQuery("", false);
        settle();
        List<String> history = shown(search.findViewById(R.id.rcyDataHistory), R.id.tvItemSearchHistory);
        assertEquals(Arrays.asList("应龙5", "应龙11", "应龙10", "应龙9", "应龙8", "应龙7", "应龙6", "应龙4", "应龙3", "应龙2"), history);

        // A second search screen must show the same history, so the history outlives the screen
        // that wrote it.
        search.finish();
        tap(main.findViewById(R.id.tvOnsaleSearch));
        search = follow(SearchActivity.class);
        assertEquals(history, shown(search.findViewById(R.id.rcyDataHistory), R.id.tvItemSearchHistory));
    }

    @Test
    public void caseScreenShowsItsSkusAndCountdownAndKeepsTheFavourite() {
        login();
        // Built directly rather than through open, so the test holds the controller and can
        // destroy the screen itself at the end. It is not in AppTest's list, so closeScreens does
        // not touch it.
        ActivityController<CaseInfoActivity> screen = Robolectric.buildActivity(CaseInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CaseInfoActivity.class).putExtra("caseId", "1004")).setup();
        settle();
        CaseInfoActivity caze = screen.get();
        assertEquals("星河旅人·远征套组", text(caze, R.id.tvName));
        assertEquals(Arrays.asList("远征套组"), shown(caze.findViewById(R.id.rcyCase), R.id.tvItemCaseName));
        assertEquals(View.VISIBLE, caze.findViewById(R.id.llCountdown).getVisibility());
        assertEquals("距定金支付结束", text(caze, R.id.tvCountdown));
        // One second of looper time lets the countdown tick once and fill its day field.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2天", text(caze, R.id.tvDay));

        // Parsed as a number so the later assertions can compare it with likes + 1.
        int likes = Integer.parseInt(text(caze, R.id.skuLikeNumber));
        tap(caze.findViewById(R.id.imgFavorite));
        assertEquals(String.valueOf(likes + 1), text(caze, R.id.skuLikeNumber));
        // A new screen loads the count from the server again instead of keeping the tapped value.
        caze = open(CaseInfoActivity.class, new Intent().putExtra("caseId", "1004"));
        assertEquals("the server keeps the favourite", String.valueOf(likes + 1), text(caze, R.id.skuLikeNumber));
        // The second tap takes the favourite back, so the count returns to its value before the
        // test.
        tap(caze.findViewById(R.id.imgFavorite));
        assertEquals(String.valueOf(likes), text(caze, R.id.skuLikeNumber));

        // A set SKU opens the set screen, a single one the item screen.
        tap(row(caze.findViewById(R.id.rcyCase), 0));
        // started checks only the intent; the set screen is not opened.
        assertEquals("2005", started(SkuItemInfoActvity.class).getStringExtra("skuId"));
        // In case 1003, row 1 is a single item, so that row leads to the item screen instead.
        CaseInfoActivity singles = open(CaseInfoActivity.class, new Intent().putExtra("caseId", "1003"));
        tap(row(singles.findViewById(R.id.rcyCase), 1));
        assertEquals("3007", started(SkuSingInfoActvity.class).getStringExtra("itemId"));

        // Leaving the screen stops its countdown; it loads nothing more.
        screen.pause().stop().destroy();
        // Read straight after destroy, without settle, so a request the countdown sent during
        // teardown would still be counted here.
        assertEquals(0, Calls.unanswered());
    }

    @Test
    public void setScreenBuysTheChosenStoreOrOneTheServerPicksAndPaysAnOpenOrder() throws Exception {
        login();
        // Built directly, like the case screen, so the test can destroy it itself further down.
        ActivityController<SkuItemInfoActvity> screen = Robolectric.buildActivity(SkuItemInfoActvity.class,
                new Intent(RuntimeEnvironment.getApplication(), SkuItemInfoActvity.class).putExtra("skuId", "2005")).setup();
        settle();
        SkuItemInfoActvity set = screen.get();
        assertEquals("远征套组", text(set, R.id.goodsName));
        assertEquals(Arrays.asList("舰长", "机械犬"), shown(set.findViewById(R.id.rcySkuList), R.id.tvItemSkuName));
        RecyclerView stores = set.findViewById(R.id.rcySingData);
        // Eight stores for SKU 2005; the row field read here holds each store's number.
        assertEquals(Arrays.asList("0001", "0002", "0003", "0004", "0005", "0006", "0007", "0008"), shown(stores, R.id.tvItemSkuChoosePrice));
        assertEquals("距定金支付结束", text(set, R.id.tvTimeDoc));
        assertEquals("支付定金", text(set, R.id.tvBtnBuy));

        // Nothing chosen: the server picks the store to buy.
        tap(set.findViewById(R.id.tvBtnBuy));
        Intent submit = started(OrderSubmitActivity.class);
        // storeType 1 for a set; the item screen below sends 2.
        assertEquals(1, submit.getIntExtra("storeType", 0));
        // The server picks any store of the SKU, so only membership in the shown list is checked.
        assertTrue(storeIds(stores).contains(submit.getStringExtra("storeId")));
        // The chosen store is bought.
        int free = storeStates(stores).indexOf(1);
        tap(row(stores, free).findViewById(R.id.llItemSkuChooseBg));
        tap(set.findViewById(R.id.tvBtnBuy));
        assertEquals(storeIds(stores).get(free), started(OrderSubmitActivity.class).getStringExtra("storeId"));
        // The store picker shows the chosen store and buys it as well.
        tap(set.findViewById(R.id.tvMore));
        // getDialog gives the dialog of the picker fragment registered under this tag.
        Dialog picker = ((PopBottonDialog) set.getSupportFragmentManager().findFragmentByTag("showMoreDia")).getDialog();
        // The label is the sku_number string followed by the set code and the store's 1-based
        // number: for free = 2 it ends in MS2005-0003.
        assertEquals(set.getString(R.string.sku_number) + String.format("MS2005-%04d", free + 1), ((TextView) picker.findViewById(R.id.tvDiaSkuNum)).getText().toString());
        tap(picker.findViewById(R.id.tvDiaSkuBuy));
        assertFalse(picker.isShowing());
        assertEquals(storeIds(stores).get(free), started(OrderSubmitActivity.class).getStringExtra("storeId"));

        // Likes before the tap, compared again after the screen is reopened further down.
        int likes = Integer.parseInt(text(set, R.id.skuLikeNumber));
        tap(set.findViewById(R.id.imgFavorite));
        assertEquals(String.valueOf(likes + 1), text(set, R.id.skuLikeNumber));

        // Leaving the screen stops its countdown; it loads nothing more.
        screen.pause().stop().destroy();
        assertEquals(0, Calls.unanswered());

        // An open order of the user's own is paid from here.
        String orderSn = order(storeIds(stores).get(free), 1);
        // The order above is unpaid and belongs to this user, so the reopened screen offers to pay
        // it.
        set = open(SkuItemInfoActvity.class, new Intent().putExtra("skuId", "2005"));
        assertEquals("the server keeps the favourite", String.valueOf(likes + 1), text(set, R.id.skuLikeNumber));
        assertEquals("立即支付", text(set, R.id.tvBtnBuy));
        tap(set.findViewById(R.id.tvBtnBuy));
        Intent pay = started(PayMentActivity.class);
        assertEquals(orderSn, pay.getStringExtra("orderSn"));
        // The extra's default is true here, so reading false proves the screen put it.
        assertFalse(pay.getBooleanExtra("isOrderEnter", true));

        // A set before its sale takes a reminder, which the server keeps.
        SkuItemInfoActvity coming = open(SkuItemInfoActvity.class, new Intent().putExtra("skuId", "2010"));
        // SKU 2010's sale has not opened, so the buy button offers a reminder.
        assertEquals("开售提醒", text(coming, R.id.tvBtnBuy));
        tap(coming.findViewById(R.id.tvBtnBuy));
        assertEquals("已设置提醒", text(coming, R.id.tvBtnBuy));
        // A fresh screen shows the reminder as set, so the server holds it.
        coming = open(SkuItemInfoActvity.class, new Intent().putExtra("skuId", "2010"));
        assertEquals("已设置提醒", text(coming, R.id.tvBtnBuy));
    }

    @Test
    public void itemScreenRemindsBeforeTheSaleAndRechecksTheChosenStoreOncePaymentStarts() throws Exception {
        login();
        // Item 3010's sale has not opened yet.
        SkuSingInfoActvity item = open(SkuSingInfoActvity.class, new Intent().putExtra("itemId", "3010"));
        assertEquals("应龙", text(item, R.id.goodsName));
        assertEquals("开售提醒", text(item, R.id.tvBtnBuy));
        tap(item.findViewById(R.id.tvBtnBuy));
        assertEquals("已设置提醒", text(item, R.id.tvBtnBuy));
        // Once the reminder is set, the button is also disabled.
        assertFalse(item.findViewById(R.id.tvBtnBuy).isEnabled());
        item = open(SkuSingInfoActvity.class, new Intent().putExtra("itemId", "3010"));
        assertEquals("the server keeps the reminder", "已设置提醒", text(item, R.id.tvBtnBuy));
        assertFalse(item.findViewById(R.id.tvBtnBuy).isEnabled());

        // Page 0 holds a WebView; the last data given to loadDataWithBaseURL must contain the
        // item's description text.
        assertTrue(shadowOf((WebView) page(item, 0).findViewById(R.id.shuinfoHtml)).getLastLoadDataWithBaseURL().data.contains("全高 42 厘米"));

        // The first free store (other tests buy this item too) is chosen and bought; once the order
        // screen starts paying (bus 2012) the chosen store is asked again and now offers to pay.
        item = open(SkuSingInfoActvity.class, new Intent().putExtra("itemId", "3006"));
        // Read from the adapter's data, so list indices match row positions.
        RecyclerView stores = item.findViewById(R.id.rcySingData);
        int free = storeStates(stores).indexOf(1);
        tap(row(stores, free).findViewById(R.id.llItemSkuChooseBg));
        assertEquals("立即购买", text(item, R.id.tvBtnBuy));
        tap(item.findViewById(R.id.tvBtnBuy));
        Intent submit = started(OrderSubmitActivity.class);
        assertEquals(storeIds(stores).get(free), submit.getStringExtra("storeId"));
        assertEquals(2, submit.getIntExtra("storeType", 0));
        // The order is made through the app's client, as the order screen would make it, and not
        // through the submit screen.
        String orderSn = order(storeIds(stores).get(free), 2);
        // The bus event the order screen posts; the item screen listens for it on the app's bus.
        EventBusUtil.postEvent(new BaseBusData(2012));
        // 1.5 s of looper time lets the recheck that the event schedules run, and settle then
        // waits for its answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        settle();
        assertEquals("立即支付", text(item, R.id.tvBtnBuy));
        tap(item.findViewById(R.id.tvBtnBuy));
        assertEquals(orderSn, started(PayMentActivity.class).getStringExtra("orderSn"));
    }

    @Test
    public void storeGoodsScreenShowsTheSetItsPiecesTheirHistoryAndChainRecord() throws Exception {
        login();
        // Buys a store of SKU 2001 and marks the order paid, so the store shows as sold with a
        // transfer in its history.
        String setId = call(ApiUrl.getCanBuyStoreId_Item_Api, params("skuId", "2001")).getJSONObject("data").getString("storeId");
        Payments.paid(server, order(setId, 1));

        // storeType 1 opens the store as a set.
        GoodInfoActivity goods = open(GoodInfoActivity.class, new Intent().putExtra("goodId", setId).putExtra("storeType", 1));
        assertEquals("山海异兽·整套", text(goods, R.id.goodsName));
        assertEquals("已售出", text(goods, R.id.tvBtnBuy));
        assertEquals(Arrays.asList("烛龙", "九尾狐", "白泽", "毕方"), shown(goods.findViewById(R.id.rcySku), R.id.tvItemGoodName));
        // The pager starts on page 1 when the screen opens.
        assertEquals(1, ((ViewPager) goods.findViewById(R.id.skuViewpage)).getCurrentItem());
        // history switches to tab 1 and reads its rows.
        assertEquals(Arrays.asList("山海文化 → 收藏卡包"), history(goods));

        tap(goods.findViewById(R.id.llBlockchain));
        // The chain record leaves the app as a VIEW intent; only the start of its link is checked.
        Intent record = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, record.getAction());
        assertTrue(record.getDataString().startsWith("https://chain.app.example/cert/0x"));

        // A piece of the set, then back to the set.
        tap(row(goods.findViewById(R.id.rcySku), 1));
        // The piece replaces the set on the same screen; no new screen is started.
        assertEquals("九尾狐", text(goods, R.id.goodsName));
        assertEquals("已售出", text(goods, R.id.tvBtnBuy));
        assertEquals(Arrays.asList("山海文化 → 收藏卡包"), history(goods));
        // The style image brings the screen back to the set.
        tap(goods.findViewById(R.id.skuStyleImg));
        assertEquals("山海异兽·整套", text(goods, R.id.goodsName));
    }

    @Test
    public void storeGoodsScreenBuysRemindsPaysAndCollects() throws Exception {
        login();
        // A buyable store of SKU 2002, opened as a single with storeType 2.
        String storeId = call(ApiUrl.getCanBuyStoreId_Item_Api, params("skuId", "2002")).getJSONObject("data").getString("storeId");
        GoodInfoActivity goods = open(GoodInfoActivity.class, new Intent().putExtra("goodId", storeId).putExtra("storeType", 2));
        assertEquals("立即购买", text(goods, R.id.tvBtnBuy));
        tap(goods.findViewById(R.id.tvBtnBuy));
        Intent submit = started(OrderSubmitActivity.class);
        assertEquals(storeId, submit.getStringExtra("storeId"));
        assertEquals(2, submit.getIntExtra("storeType", 0));

        int likes = Integer.parseInt(text(goods, R.id.skuLikeNumber));
        // Collecting changes both the label and the like count.
        tap(goods.findViewById(R.id.llGoodSkucollect));
        assertEquals(goods.getString(R.string.collected), text(goods, R.id.tvGoodSkucollect));
        assertEquals(String.valueOf(likes + 1), text(goods, R.id.skuLikeNumber));

        // The order is placed after collecting, so the reopened screen shows both the collection
        // and the pay button.
        String orderSn = order(storeId, 2);
        goods = open(GoodInfoActivity.class, new Intent().putExtra("goodId", storeId).putExtra("storeType", 2));
        assertEquals("the server keeps the collection", goods.getString(R.string.collected), text(goods, R.id.tvGoodSkucollect));
        assertEquals("立即支付", text(goods, R.id.tvBtnBuy));
        tap(goods.findViewById(R.id.tvBtnBuy));
        assertEquals(orderSn, started(PayMentActivity.class).getStringExtra("orderSn"));

        // A piece whose sale has not opened yet takes a reminder.
        String later = call(ApiUrl.itemDetail_Api, params("itemId", "3010")).getJSONObject("data").getJSONArray("stores").getJSONObject(0).getString("storeId");
        // The first store of item 3010, whose sale has not opened, so the button offers a
        // reminder.
        goods = open(GoodInfoActivity.class, new Intent().putExtra("goodId", later).putExtra("storeType", 2));
        assertEquals("开售提醒", text(goods, R.id.tvBtnBuy));
        tap(goods.findViewById(R.id.tvBtnBuy));
        assertEquals("已设置提醒", text(goods, R.id.tvBtnBuy));
        assertFalse(goods.findViewById(R.id.tvBtnBuy).isEnabled());
    }

    @Test
    public void commentIsWrittenWithAnImageThenListedAndLiked() throws Exception {
        login();
        SkuSingInfoActvity item = open(SkuSingInfoActvity.class, new Intent().putExtra("itemId", "3005"));
        // The comment tab is kept, so the new comment can be read there after the write screen
        // closes.
        View tab = page(item, 1);
        tap(tab.findViewById(R.id.llWriteComment));
        SendCommentActivity write = follow(SendCommentActivity.class);

        RecyclerView images = write.findViewById(R.id.rcyData);
        // Row 0 of an empty image list is the add tile.
        tap(row(images, 0).findViewById(R.id.imgItemFeedBackAdd));
        PopBottonDialog choose = (PopBottonDialog) write.getSupportFragmentManager().findFragmentByTag("showSelectImgDialog");
        tap(choose.getDialog().findViewById(R.id.rlDiaFeedbackSelectAlbum));
        // Choosing the album starts a GET_CONTENT request for a result. The test answers it with a
        // file URI of a 64 by 48 PNG written to the cache directory.
        ShadowActivity.IntentForResult pick = shadowOf(write).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File photo = new File(write.getCacheDir(), "photo.png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(write).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The photo is processed off the main thread, so waitFor polls until the list holds the
        // photo and the add tile.
        waitFor(() -> images.getAdapter().getItemCount() == 2);
        assertEquals("the photo and the add tile", 2, images.getAdapter().getItemCount());

        type(write.findViewById(R.id.edSendContent), "涂装很细致，值得收藏");
        tap(write.findViewById(R.id.btnSend));
        assertTrue(write.isFinishing());

        // The new comment heads the tab's list that was kept before the write screen opened.
        RecyclerView comments = tab.findViewById(R.id.rcyData);
        assertEquals("涂装很细致，值得收藏", shown(comments, R.id.tvItemCommentListContent).get(0));
        assertNotNull("shown with its one image", row(comments, 0).findViewById(R.id.imgItemCommentListContentOne));
        assertEquals("0", shown(comments, R.id.tvItemCommentListZanNum).get(0));
        // The like is a toggle: from 0 it goes to 1.
        tap(row(comments, 0).findViewById(R.id.llItemCommentListZanClick));
        assertEquals("1", shown(comments, R.id.tvItemCommentListZanNum).get(0));
    }

    @Test
    public void commentDetailShowsWhoLikedItAndTakesLikesAndReplies() throws Exception {
        login();
        // The app caches the first user's token and id; they are read now because the second login
        // overwrites them.
        String otherToken = CacheUtils.getString("token"), other = CacheUtils.getString("userId");
        String storeId = call(ApiUrl.getCanBuyStoreId_Item_Api, params("skuId", "2003")).getJSONObject("data").getString("storeId");
        Map<String, Object> comment = new HashMap<>();
        comment.put("storeId", storeId);
        comment.put("comments", "有人一起收这一款吗");
        comment.put("images", new ArrayList<String>());
        // Posted with the first user's token, so that user is the comment's author.
        call(ApiUrl.itemStoreComments_Api, comment);

        // A second user, who likes, replies and opens the detail.
        login();
        String me = CacheUtils.getString("userId");
        GoodInfoActivity goods = open(GoodInfoActivity.class, new Intent().putExtra("goodId", storeId).putExtra("storeType", 2));
        RecyclerView comments = page(goods, 2).findViewById(R.id.rcyData);
        assertEquals("有人一起收这一款吗", shown(comments, R.id.tvItemCommentListContent).get(0));
        tap(row(comments, 0).findViewById(R.id.llItemCommentListZanClick));
        assertEquals("1", shown(comments, R.id.tvItemCommentListZanNum).get(0));
        // The other user's like goes through a separate client with their token. The list already
        // on screen still shows 1.
        like(otherToken, goods);

        tap(row(comments, 0).findViewById(R.id.llItemCommentListLayout));
        SkuCommentInfoActivity detail = follow(SkuCommentInfoActivity.class);
        assertEquals("有人一起收这一款吗", text(detail, R.id.tvContent));
        // The detail loads from the server, so it counts both likes.
        assertEquals("2", text(detail, R.id.tvItemCommentListZanNum));
        // The later liker comes first: the other user liked after this user.
        assertEquals(Arrays.asList(other, me), likers(detail));
        tap(detail.findViewById(R.id.llItemCommentListZanClick));
        // Tapping again takes back this user's own like.
        assertEquals("1", text(detail, R.id.tvItemCommentListZanNum));
        assertEquals("unliking takes away the user's own avatar", Arrays.asList(other), likers(detail));

        reply(detail, detail.findViewById(R.id.tvCommentOnclick), "我也在收");
        // The second reply goes to row 0 of the reply list, and the assertions below read it by
        // its ending, since its shown text does not start with the words typed.
        reply(detail, row(detail.findViewById(R.id.rcyCommentList), 0), "一起");
        assertEquals("2", text(detail, R.id.tvItemCommentListCommentNum));
        List<String> replies = shown(detail.findViewById(R.id.rcyCommentList), R.id.tvItemRePlyContent);
        assertEquals("我也在收", replies.get(0));
        assertTrue(replies.get(1), replies.get(1).endsWith("一起"));

        // The list behind counts what the detail changed: its own like taken back, two replies.
        assertEquals("0", shown(comments, R.id.tvItemCommentListZanNum).get(0));
        // The list shows 0 likes, not the server's 1. It applied the detail's changes to its own
        // row (1 minus this user's like) instead of reloading.
        assertEquals("2", shown(comments, R.id.tvItemCommentListCommentNum).get(0));
    }

    @Test
    public void aSetAndEachOfItsStoredSetsKeepTheirOwnComments() {
        login();
        // Set 2001's comment tab is page 1 of the set screen; its write screen carries commentType
        // 1.
        SkuItemInfoActvity set = open(SkuItemInfoActvity.class, new Intent().putExtra("skuId", "2001"));
        View setComments = page(set, 1);
        write(setComments, 1, "整套的底座很漂亮");
        // The sixth store of the set (index 5), whose comments are then written with commentType
        // 3.
        String storeId = storeIds(set.findViewById(R.id.rcySingData)).get(5);
        GoodInfoActivity stored = open(GoodInfoActivity.class, new Intent().putExtra("goodId", storeId).putExtra("storeType", 1));
        View storedComments = page(stored, 2);
        write(storedComments, 3, "这一套编号是 0006");

        assertEquals("整套的底座很漂亮", shown(setComments.findViewById(R.id.rcyData), R.id.tvItemCommentListContent).get(0));
        // The stored set's list holds only its own comment, not the one written on the set.
        assertEquals(Arrays.asList("这一套编号是 0006"), shown(storedComments.findViewById(R.id.rcyData), R.id.tvItemCommentListContent));
        tap(row(storedComments.findViewById(R.id.rcyData), 0).findViewById(R.id.llItemCommentListLayout));
        assertEquals("这一套编号是 0006", text(follow(SkuCommentInfoActivity.class), R.id.tvContent));
    }

    /** A banner with two videos, or one video met twice as the banner loops, gives each player its own controls. */
    @Test
    public void eachBannerVideoHasItsOwnControls() {
        // A plain Activity is enough to build the adapter and its holders.
        Activity screen = Robolectric.setupActivity(Activity.class);
        MultipleTypesAdapter banner = new MultipleTypesAdapter(screen);
        FrameLayout pages = new FrameLayout(screen);
        // View type 2 gives a VideoHolder. Two holders are made under the same parent to check
        // that each gets a controller.
        MultipleTypesAdapter.VideoHolder first = (MultipleTypesAdapter.VideoHolder) banner.onCreateHolder(pages, 2);
        MultipleTypesAdapter.VideoHolder second = (MultipleTypesAdapter.VideoHolder) banner.onCreateHolder(pages, 2);
        // find searches the video view's tree for a controller.
        assertNotNull(find(first.videoView, StandardVideoController.class));
        assertNotNull(find(second.videoView, StandardVideoController.class));
    }

    @Test
    @Config(shadows = SharedTo.class)
    public void shareSendsTheItemLinkToWeChatMomentsOrTheSystemChooser() {
        // SharedTo is shadowed and records each share in a static list, which is cleared because
        // it keeps entries across tests.
        SkuSingInfoActvity item = open(SkuSingInfoActvity.class, new Intent().putExtra("itemId", "3005"));
        SharedTo.shares.clear();
        // The two share buttons that go through the SDK, tapped in order, each from a newly opened
        // share dialog.
        for (int wechat : new int[]{R.id.ll_share_wx, R.id.ll_share_pyq}) {
            tap(item.findViewById(R.id.titleRightBtn));
            PopBottonDialog share = (PopBottonDialog) item.getSupportFragmentManager().findFragmentByTag("showShareDialog");
            tap(share.getDialog().findViewById(wechat));
            assertFalse(share.isShowing());
            // null: neither of these shares starts an activity.
            assertEquals("shared through the WeChat service, no screen of its own", null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
        assertEquals(2, SharedTo.shares.size());
        for (int i = 0; i < 2; i++) {
            Map<String, Object> shared = SharedTo.shares.get(i);
            // The recorded platforms follow the tap order.
            assertEquals(i == 0 ? "Wechat" : "WechatMoments", shared.get("platform"));
            assertEquals("领航员", shared.get("title"));
            assertEquals("https://h5.share.example/d/1/3005", shared.get("url"));
            assertEquals(server.baseUrl() + "/files/seed-item-3005.png", shared.get("imageUrl"));
        }
        tap(item.findViewById(R.id.titleRightBtn));
        PopBottonDialog share = (PopBottonDialog) item.getSupportFragmentManager().findFragmentByTag("showShareDialog");
        // The system option builds a chooser instead of going through the SDK.
        tap(share.getDialog().findViewById(R.id.ll_share_system));
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("领航员", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the item's description line, then the link.
        assertEquals("单体限量 20 体\nhttps://h5.share.example/d/1/3005", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    // ---------------------------------------------------------------- helpers

    /** Update dialogs shown so far (the first-launch dialog is another class). */
    private static List<Dialog> updateDialogs() {
        List<Dialog> shown = new ArrayList<>();
        // Only AlarmDialogs that are still showing count; a dismissed one stays in ShadowDialog's
        // list.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof AlarmDialog && d.isShowing()) shown.add(d);
        return shown;
    }

    /** Taps the home tab of this title; answers the names its list shows. */
    private static List<String> tab(MainActivity main, String title) {
        // performClick directly, not tap: no 510 ms spacing and no settle. The 2 s of looper time
        // then cover the page switch.
        titled(main.findViewById(R.id.table), title).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
        // The current item after the switch is the page of the tapped tab.
        return shownNames(main, ((ViewPager) main.findViewById(R.id.viewPage)).getCurrentItem());
    }

    /**
     * Depth-first search for the first TextView whose text equals the title; returns null if there
     * is none, and the caller then fails on performClick.
     */
    private static View titled(View view, String title) {
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = titled(((ViewGroup) view).getChildAt(i), title);
            if (found != null) return found;
        }
        return null;
    }

    /** The refresh layout's pull runs its animation, the list's request and its closing animation. */
    private static void pulled() {
        // 1 s starts the pull and sends its request, settle answers it, and 2 s finish the closing
        // animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static RecyclerView rows(MainActivity main, int tab) {
        ViewPager pager = main.findViewById(R.id.viewPage);
        // The adapter keeps its fragments in tab order; the fragment's view must already exist.
        return ((LiveViewPagerFragmentStatePagerAdapter) pager.getAdapter()).getmFragmentList().get(tab).getView().findViewById(R.id.rcyData);
    }

    private static List<String> shownNames(MainActivity main, int tab) {
        // Idles first, so rows the last answer posted are bound before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        return shown(rows(main, tab), R.id.tvItemPreSaleTitle);
    }

    private static View row(MainActivity main, int tab, int position) {
        return row(rows(main, tab), position);
    }

    /** Selects a tab of a goods screen and answers its page. */
    private static View page(Activity screen, int tab) {
        ViewPager pager = screen.findViewById(R.id.skuViewpage);
        // After selecting the page, 100 ms of looper time let its fragment be created and send its
        // request; settle waits for the answer.
        pager.setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        settle();
        return ((LiveViewPagerFragmentStatePagerAdapter) pager.getAdapter()).getmFragmentList().get(tab).getView();
    }

    /** Writes a text comment from a goods screen's comment tab. */
    private static void write(View commentTab, int kind, String words) {
        tap(commentTab.findViewById(R.id.llWriteComment));
        SendCommentActivity write = follow(SendCommentActivity.class);
        // A default of 0 means the extra was absent, so a missing commentType fails here.
        assertEquals(kind, write.getIntent().getIntExtra("commentType", 0));
        type(write.findViewById(R.id.edSendContent), words);
        tap(write.findViewById(R.id.btnSend));
        assertTrue(write.isFinishing());
    }

    /** Another collector likes the first comment of the list, from their own phone. */
    private static void like(String token, GoodInfoActivity goods) throws Exception {
        // The id of the list's first comment, from the adapter's data; a code of 0 is the server's
        // success answer.
        String url = ApiUrl.itemStoreCommentssStar_Api + "?commentId=" + ((CommentListAdapter) ((RecyclerView) page(goods, 2).findViewById(R.id.rcyData)).getAdapter()).getData().get(0).id;
        assertEquals(0, answerCode(token, url));
    }

    private static List<String> likers(SkuCommentInfoActivity detail) {
        List<String> ids = new ArrayList<>();
        // The liker ids come from the adapter's data. The next line checks that the list shows a
        // row for each of them; NO_ID makes shown add an empty string per row.
        for (UserListBean u : ((SkuCommentInfoHeadAdapter) ((RecyclerView) detail.findViewById(R.id.rcyHeadList)).getAdapter()).getData()) ids.add(u.userId);
        assertEquals(ids.size(), shown(detail.findViewById(R.id.rcyHeadList), View.NO_ID).size());
        return ids;
    }

    /** Taps what opens the reply box, writes and sends. */
    private static void reply(SkuCommentInfoActivity detail, View opener, String words) {
        tap(opener);
        // The reply box is the dialog fragment under this tag, found after the opener's tap has
        // settled.
        PopBottonDialog box = (PopBottonDialog) detail.getSupportFragmentManager().findFragmentByTag("showReplyDialog");
        type(box.getDialog().findViewById(R.id.edDiaComment), words);
        tap(box.getDialog().findViewById(R.id.tvDialogComment));
    }

    /** The store goods screen's transfer history tab: each row's sender and receiver. */
    private static List<String> history(GoodInfoActivity goods) {
        RecyclerView rows = page(goods, 1).findViewById(R.id.rcyData);
        // The two lists are read from the same rows, so index i pairs one row's sender with its
        // receiver.
        List<String> from = shown(rows, R.id.tvItemItemFromWallet), to = shown(rows, R.id.tvItemItemToWallet);
        List<String> transfers = new ArrayList<>();
        for (int i = 0; i < from.size(); i++) transfers.add(from.get(i) + " → " + to.get(i));
        return transfers;
    }

    private static List<String> storeIds(RecyclerView stores) {
        List<String> ids = new ArrayList<>();
        // Ids in adapter order, which is the row order, so an index from storeStates picks the
        // same store here.
        for (SkuItemBean.Data.StoreStateVo s : ((SkuChoseSingAdapter) stores.getAdapter()).getData()) ids.add(s.storeId);
        return ids;
    }

    private static List<Integer> storeStates(RecyclerView stores) {
        List<Integer> states = new ArrayList<>();
        // Each store's state in row order; the tests look for state 1 with indexOf.
        for (SkuItemBean.Data.StoreStateVo s : ((SkuChoseSingAdapter) stores.getAdapter()).getData()) states.add(s.state);
        return states;
    }

    /** An unpaid order of the logged-in user for a store, made through the app's own client as the order screen makes it. */
    private static String order(String storeId, int storeType) throws Exception {
        // Each call adds a new address and wallet before creating the order, and answers the new
        // order's number.
        Map<String, Object> address = params("receiverName", "李四", "phone", "13900002222", "provinceCode", "31", "cityCode", "3101",
                "districtCode", "310115", "address", "张江路 1 号", "defaultAddress", "1", "sex", "1");
        Map<String, Object> wallet = params("name", "收藏卡包", "password", WALLET_PASSWORD);
        Map<String, Object> order = params("storeId", storeId, "payType", "1");
        // Put separately as an Integer, since params stores only the strings it is given.
        order.put("storeType", storeType);
        order.put("userAddressId", call(ApiUrl.userAddress_Add_Api, address).getJSONObject("data").getString("id"));
        order.put("walletAddress", call(ApiUrl.wallet_Create_Api, wallet).getJSONObject("data").getString("walletAddress"));
        return call(ApiUrl.createOrder_Api, order).getJSONObject("data").getString("orderSn");
    }

    /** The texts of one view in each row a list shows. */
    private static List<String> shown(RecyclerView list, int id) {
        // Idles first, so the last answer's rows are bound before layout.
        shadowOf(Looper.getMainLooper()).idle();
        // Laid out at full length, as the page around the list scrolls it into view.
        boolean across = list.getLayoutManager().canScrollHorizontally();
        // A vertical list gets the phone width and a horizontal one up to 20000 pixels wide.
        // Either way the height may reach 20000, so every row is laid out and gets a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(across ? 20000 : 1080, across ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // A row without a holder was not laid out, and the assertion names its position.
            if (holder == null) fail("row " + i + " is not shown");
            // With NO_ID each row adds an empty string, so callers can count rows without reading
            // a view.
            texts.add(id == View.NO_ID ? "" : ((TextView) holder.itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }
}
