package com.melsavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melsavo.api.ApiUrl;
import com.melsavo.bean.WalletBean;
import com.melsavo.ui.MainActivity;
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
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import shopserver.Payments;

/**
 * The card tab, creating a wallet, the wallet screens, picking a wallet for an order,
 * the mnemonic screens.
 */
public class WalletsTest extends AppTest {

    @Test
    public void cardTabShowsTheDevicesWalletsWithTheServersBalances() throws Exception {
        login();
        WalletBean first = createWallet("甲卡包");
        // SKU 2001 is held here at worth 599, the value the row is then expected to show.
        hold(first.walletAddress, "2001");
        MainActivity main = startApp();
        View tab = cardTab(main);
        // kept on the device with 0; the server computes the worth of what it holds
        assertEquals("甲卡包", text(row(tab, 0), R.id.tvItemWaletName));
        assertEquals("财富值", text(row(tab, 0), R.id.tvItemWaletWallthTitle));
        assertEquals("599", text(row(tab, 0), R.id.tvItemWaletWallthValue));

        tap(tab.findViewById(R.id.titleRightBtn));
        createWallet(follow(WalletCreateActivity.class), "乙卡包");
        // bus 2011 reloads the tab from the device: the balance written back stays
        RecyclerView rows = tab.findViewById(R.id.rcyData);
        assertEquals(2, rows.getAdapter().getItemCount());
        // The newer wallet is listed at position 0, which pushes the first wallet and its 599 down
        // to row 1.
        assertEquals("乙卡包", text(row(tab, 0), R.id.tvItemWaletName));
        assertEquals("599", text(row(tab, 1), R.id.tvItemWaletWallthValue));

        // bus 2007: another user, who keeps no wallet here, sees none of these
        login();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.inclideCard).getVisibility());
        // The empty view shows and the adapter holds no rows once a user without wallets on this
        // device logs in.
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void createAWalletFromTheEmptyCardTabAndSeeIt() throws Exception {
        login();
        MainActivity main = startApp();
        View tab = cardTab(main);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.inclideCard).getVisibility());
        tap(tab.findViewById(R.id.btnNoData));
        WalletCreateActivity create = follow(WalletCreateActivity.class);
        tap(create.findViewById(R.id.imgWalletHead));
        // Picking the third picture in the dialog is what the avatar check below relies on
        // (seed-wallet-3.png).
        tap(dialog(create.getSupportFragmentManager(), "showWalletImgDialog").findViewById(R.id.imgDiaWalletThree));
        type(create.findViewById(R.id.edWalletPwdHint), "生日");
        // a quote in the name must survive the device's copy of the list
        MnemonicSuccessActivity success = createWallet(create, "小林's 卡包");
        // The success screen receives the created wallet as the "mWalletBean" parcelable, so its
        // address, avatar and hint can be checked against what was entered.
        WalletBean made = success.getIntent().getParcelableExtra("mWalletBean");
        assertEquals("卡包地址：" + made.walletAddress, text(success, R.id.tvWalletSouccesAdd));
        // A fresh wallet holds nothing, so its worth is 0.
        assertEquals("财富值：0", text(success, R.id.tvWalletSouccesValue));
        assertTrue(made.avatar.endsWith("seed-wallet-3.png"));
        assertEquals("生日", made.walletpwdHint);
        // The card tab behind the success screen has already swapped its empty view for the list.
        assertEquals(View.GONE, tab.findViewById(R.id.inclideCard).getVisibility());
        assertEquals("小林's 卡包", text(row(tab, 0), R.id.tvItemWaletName));

        tap(success.findViewById(R.id.tvWalletSee));
        WalletInfoActivity info = follow(WalletInfoActivity.class);
        assertEquals("小林's 卡包", text(info, R.id.tvWaletInfoName));
        assertEquals(made.walletAddress, text(info, R.id.tvWaletInfoAddress));
    }

    @Test
    public void createAsksForALoginFirstThenChecksEachField() throws Exception {
        WalletCreateActivity create = open(WalletCreateActivity.class, null);
        fill(create, "卡包", "12345678", "12345678");
        // This first tap ticks the agreement, so only the missing login stops creation.
        tap(create.findViewById(R.id.imgWalletAdd));
        tap(create.findViewById(R.id.btnCreateCard));
        assertEquals("请先登录", toast());
        follow(LoginActivity.class);

        login();
        tap(create.findViewById(R.id.imgWalletAdd)); // not agreed any more
        // Each case is valid up to the one field it breaks, so its toast names the first failing
        // check; 7 and 9 characters are refused and 8 accepted, and the last case fails only
        // because the agreement is unticked.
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
        // No case got past validation, so the create screen is still open.
        assertFalse(create.isFinishing());

        tap(create.findViewById(R.id.btnImport));
        ImportCardActivity importCard = follow(ImportCardActivity.class);
        assertEquals("导入卡包", text(importCard, R.id.titleTextTv));
        tap(importCard.findViewById(R.id.titleLeftBtn));
        assertTrue(importCard.isFinishing());
    }

    @Test
    public void walletScreenShowsItsGoodsAndOpensEachAsItsRowSays() throws Exception {
        login();
        WalletBean w = createWallet("藏品卡包");
        String set = hold(w.walletAddress, "2001");
        hold(w.walletAddress, "2002");
        String navigator2 = hold(w.walletAddress, "2002");
        String lushu = hold(w.walletAddress, "2004");
        View tab = cardTab(startApp());
        tap(row(tab, 0));
        WalletInfoActivity info = follow(WalletInfoActivity.class);
        pass();
        // The worth sums the pieces held: the 2001 set at 599, two 2002 items at 299 each and one
        // 2004 at 89, giving 1286.
        assertEquals(String.valueOf(599 + 2 * 299 + 89), text(info, R.id.tvWaletInfoRiches));
        // The follow button is hidden on a wallet of the logged-in user's own.
        assertEquals(View.GONE, info.findViewById(R.id.tvWaletInfoFollow).getVisibility());
        tap(info.findViewById(R.id.tvWalletInfoCopyAdd));
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(w.walletAddress, clip.getPrimaryClip().getItemAt(0).getText().toString());

        // one set: its own row, the set's four pieces side by side in a strip
        tap(row(info, 0));
        // A set opens its goods page with store type 1; the single pieces below open with 2.
        assertGood(set, 1);
        RecyclerView strip = row(info, 0).findViewById(R.id.imgItemRcy);
        // The result is unused; the call only reaches the strip's fourth piece.
        row(strip, 3);
        tap(row(strip, 0));
        WalletInfoSkuItemInfoActivity piece = follow(WalletInfoSkuItemInfoActivity.class);
        assertEquals("烛龙", text(row(piece, 0), R.id.tvItemWallInfoGoodName));
        assertEquals("￥159", text(row(piece, 0), R.id.tvItemWallInfoGoodPrice));
        tap(row(piece, 0));
        assertGood(piece.getIntent().getStringExtra("storeId"), 2);
        // two of one item: a count row opening the list of both
        assertEquals("2", text(row(info, 1), R.id.tvItemWallInfoGoodCount));
        tap(row(info, 1));
        WalletInfoSkuSingActivity both = follow(WalletInfoSkuSingActivity.class);
        assertEquals(2, ((RecyclerView) both.findViewById(R.id.rcyData)).getAdapter().getItemCount());
        assertEquals("￥299", text(row(both, 0), R.id.tvItemWallInfoGoodPrice));
        tap(row(both, 1));
        assertGood(navigator2, 2);
        // one single item
        tap(row(info, 2));
        assertGood(lushu, 2);
        // page 2 is empty: the list stays as it is
        ((SmartRefreshLayout) info.findViewById(R.id.refreshLayoutlive)).autoLoadMore();
        pass();
        // The rows stay the set, the pair of 2002 items and the 2004 item, since the empty page
        // adds nothing.
        assertEquals(3, ((RecyclerView) info.findViewById(R.id.rcyData)).getAdapter().getItemCount());

        // a second set: the row counts both and opens the list of the set's pieces
        String set2 = hold(w.walletAddress, "2001");
        ((SmartRefreshLayout) info.findViewById(R.id.refreshLayoutlive)).autoRefresh();
        pass();
        assertEquals("2", text(row(info, 0), R.id.tvItemWallInfoGoodCount));
        tap(row(info, 0));
        WalletInfoSkuItemActivity sets = follow(WalletInfoSkuItemActivity.class);
        // Android may reclaim the wallet screen behind the list of sets; the list stays open.
        reclaim(info);
        assertFalse(sets.isFinishing());
        assertEquals(2, ((RecyclerView) sets.findViewById(R.id.rcyData)).getAdapter().getItemCount());
        // The set is listed at 599.
        assertEquals("￥599", text(row(sets, 0), R.id.tvItemWallInfoGoodPrice));
        tap(row(sets, 1));
        assertGood(set2, 1);
    }

    @Test
    public void anotherUsersWalletFromAGoodsHistoryCanBeFollowed() throws Exception {
        login();
        WalletBean owner = createWallet("主人卡包");
        String store = hold(owner.walletAddress, "2002");
        login();
        // Opened as another user, so the owner's wallet reached from the history is not one of
        // this user's.
        GoodInfoActivity good = open(GoodInfoActivity.class, new Intent().putExtra("goodId", store).putExtra("storeType", 2));
        pass();
        RecyclerView history = historyRows(good);
        tap(row(history, 0).findViewById(R.id.llItemSkuHistoryRight));
        WalletInfoActivity info = follow(WalletInfoActivity.class);
        // The title is the wallet's name followed by 的卡包.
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
        login();
        // The storeId is fetched before any wallet exists, because the order screen only needs the
        // store to open.
        String store = call(ApiUrl.getCanBuyStoreId_Item_Api, params("skuId", "2003")).getJSONObject("data").getString("storeId");
        OrderSubmitActivity submit = open(OrderSubmitActivity.class, new Intent().putExtra("storeId", store).putExtra("storeType", 2));
        tap(submit.findViewById(R.id.rlOrderSelectCard));
        WalletListActivity list = follow(WalletListActivity.class);
        // none on the device yet: the list offers to create one
        assertEquals(View.VISIBLE, list.findViewById(R.id.shView).getVisibility());
        tap(list.findViewById(R.id.shView));
        createWallet(follow(WalletCreateActivity.class), "卡包一");
        // Creating a wallet from the list's empty view hides that view again.
        assertEquals(View.GONE, list.findViewById(R.id.shView).getVisibility());
        // another made meanwhile (from the card tab): bus 2011 reloads the list
        createWallet(open(WalletCreateActivity.class, null), "卡包二");
        RecyclerView rows = list.findViewById(R.id.rcyData);
        assertEquals(2, rows.getAdapter().getItemCount());

        // Newest wallets come first, so position 1 is 卡包一, made before 卡包二.
        tap(row(list, 1));
        // Picking a wallet closes the list and writes the wallet's name onto the order screen.
        assertTrue(list.isFinishing());
        assertEquals("卡包一", text(submit, R.id.tvOrderWallet));
    }

    @Test
    public void mnemonicScreensShowTheirWordsAndHideTheHint() throws Exception {
        MnemonicActivity words = open(MnemonicActivity.class, null);
        RecyclerView grid = words.findViewById(R.id.rcyData);
        // The screen opened without extras still shows twelve words, each three to six lowercase
        // letters.
        assertEquals(12, grid.getAdapter().getItemCount());
        for (int i = 0; i < 12; i++) {
            assertTrue(text(row(grid, i), R.id.tvItemCommonic).matches("[a-z]{3,6}"));
        }
        tap(words.findViewById(R.id.btnKwon));
        assertEquals(View.GONE, words.findViewById(R.id.rlMnemonicHint).getVisibility());

        MnemonicBackUpActivity backup = open(MnemonicBackUpActivity.class, null);
        // The backup screen opened without extras has no words to show.
        assertEquals(0, ((RecyclerView) backup.findViewById(R.id.rcyData)).getAdapter().getItemCount());
        tap(backup.findViewById(R.id.btnKwon));
        assertEquals(View.GONE, backup.findViewById(R.id.rlMnemonicHint).getVisibility());
    }

    // ---------------------------------------------------------------- helpers

    /** Lets the screen's delayed work run (layout of pagers, pull-to-refresh) and its answers come. */
    private static void pass() {
        // Advancing the main looper's clock by one second runs the tasks posted with delays inside
        // that second before settle drains what follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        settle();
    }

    /** Selects the card tab and answers its view. */
    private static View cardTab(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_card);
        settle();
        // The card fragment is found by class among the activity's fragments once the tab switch
        // has settled.
        return fragment(main, CardPackageFragment.class).getView();
    }

    private static void fill(WalletCreateActivity create, String name, String password, String again) {
        type(create.findViewById(R.id.edWalletName), name);
        type(create.findViewById(R.id.edWalletPwd), password);
        type(create.findViewById(R.id.edWalletPwd2), again);
    }

    /** The logged-in user buys a piece of the SKU into the wallet; answers the piece's id. */
    private static String hold(String walletAddress, String skuId) throws Exception {
        // An order needs a delivery address, so one is added first and its id is put into the
        // order.
        Map<String, Object> address = params("receiverName", "张三", "phone", "13900001111", "provinceCode", "11",
                "cityCode", "1101", "districtCode", "110101", "address", "东华门街道 1 号");
        // The server picks a buyable piece of the SKU; buying the same SKU twice yields two
        // different store ids, as the walletScreen test relies on.
        String store = call(ApiUrl.getCanBuyStoreId_Item_Api, params("skuId", skuId)).getJSONObject("data").getString("storeId");
        Map<String, Object> order = params("storeId", store, "payType", "1");
        order.put("userAddressId", call(ApiUrl.userAddress_Add_Api, address).getJSONObject("data").getString("id"));
        order.put("walletAddress", walletAddress);
        // Payments.paid marks the order paid and moves the piece and its children to
        // walletAddress, recording each move as a transfer.
        Payments.paid(server, call(ApiUrl.createOrder_Api, order).getJSONObject("data").getString("orderSn"));
        // The answer is the store id of the bought piece, not the order number.
        return store;
    }

    /** GoodInfoActivity was started for the piece with the store type. */
    private static void assertGood(String storeId, int storeType) {
        Intent next = started(GoodInfoActivity.class);
        assertEquals(storeId, next.getStringExtra("goodId"));
        // The default -1 makes a missing storeType fail instead of matching.
        assertEquals(storeType, next.getIntExtra("storeType", -1));
    }

    /** The rows of the goods page's history tab, swiped to. */
    private static RecyclerView historyRows(GoodInfoActivity good) {
        ((ViewPager) good.findViewById(R.id.skuViewpage)).setCurrentItem(1);
        // The pager lays out the history page and its list request is answered only after the
        // looper runs.
        pass();
        return fragment(good, SkuHistoryFragment.class).getView().findViewById(R.id.rcyData);
    }

    private static View row(View tab, int position) {
        // Finds the list by its rcyData id inside the given view, then hands off to the
        // RecyclerView overload.
        return row((RecyclerView) tab.findViewById(R.id.rcyData), position);
    }
}
