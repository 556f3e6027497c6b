package com.melsavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.Calls;
import com.melsavo.api.ApiUrl;
import com.melsavo.api.AppUrlConfig;
import com.melsavo.bean.WalletBean;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.MainActivity;
import com.melsavo.ui.StartActivity;
import com.melsavo.ui.activity.LoginActivity;
import com.melsavo.ui.activity.MnemonicSuccessActivity;
import com.melsavo.ui.activity.WalletCreateActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import shopserver.BackOffice;
import shopserver.ShopServer;

/**
 * Base of the app tests: the app runs in Robolectric from its manifest, pointed at the server
 * stand-in on loopback; answers come back on OkHttp's threads, so a step waits for them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** One server a test JVM: ApiUrl reads the base URL once, when it is first used. */
    protected static ShopServer server;
    protected static final String WALLET_PASSWORD = "12345678";
    private static int phones;
    private static long lastTap;
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void pointAtServer() throws Exception {
        if (server == null) {
            server = ShopServer.start(0);
            AppUrlConfig.PRODUCTION_PUBLIC_SERVER_URL = server.baseUrl();
        }
    }

    /** Ends the test as Android ends its screens: each is destroyed, so none listens to the app's bus in the next test. */
    @After
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
        screens.clear();
    }

    /** Runs the main looper until no request is in flight and the answers are handled. */
    public static void settle() {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // in this order: a call posts its answer to the main looper before it stops counting
            if (Calls.unanswered() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("the server stand-in did not answer");
    }

    /** Starts a screen as Android would and waits for its first answers. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        Intent i = intent == null ? new Intent() : new Intent(intent);
        i.setClass(RuntimeEnvironment.getApplication(), screen);
        ActivityController<T> controller = Robolectric.buildActivity(screen, i).setup();
        screens.add(controller);
        T activity = controller.get();
        settle();
        return activity;
    }

    /** Android destroys a screen in the background to reclaim memory. */
    public static void reclaim(Activity screen) {
        for (ActivityController<?> controller : screens) {
            if (controller.get() == screen) {
                controller.pause().stop().destroy();
                screens.remove(controller);
                return;
            }
        }
    }

    /** The screen the app started last must be the given one; it is started and returned. */
    public static <T extends Activity> T follow(Class<T> screen) {
        return open(screen, started(screen));
    }

    /** The screen the app started last must be the given one; its intent is returned (the screen is not started). */
    public static Intent started(Class<?> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The app started as its users start it, on the home tab. */
    public static MainActivity startApp() {
        open(StartActivity.class, null);
        return follow(MainActivity.class);
    }

    /** A tap as the user makes it: apart from the previous one (the app drops taps under 500 ms apart, by the wall clock). */
    public static void tap(View view) {
        long wait = lastTap + 510 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        lastTap = System.currentTimeMillis();
        view.performClick();
        settle();
    }

    public static void type(View field, String text) {
        ((TextView) field).setText(text);
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The first view of the type in this view or below it. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row at this position of the screen's list (rcyData). */
    public static View row(Activity screen, int position) {
        return row((RecyclerView) screen.findViewById(R.id.rcyData), position);
    }

    /** Lays the view out at the size of a phone screen. */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The row at this position, the list laid out at the size of a phone screen. */
    public static View row(RecyclerView rows, int position) {
        layOut(rows);
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The first fragment of the type the screen holds. */
    public static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The view of a bottom dialog shown under the given tag. */
    public static View dialog(FragmentManager manager, String tag) {
        settle();
        DialogFragment d = (DialogFragment) manager.findFragmentByTag(tag);
        assertNotNull("no dialog " + tag, d);
        return d.getView();
    }

    /** The text of the latest toast (the app's toasts carry their own text view). */
    public static String toast() {
        Toast latest = ShadowToast.getLatestToast();
        assertNotNull("no toast", latest);
        return textOf(latest);
    }

    /** The texts of the toasts shown in this test. */
    public static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) texts.add(textOf(t));
        return texts;
    }

    private static String textOf(Toast toast) {
        return find(toast.getView(), TextView.class).getText().toString();
    }

    /** Waits for work the app does on its own threads (payment, photo compression). */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 1000; i++) {
            settle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("the app did not finish in time");
    }

    /** A phone number no other test has used in this JVM. */
    public static String newPhone() {
        return String.format("1380000%04d", ++phones);
    }

    /** Logs in a new user through the login screen with an SMS code, as the user does; returns the phone. */
    public static String login() {
        return login(newPhone());
    }

    /** Logs in as the user of this phone with an SMS code (a new phone opens an account); returns the phone. */
    public static String login(String phone) {
        LoginActivity login = open(LoginActivity.class, null);
        type(login.findViewById(R.id.etPhoneNumber), phone);
        tap(login.findViewById(R.id.btnGetcode));
        type(login.findViewById(R.id.etCode), BackOffice.smsCode(server, phone, "1"));
        tap(login.findViewById(R.id.imgLogAgree));
        tap(login.findViewById(R.id.btnLogin));
        assertEquals(true, login.isFinishing());
        return phone;
    }

    public static Map<String, Object> params(String... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return map;
    }

    /** A request through the app's own client with the logged-in user's token; answers the server's whole answer. */
    public static JSONObject call(String url, Map<String, Object> params) throws Exception {
        String[] answer = new String[1];
        okHttpModel.postJson(url, params, 1, new NetWorkListener() {
            @Override
            public void onSucceed(String data, int status, CommonalityModel baseModel) {
                answer[0] = data;
            }

            @Override
            public void onFail(CommonalityModel baseModel) {
                answer[0] = "{\"fail\":\"" + baseModel.getErrorDesc() + "\"}";
            }

            @Override
            public void onError(Exception e) {
                answer[0] = "{\"fail\":\"" + e + "\"}";
            }
        });
        settle();
        JSONObject json = new JSONObject(answer[0]);
        if (json.has("fail")) fail(url + ": " + json.getString("fail"));
        return json;
    }

    /** The code the server stand-in answers a request made with this token (another client's, not the app's). */
    public static int answerCode(String token, String url) throws Exception {
        Request request = new Request.Builder().url(url).header("access-token", token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getInt("code");
        }
    }

    public static Map<String, Object> address(String name, String isDefault) {
        return params("receiverName", name, "phone", "13900001111", "provinceCode", "11", "cityCode", "1101",
                "districtCode", "110101", "address", "东华门街道 1 号", "defaultAddress", isDefault, "sex", "1");
    }

    /** An unpaid order of the logged-in user for a store of the SKU, placed through the app's own client. */
    public static String placeOrder(String skuId) throws Exception {
        Map<String, Object> order = params("payType", "1", "storeType", "1");
        order.put("storeId", call(ApiUrl.getCanBuyStoreId_Item_Api, params("skuId", skuId)).getJSONObject("data").getString("storeId"));
        order.put("userAddressId", call(ApiUrl.userAddress_Add_Api, address("张三", "1")).getJSONObject("data").getString("id"));
        Map<String, Object> wallet = params("name", "我的卡包", "password", WALLET_PASSWORD);
        order.put("walletAddress", call(ApiUrl.wallet_Create_Api, wallet).getJSONObject("data").getString("walletAddress"));
        return call(ApiUrl.createOrder_Api, order).getJSONObject("data").getString("orderSn");
    }

    /** Makes a wallet on the create screen, as the user does; the app keeps it on the device. */
    public static MnemonicSuccessActivity createWallet(WalletCreateActivity create, String name) {
        type(create.findViewById(R.id.edWalletName), name);
        type(create.findViewById(R.id.edWalletPwd), WALLET_PASSWORD);
        type(create.findViewById(R.id.edWalletPwd2), WALLET_PASSWORD);
        tap(create.findViewById(R.id.imgWalletAdd));
        tap(create.findViewById(R.id.btnCreateCard));
        return follow(MnemonicSuccessActivity.class);
    }

    /** A wallet made on the create screen, opened by itself. */
    public static WalletBean createWallet(String name) {
        return createWallet(open(WalletCreateActivity.class, null), name).getIntent().getParcelableExtra("mWalletBean");
    }
}
