/*
 * Robolectric tests that drive the app's screens end to end: the first-launch agreement dialog and
 * its two linked pages, notification taps routed to order or goods screens by the query in the
 * push payload, a refused login token, the message centre's unread counts, and the scan screen
 * reading an NFC tag or a camera frame. Each test starts or opens screens through inherited
 * helpers, then checks the started intents, the views and the shadows. The private helpers at the
 * end build the inputs Android would deliver: NDEF intents, NV21 preview frames carrying a QR
 * code, and push extras whose data field is a JSON object holding a url.
 */
package com.melsavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.hardware.Camera;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.tech.Ndef;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.melsavo.api.ApiUrl;
import com.melsavo.dialog.AlarmFristLuncherDialog;
import com.melsavo.ui.MainActivity;
import com.melsavo.ui.StartActivity;
import com.melsavo.ui.activity.AllHtmlActivity;
import com.melsavo.ui.activity.GoodInfoActivity;
import com.melsavo.ui.activity.LoginActivity;
import com.melsavo.ui.activity.MsgCenterActivity;
import com.melsavo.ui.activity.MsgInfoActivity;
import com.melsavo.ui.activity.MsgListActivity;
import com.melsavo.ui.activity.ScanActivity;
import com.melsavo.ui.activity.SkuItemInfoActvity;
import com.melsavo.ui.activity.SkuSingInfoActvity;
import com.melsavo.ui.activity.UserCenterActivity;
import com.melsavo.ui.activity.orderinfo.CancelActivity;
import com.melsavo.ui.activity.orderinfo.PayMentActivity;
import com.melsavo.ui.fragment.OnSaleFragment;
import com.melsavo.ui.fragment.scan.CaptureFragment;
import com.mob.pushsdk.PushService;
import com.ws.universal.tools.utils.CacheUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

/**
 * The first-launch dialog, push routing, messages, NFC chip and camera scan.
 */
public class MessagesAndScanTest extends AppTest {

    /**
     * One tag URI is both the NDEF record on the NFC chip and the text encoded in the camera QR
     * frame, so both scan paths are checked against the same value.
     */
    private static final String CHIP = "https://nfc.app.example/t/7QK2M9";

    @Test
    public void firstLaunchDialogLinksThePagesAndAgreeingIsKept() {
        startApp();
        // Exactly one first-launch dialog must be among the dialogs shown since the test began.
        assertEquals(1, firstLaunchDialogs().size());
        Dialog dialog = firstLaunchDialogs().get(0);
        assertTrue(dialog.isShowing());

        // Both links are tapped on the same dialog object, and each tap must start an
        // AllHtmlActivity whose WebView last loaded the expected page.
        tap(dialog.findViewById(R.id.tvProtocol));
        AllHtmlActivity page = follow(AllHtmlActivity.class);
        assertEquals("https://h5.app.example/static/user.html", shadowOf((WebView) page.findViewById(R.id.webExchangeGold)).getLastLoadedUrl());
        tap(dialog.findViewById(R.id.tvPrivacy));
        page = follow(AllHtmlActivity.class);
        assertEquals("https://h5.app.example/static/safe.html", shadowOf((WebView) page.findViewById(R.id.webExchangeGold)).getLastLoadedUrl());

        // Agreeing dismisses the dialog, and the second startApp still finds only one such dialog
        // in the shown list, so no new dialog appears on the next launch.
        tap(dialog.findViewById(R.id.diaRighBtn));
        assertFalse(dialog.isShowing());
        startApp();
        assertEquals(1, firstLaunchDialogs().size());
    }

    @Test
    public void notificationClickOpensTheOrderByItsState() throws Exception {
        login();
        // The order number returned for the placed order is the orderId the notification carries.
        String orderSn = placeOrder("2002");
        startApp();

        // A page=1 notification for an unpaid order must end on the payment screen, with the order
        // number in the orderSn extra; latest drops any screens started before it.
        push("?page=1&orderId=" + orderSn);
        Intent pay = latest(PayMentActivity.class);
        assertEquals(orderSn, pay.getStringExtra("orderSn"));
        // Its pay button starts the payment (the Alipay stand-in answers unpaid), no order list being open.
        PayMentActivity payment = open(PayMentActivity.class, pay);
        tap(payment.findViewById(R.id.tvOrderInfoBtnOne));
        // The pay dialog is found by its fragment tag and its row is tapped to choose that
        // channel; the test then waits for the toast that reports the payment did not go through.
        tap(dialog(payment.getSupportFragmentManager(), "showPayDialog").findViewById(R.id.rlDiaPayZfb));
        waitFor(() -> toasts().contains("取消了支付"));

        // Cancelling the order through the API changes its state, so the same notification must
        // now route to the cancelled-order screen instead.
        call(ApiUrl.orderCancel_Api, params("orderSn", orderSn, "reasonCode", "1"));
        push("?page=1&orderId=" + orderSn);
        assertEquals(orderSn, latest(CancelActivity.class).getStringExtra("orderSn"));
    }

    @Test
    public void pushLaunchOpensTheSetOrTheSingleItem() {
        // On a launch from the notification, StartActivity passes through MainActivity before the
        // goods screen; storeType 1 must open the set screen and storeType 2 the single-item
        // screen, each showing that goods' name.
        open(StartActivity.class, launchedByPush("?page=2&storeType=1&storeId=2001"));
        follow(MainActivity.class);
        assertEquals("山海异兽·整套", text(follow(SkuItemInfoActvity.class), R.id.goodsName));

        open(StartActivity.class, launchedByPush("?page=2&storeType=2&storeId=3005"));
        follow(MainActivity.class);
        assertEquals("领航员", text(follow(SkuSingInfoActvity.class), R.id.goodsName));
    }

    @Test
    public void refusedTokenOpensLoginAndIsNoLongerAPushTag() throws Exception {
        login();
        // After login the stored token must also be a push tag; the last assertion expects it
        // removed.
        String token = CacheUtils.getString("token");
        assertTrue(PushService.tags().contains(token));
        // The session ends elsewhere (another client logs this token out).
        assertEquals(0, answerCode(token, ApiUrl.userLogin_Api));
        // Restarting with the refused token must end on the login screen, clear the isLogin flag
        // and drop the token from the push tags.
        startApp();
        latest(LoginActivity.class);
        assertFalse(CacheUtils.getBoolean("isLogin"));
        assertFalse(PushService.tags().contains(token));
    }

    @Test
    public void readingEveryNoticeClearsTheBadgesAndTheHomeDot() throws Exception {
        login();
        MainActivity main = startApp();
        // The home dot is visible while notices are unread.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvMsg).getVisibility());
        tap(main.findViewById(R.id.imgUserAvatar));
        tap(follow(UserCenterActivity.class).findViewById(R.id.rlUserCenterMsg));
        MsgCenterActivity centre = follow(MsgCenterActivity.class);
        assertEquals("发货时间说明", text(centre, R.id.tvMsgCenterSystem));
        // Each category starts with two unread notices and shows its latest title, which is why
        // the inner loop visits exactly two rows.
        assertEquals("2", text(centre, R.id.tvMsgCenterSystemCount));
        assertEquals("应龙预售即将开始", text(centre, R.id.tvMsgCenterActivity));
        assertEquals("2", text(centre, R.id.tvMsgCenterActivityCount));

        // Each category row opens its list; every item starts with its unread marker shown,
        // opening it must show the same title on the detail screen, and afterwards that row's
        // marker must be gone.
        for (int row : new int[]{R.id.rlMsgCenterSystem, R.id.rlMsgCenterActivity}) {
            tap(centre.findViewById(row));
            MsgListActivity list = follow(MsgListActivity.class);
            for (int i = 0; i < 2; i++) {
                View item = row(list, i);
                assertEquals(View.VISIBLE, item.findViewById(R.id.tvItemMsgHasRead).getVisibility());
                String title = ((TextView) item.findViewById(R.id.tvItemMsgTitle)).getText().toString();
                tap(item);
                assertEquals(title, text(follow(MsgInfoActivity.class), R.id.tvMgsInfoTitle));
                assertEquals(View.GONE, row(list, i).findViewById(R.id.tvItemMsgHasRead).getVisibility());
            }
        }
        // Once all four notices are read, both counts must be hidden, and so must the home dot of
        // the MainActivity opened at the start, without restarting it.
        assertEquals(View.GONE, centre.findViewById(R.id.tvMsgCenterSystemCount).getVisibility());
        assertEquals(View.GONE, centre.findViewById(R.id.tvMsgCenterActivityCount).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tvMsg).getVisibility());
    }

    @Test
    public void nfcTagIsLookedUpAndOpensItsGoods() throws Exception {
        // The scanner is opened with the NFC feature present, and the device adapter is switched
        // on before any tag arrives.
        ActivityController<ScanActivity> scan = openScan(true);
        shadowOf(NfcAdapter.getDefaultAdapter(scan.get())).setEnabled(true);

        // A text record that matches no chip must show the no-data hint and start no screen.
        scan.newIntent(tag(NdefRecord.createTextRecord("en", "unknown-chip")));
        settle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.nfc_hint_no_data), text(scan.get(), R.id.tvNfc));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The chip URI must be looked up and open the goods screen for its goods.
        scan.newIntent(tag(NdefRecord.createUri(CHIP)));
        settle();
        GoodInfoActivity goods = follow(GoodInfoActivity.class);
        assertEquals("领航员", text(goods, R.id.goodsName));

        // A chip held to the phone with the scan screen closed: Android starts the screen the
        // manifest names for an NDEF tag, which reads the tag that launched it.
        Intent held = tag(NdefRecord.createUri(CHIP)).setAction(NfcAdapter.ACTION_TECH_DISCOVERED).setPackage(scan.get().getPackageName());
        // Resolving the TECH_DISCOVERED intent within the app's package must find only
        // ScanActivity, whose meta-data under that action names the tech-list XML resource, and
        // that list must include Ndef.
        List<ResolveInfo> handlers = scan.get().getPackageManager().queryIntentActivities(held, PackageManager.GET_META_DATA);
        assertEquals(1, handlers.size());
        assertEquals(ScanActivity.class.getName(), handlers.get(0).activityInfo.name);
        int techs = handlers.get(0).activityInfo.metaData.getInt(NfcAdapter.ACTION_TECH_DISCOVERED);
        assertTrue(techList(techs).contains(Ndef.class.getName()));
        // Opening ScanActivity with that intent as its launch intent must read the tag and open
        // the same goods.
        open(ScanActivity.class, held);
        assertEquals("领航员", text(follow(GoodInfoActivity.class), R.id.goodsName));
    }

    @Test
    public void cameraScanHandsTheDecodedTextBack() throws Exception {
        // The camera permission is granted first, so this path does not depend on a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A phone without NFC still scans with the camera.
        ScanActivity scan = openScan(false).get();
        tap(scan.findViewById(R.id.tvScan));

        // The device creates the preview surface and the camera delivers a frame showing a QR code.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) scan.findViewById(R.id.previewView)).getFakeSurfaceHolder();
        // Calling surfaceCreated on every registered callback plays the device creating the
        // surface; the camera field is read only after this step.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) callback.surfaceCreated(holder);
        CaptureFragment capture = fragment(scan, CaptureFragment.class);
        // The camera the fragment opened: only the fragment holds it.
        Camera camera = ReflectionHelpers.getField(capture, "mCamera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // A blank frame of the preview's NV21 size (width*height*3/2 bytes, so 640x480 gives
        // 460800) holds no code, so the screen must stay open.
        shadowOf(camera).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
        assertFalse(scan.isFinishing());
        // A frame encoding CHIP must finish the screen with RESULT_OK, the decoded text under
        // DECODED_CONTENT_KEY, and the camera released.
        shadowOf(camera).invokePreviewCallback(frame(CHIP, size.width, size.height));

        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals(CHIP, shadowOf(scan).getResultIntent().getStringExtra(MainActivity.DECODED_CONTENT_KEY));
        assertTrue(shadowOf(camera).isReleased());
    }

    // ---------------------------------------------------------------- helpers

    private static List<Dialog> firstLaunchDialogs() {
        // Keeps only the first-launch dialogs among those shown in this test; if that dialog were
        // shown twice, both would be counted.
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof AlarmFristLuncherDialog) shown.add(d);
        return shown;
    }

    /** From the start screen, the bottom bar's scan item opens the scanner. */
    private static ActivityController<ScanActivity> openScan(boolean nfc) {
        // The NFC feature flag is set before the app starts, so the scan screen created later sees
        // it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, nfc);
        MainActivity main = startApp();
        tap(main.findViewById(R.id.navigation_scan));
        // The home tab stays shown and selected behind the scanner.
        assertEquals(R.id.navigation_onsale, ((BottomNavigationView) main.findViewById(R.id.navView)).getSelectedItemId());
        assertTrue(fragment(main, OnSaleFragment.class).isVisible());
        // The scanner is built from the intent MainActivity started and taken through its full
        // setup lifecycle, so it runs as if launched by the tap.
        ActivityController<ScanActivity> scan = Robolectric.buildActivity(ScanActivity.class, started(ScanActivity.class)).setup();
        settle();
        return scan;
    }

    /** The techs of a tech list in res/xml. */
    private static List<String> techList(int id) throws Exception {
        List<String> techs = new ArrayList<>();
        XmlResourceParser xml = RuntimeEnvironment.getApplication().getResources().getXml(id);
        // Walks every parser event to the end of the document and keeps each trimmed text node, so
        // whitespace around a name such as android.nfc.tech.Ndef does not break the contains
        // check; element names and attributes are ignored.
        for (int e = xml.next(); e != XmlResourceParser.END_DOCUMENT; e = xml.next()) {
            if (e == XmlResourceParser.TEXT) techs.add(xml.getText().trim());
        }
        return techs;
    }

    /** What Android delivers when a tag carrying this record is held to the phone. */
    private static Intent tag(NdefRecord record) {
        // The record travels only in EXTRA_NDEF_MESSAGES, as a one-element array holding a message
        // with that single record; no tag object is attached.
        Intent intent = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED);
        intent.putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[]{new NdefMessage(record)});
        return intent;
    }

    /** An NV21 preview frame: the luminance plane shows the code, the chroma planes are grey. */
    private static byte[] frame(String text, int width, int height) throws Exception {
        // The QR code is rendered at the full preview size, so each matrix cell maps to one pixel.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
        byte[] frame = new byte[width * height * 3 / 2];
        for (int y = 0; y < height; y++) {
            // Dark modules become luminance 0 and light ones 255, written row by row into the
            // first width*height bytes.
            for (int x = 0; x < width; x++) frame[y * width + x] = (byte) (code.get(x, y) ? 0 : 255);
        }
        // The remaining bytes are the interleaved chroma plane, set to 128, the neutral value, so
        // the frame is grey apart from the code.
        for (int i = width * height; i < frame.length; i++) frame[i] = (byte) 128;
        return frame;
    }

    private static String pushData(String query) {
        // The query is appended to a fixed push URL inside a JSON object with type 1, so
        // ?page=2&storeType=1&storeId=2001 yields a url ending in
        // push?page=2&storeType=1&storeId=2001.
        return "{\"type\":1,\"url\":\"https://app.example/push" + query + "\"}";
    }

    /** The user taps a notification while the app runs. */
    private static void push(String query) {
        HashMap<String, String> extras = new HashMap<>();
        extras.put("data", pushData(query));
        // The payload goes under the data key, the same key launchedByPush uses, and settle runs
        // before the caller checks which screen started.
        PushService.openNotification(RuntimeEnvironment.getApplication(), extras);
        settle();
    }

    /** The launch intent of a notification tapped while the app was not running. */
    private static Intent launchedByPush(String query) {
        // Unlike push, nothing goes through PushService; the caller opens StartActivity with this
        // intent.
        return new Intent(Intent.ACTION_MAIN).putExtra("data", pushData(query));
    }

    /** The last screen started must be the given one; the ones started before it are dropped. */
    private static Intent latest(Class<? extends Activity> screen) {
        Intent last = null;
        // Drains the queue of started activities, keeping only the last, so each call also
        // consumes all earlier ones and a later call sees only screens started after it.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) last = i;
        assertNotNull("no screen was started", last);
        // Fails if the last started screen is of another class.
        assertEquals(screen.getName(), last.getComponent().getClassName());
        return last;
    }
}
