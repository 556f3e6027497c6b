package com.melsavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melsavo.api.ApiUrl;
import com.melsavo.bean.WalletBean;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.MainActivity;
import com.melsavo.ui.StartActivity;
import com.melsavo.ui.activity.GoodInfoActivity;
import com.melsavo.ui.activity.ImportCardActivity;
import com.melsavo.ui.activity.LoginActivity;
import com.melsavo.ui.activity.MnemonicActivity;
import com.melsavo.ui.activity.MnemonicBackUpActivity;
import com.melsavo.ui.activity.MnemonicSuccessActivity;
import com.melsavo.ui.activity.OrderSubmitActivity;
import com.melsavo.ui.activity.WalletCreateActivity;
import com.melsavo.ui.activity.WalletInfoActivity;
import com.melsavo.ui.activity.WalletInfoSkuItemActivity;
import com.melsavo.ui.activity.WalletInfoSkuItemInfoActivity;
import com.melsavo.ui.activity.WalletInfoSkuSingActivity;
import com.melsavo.ui.activity.WalletListActivity;
import com.melsavo.ui.fragment.CardPackageFragment;
import com.melsavo.ui.fragment.skunva.SkuHistoryFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopserver.Payments;

/**
 * Jobs 32-36: the card tab, creating a wallet, the wallet screens, picking a wallet for an order,
 * the mnemonic screens.
 */
public class WalletsTest extends AppTest {

    @Test
    public void cardTabShowsTheDevicesWalletsWithTheServersBalances() throws Exception {
        signIn();
        WalletBean first = wallet("甲卡包");
        hold(first.walletAddress, "2002");
        MainActivity main = startApp();
        View tab = cardTab(main);
        // kept on the device with 0; the server computes the worth of what it holds
        assertEquals("甲卡包", text(row(tab, 0), R.id.tvItemWaletName));
        assertEquals("29900", text(row(tab, 0), R.id.tvItemWaletWallthValue));

        guardedTap(tab.findViewById(R.id.titleRightBtn));
        make(follow(WalletCreateActivity.class), "乙卡包");
        // bus 2011 reloads the tab from the device: the balance written back stays
        RecyclerView rows = tab.findViewById(R.id.rcyData);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("乙卡包", text(row(tab, 0), R.id.tvItemWaletName));
        assertEquals("29900", text(row(tab, 1), R.id.tvItemWaletWallthValue));

        // bus 2007: another user, who keeps no wallet here, sees none of these
        signIn();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.inclideCard).getVisibility());
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void createAWalletFromTheEmptyCardTabAndSeeIt() throws Exception {
        signIn();
        MainActivity main = startApp();
        View tab = cardTab(main);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.inclideCard).getVisibility());
        guardedTap(tab.findViewById(R.id.btnNoData));
        WalletCreateActivity create = follow(WalletCreateActivity.class);
        tap(create.findViewById(R.id.imgWalletHead));
        tap(dialog(create, "showWalletImgDialog").findViewById(R.id.imgDiaWalletThree));
        type(create.findViewById(R.id.edWalletPwdHint), "生日");
        // a quote in the name must survive the device's copy of the list
        MnemonicSuccessActivity success = make(create, "小林's 卡包");
        WalletBean made = success.getIntent().getParcelableExtra("mWalletBean");
        assertEquals("卡包地址：" + made.walletAddress, text(success, R.id.tvWalletSouccesAdd));
        assertEquals("财富值：0", text(success, R.id.tvWalletSouccesValue));
        assertTrue(made.avatar.endsWith("seed-wallet-3.png"));
        assertEquals("生日", made.walletpwdHint);
        assertEquals(View.GONE, tab.findViewById(R.id.inclideCard).getVisibility());
        assertEquals("小林's 卡包", text(row(tab, 0), R.id.tvItemWaletName));

        guardedTap(success.findViewById(R.id.tvWalletSee));
        WalletInfoActivity info = follow(WalletInfoActivity.class);
        assertEquals("小林's 卡包", text(info, R.id.tvWaletInfoName));
        assertEquals(made.walletAddress, text(info, R.id.tvWaletInfoAddress));
    }

    @Test
    public void createAsksForALoginFirstThenChecksEachField() throws Exception {
        WalletCreateActivity create = open(WalletCreateActivity.class, null);
        fill(create, "卡包", "12345678", "12345678");
        tap(create.findViewById(R.id.imgWalletAdd));
        tap(create.findViewById(R.id.btnCreateCard));
        assertEquals("请先登录", toast());
        follow(LoginActivity.class);

        signIn();
        tap(create.findViewById(R.id.imgWalletAdd)); // not agreed any more
        String[][] cases = {
                {"", "12345678", "12345678", "卡包名称不能为空"},
                {"卡包", "", "12345678", "密码不能为空"},
                {"卡包", "1234567", "12345678", "密码位数不对"},
                {"卡包", "12345678", "", "确认密码不能为空"},
                {"卡包", "12345678", "123456789", "确认密码位数不对"},
                {"卡包", "12345678", "87654321", "两次密码不一致"},
                {"卡包", "12345678", "12345678", "请勾选同意协议"}};
        for (String[] c : cases) {
            fill(create, c[0], c[1], c[2]);
            tap(create.findViewById(R.id.btnCreateCard));
            assertEquals(c[3], toast());
        }
        assertFalse(create.isFinishing());

        guardedTap(create.findViewById(R.id.btnImport));
        ImportCardActivity importCard = follow(ImportCardActivity.class);
        assertEquals("导入卡包", text(importCard, R.id.titleTextTv));
        guardedTap(importCard.findViewById(R.id.titleLeftBtn));
        assertTrue(importCard.isFinishing());
    }

    @Test
    public void walletScreenShowsItsGoodsAndOpensEachAsItsRowSays() throws Exception {
        signIn();
        WalletBean w = wallet("藏品卡包");
        String set = hold(w.walletAddress, "2001");
        hold(w.walletAddress, "2002");
        String navigator2 = hold(w.walletAddress, "2002");
        String lushu = hold(w.walletAddress, "2004");
        View tab = cardTab(startApp());
        tap(row(tab, 0));
        WalletInfoActivity info = follow(WalletInfoActivity.class);
        pass();
        assertEquals(String.valueOf(59900 + 2 * 29900 + 8900), text(info, R.id.tvWaletInfoRiches));
        assertEquals(View.GONE, info.findViewById(R.id.tvWaletInfoFollow).getVisibility());
        tap(info.findViewById(R.id.tvWalletInfoCopyAdd));
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(w.walletAddress, clip.getPrimaryClip().getItemAt(0).getText().toString());

        // one set: its own row, the set's pieces in a strip
        tap(row(info, 0));
        assertGood(set, 1);
        RecyclerView strip = row(info, 0).findViewById(R.id.imgItemRcy);
        tap(row(strip, 0));
        WalletInfoSkuItemInfoActivity piece = follow(WalletInfoSkuItemInfoActivity.class);
        assertEquals("烛龙", text(row(piece, 0), R.id.tvItemWallInfoGoodName));
        tap(row(piece, 0));
        assertGood(piece.getIntent().getStringExtra("storeId"), 2);
        // two of one item: a count row opening the list of both
        assertEquals("2", text(row(info, 1), R.id.tvItemWallInfoGoodCount));
        tap(row(info, 1));
        WalletInfoSkuSingActivity both = follow(WalletInfoSkuSingActivity.class);
        assertEquals(2, ((RecyclerView) both.findViewById(R.id.rcyData)).getAdapter().getItemCount());
        tap(row(both, 1));
        assertGood(navigator2, 2);
        // one single item
        tap(row(info, 2));
        assertGood(lushu, 2);
        // page 2 is empty: the list stays as it is
        ((SmartRefreshLayout) info.findViewById(R.id.refreshLayoutlive)).autoLoadMore();
        pass();
        assertEquals(3, ((RecyclerView) info.findViewById(R.id.rcyData)).getAdapter().getItemCount());

        // a second set: the row counts both and opens the list of the set's pieces
        String set2 = hold(w.walletAddress, "2001");
        ((SmartRefreshLayout) info.findViewById(R.id.refreshLayoutlive)).autoRefresh();
        pass();
        assertEquals("2", text(row(info, 0), R.id.tvItemWallInfoGoodCount));
        tap(row(info, 0));
        WalletInfoSkuItemActivity sets = follow(WalletInfoSkuItemActivity.class);
        assertEquals(2, ((RecyclerView) sets.findViewById(R.id.rcyData)).getAdapter().getItemCount());
        tap(row(sets, 1));
        assertGood(set2, 1);
    }

    @Test
    public void anotherUsersWalletFromAGoodsHistoryCanBeFollowed() throws Exception {
        signIn();
        WalletBean owner = wallet("主人卡包");
        String store = hold(owner.walletAddress, "2002");
        signIn();
        GoodInfoActivity good = open(GoodInfoActivity.class, new Intent().putExtra("goodId", store).putExtra("storeType", 2));
        pass();
        RecyclerView history = historyRows(good);
        tap(row(history, 0).findViewById(R.id.llItemSkuHistoryRight));
        WalletInfoActivity info = follow(WalletInfoActivity.class);
        assertEquals("主人卡包的卡包", text(info, R.id.titleTextTv));
        assertEquals("主人卡包", text(info, R.id.tvWaletInfoName));
        assertEquals("关注", text(info, R.id.tvWaletInfoFollow));
        tap(info.findViewById(R.id.tvWaletInfoFollow));
        assertEquals("✔已关注", text(info, R.id.tvWaletInfoFollow));
        // the server keeps it
        WalletInfoActivity again = open(WalletInfoActivity.class, info.getIntent());
        assertEquals("✔已关注", text(again, R.id.tvWaletInfoFollow));
    }

    @Test
    public void walletListPicksAWalletForTheOrderAndShowsEachWalletOnce() throws Exception {
        signIn();
        Map<String, Object> p = new HashMap<>();
        p.put("skuId", "2003");
        String store = call(ApiUrl.getCanBuyStoreId_Item_Api, p).getString("storeId");
        OrderSubmitActivity submit = open(OrderSubmitActivity.class, new Intent().putExtra("storeId", store).putExtra("storeType", 2));
        tap(submit.findViewById(R.id.rlOrderSelectCard));
        WalletListActivity list = follow(WalletListActivity.class);
        // none on the device yet: the list offers to create one
        assertEquals(View.VISIBLE, list.findViewById(R.id.shView).getVisibility());
        guardedTap(list.findViewById(R.id.shView));
        make(follow(WalletCreateActivity.class), "卡包一");
        assertEquals(View.GONE, list.findViewById(R.id.shView).getVisibility());
        // another made meanwhile (from the card tab): bus 2011 reloads the list
        make(open(WalletCreateActivity.class, null), "卡包二");
        RecyclerView rows = list.findViewById(R.id.rcyData);
        assertEquals(2, rows.getAdapter().getItemCount());

        tap(row(list, 1));
        assertTrue(list.isFinishing());
        assertEquals("卡包一", text(submit, R.id.tvOrderWallet));
    }

    @Test
    public void mnemonicScreensShowTheirWordsAndHideTheHint() throws Exception {
        MnemonicActivity words = open(MnemonicActivity.class, null);
        RecyclerView grid = words.findViewById(R.id.rcyData);
        assertEquals(12, grid.getAdapter().getItemCount());
        for (int i = 0; i < 12; i++) {
            assertTrue(text(row(grid, i), R.id.tvItemCommonic).matches("[a-z]{3,6}"));
        }
        guardedTap(words.findViewById(R.id.btnKwon));
        assertEquals(View.GONE, words.findViewById(R.id.rlMnemonicHint).getVisibility());

        MnemonicBackUpActivity backup = open(MnemonicBackUpActivity.class, null);
        assertEquals(0, ((RecyclerView) backup.findViewById(R.id.rcyData)).getAdapter().getItemCount());
        guardedTap(backup.findViewById(R.id.btnKwon));
        assertEquals(View.GONE, backup.findViewById(R.id.rlMnemonicHint).getVisibility());
    }

    // ---------------------------------------------------------------- helpers

    /**
     * The app drops a tap on a guarded view (NoDoubleClickUtils) within 500 ms of the last one, by
     * the real clock, which idling the looper does not move: such taps are kept apart in real time.
     */
    private static void guardedTap(View view) throws InterruptedException {
        Thread.sleep(510);
        tap(view);
    }

    /** Logs in a new user; the login screen's agree box is such a guarded view. */
    private static void signIn() throws InterruptedException {
        Thread.sleep(510);
        login();
    }

    /** Lets the screen's delayed work run (layout of pagers, pull-to-refresh) and its answers come. */
    private static void pass() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        settle();
    }

    /** The text of the latest toast (the app's toasts carry their own text view). */
    private static String toast() {
        Toast latest = ShadowToast.getLatestToast();
        assertNotNull("no toast", latest);
        TextView message = latest.getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    private static MainActivity startApp() {
        open(StartActivity.class, null);
        return follow(MainActivity.class);
    }

    /** Selects the card tab and answers its view. */
    private static View cardTab(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_card);
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CardPackageFragment) return f.getView();
        }
        throw new AssertionError("no card tab");
    }

    private static void fill(WalletCreateActivity create, String name, String password, String again) {
        type(create.findViewById(R.id.edWalletName), name);
        type(create.findViewById(R.id.edWalletPwd), password);
        type(create.findViewById(R.id.edWalletPwd2), again);
    }

    /** Creates a wallet on the create screen, as the user does. */
    private static MnemonicSuccessActivity make(WalletCreateActivity create, String name) {
        fill(create, name, "12345678", "12345678");
        tap(create.findViewById(R.id.imgWalletAdd));
        tap(create.findViewById(R.id.btnCreateCard));
        return follow(MnemonicSuccessActivity.class);
    }

    /** A wallet made on the create screen; it is kept on the device. */
    private static WalletBean wallet(String name) {
        return make(open(WalletCreateActivity.class, null), name).getIntent().getParcelableExtra("mWalletBean");
    }

    /** The logged-in user buys a piece of the SKU into the wallet; answers the piece's id. */
    private static String hold(String walletAddress, String skuId) throws Exception {
        Map<String, Object> address = new HashMap<>();
        address.put("receiverName", "张三");
        address.put("phone", "13900001111");
        address.put("provinceCode", "11");
        address.put("cityCode", "1101");
        address.put("districtCode", "110101");
        address.put("address", "东华门街道 1 号");
        Map<String, Object> sku = new HashMap<>();
        sku.put("skuId", skuId);
        String store = call(ApiUrl.getCanBuyStoreId_Item_Api, sku).getString("storeId");
        Map<String, Object> order = new HashMap<>();
        order.put("storeId", store);
        order.put("payType", "1");
        order.put("userAddressId", call(ApiUrl.userAddress_Add_Api, address).getString("id"));
        order.put("walletAddress", walletAddress);
        Payments.paid(server, call(ApiUrl.createOrder_Api, order).getString("orderSn"));
        return store;
    }

    /** A request through the app's own client with the logged-in user's token. */
    private static JSONObject call(String url, Map<String, Object> params) throws Exception {
        String[] answer = new String[1];
        okHttpModel.postJson(url, params, 1, new NetWorkListener() {
            @Override
            public void onSucceed(String data, int status, CommonalityModel model) {
                answer[0] = data;
            }

            @Override
            public void onFail(CommonalityModel model) {
                fail(url + ": " + model.getErrorDesc());
            }

            @Override
            public void onError(Exception e) {
                fail(url + ": " + e);
            }
        });
        settle();
        return new JSONObject(answer[0]).getJSONObject("data");
    }

    /** GoodInfoActivity was started for the piece with the store type. */
    private static void assertGood(String storeId, int storeType) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        assertEquals(GoodInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(storeId, next.getStringExtra("goodId"));
        assertEquals(storeType, next.getIntExtra("storeType", -1));
    }

    /** The rows of the goods page's history tab, swiped to. */
    private static RecyclerView historyRows(GoodInfoActivity good) {
        ((ViewPager) good.findViewById(R.id.skuViewpage)).setCurrentItem(1);
        pass();
        for (Fragment f : good.getSupportFragmentManager().getFragments()) {
            if (f instanceof SkuHistoryFragment) return f.getView().findViewById(R.id.rcyData);
        }
        throw new AssertionError("no history tab");
    }

    /** The view of a bottom dialog the screen shows under the given tag. */
    private static View dialog(FragmentActivity screen, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment d = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no dialog " + tag, d);
        return d.getView();
    }

    private static View row(Activity screen, int position) {
        return row((RecyclerView) screen.findViewById(R.id.rcyData), position);
    }

    private static View row(View tab, int position) {
        return row((RecyclerView) tab.findViewById(R.id.rcyData), position);
    }

    private static View row(RecyclerView rows, int position) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
