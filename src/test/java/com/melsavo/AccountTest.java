/*
 * Drives the account screens end to end under Robolectric. Each test taps real views, types into
 * fields, and then checks toasts, cached login state in CacheUtils, and answers from the test
 * server. Sign-in flows fetch their SMS codes from BackOffice by phone number and a flow type.
 * Follow-on screens are caught as started intents and then opened, and paged lists are read only
 * after refreshed() has let their first load run. One test registers a subscriber on the default
 * EventBus to collect exceptions that the main screen throws while handling events, and the @After
 * method unregisters it.
 */
package com.melsavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melsavo.api.ApiUrl;
import com.melsavo.customview.wheel.widget.WheelView;
import com.melsavo.dialog.AlarmDialog;
import com.melsavo.ui.MainActivity;
import com.melsavo.ui.activity.AddRessManageActivity;
import com.melsavo.ui.activity.AfterSaleListActivity;
import com.melsavo.ui.activity.AllHtmlActivity;
import com.melsavo.ui.activity.BindPhoneActivity;
import com.melsavo.ui.activity.CaseInfoActivity;
import com.melsavo.ui.activity.ColletActivity;
import com.melsavo.ui.activity.FeedbackActivity;
import com.melsavo.ui.activity.KfActivity;
import com.melsavo.ui.activity.LoginActivity;
import com.melsavo.ui.activity.MsgCenterActivity;
import com.melsavo.ui.activity.OrderManageActivity;
import com.melsavo.ui.activity.OtherUserInfoActivity;
import com.melsavo.ui.activity.RetrievePwdActivity;
import com.melsavo.ui.activity.SettingActivity;
import com.melsavo.ui.activity.SkuItemInfoActvity;
import com.melsavo.ui.activity.UserCenterActivity;
import com.melsavo.ui.activity.UserFollowActivity;
import com.melsavo.ui.activity.UserInfoActivity;
import com.melsavo.ui.activity.VersionActivity;
import com.melsavo.ui.activity.WalletCreateActivity;
import com.melsavo.ui.fragment.collet.GoodsFragment;
import com.melsavo.ui.fragment.collet.ProjectFragment;
import com.melsavo.ui.fragment.userfollow.FansFragment;
import com.melsavo.ui.fragment.userfollow.FollowFragment;
import com.melsavo.ui.fragment.userfollow.TuiJianFragment;
import com.ws.universal.tools.utils.CacheUtils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import shopserver.BackOffice;

/**
 * Log in (SMS code, password, WeChat and phone binding), register and reset, the user
 * centre and its rows, collections, follows, other users, own profile, settings, feedback and
 * customer service.
 */
public class AccountTest extends AppTest {

    @Test
    public void smsLoginFromTheUserCentreRefreshesMainScreenAndCentre() {
        MainActivity main = startApp();
        // Start watching before the login, so that any exception the main screen throws while
        // handling the login's bus events is collected.
        List<Throwable> errors = watchBus(main);
        // The centre is reached from the main screen's avatar while logged out, so the login
        // screen has to come up on top of it.
        tap(main.findViewById(R.id.imgUserAvatar));
        UserCenterActivity centre = follow(UserCenterActivity.class);
        // Not logged in: the centre's answer sends the main screen to the login screen.
        LoginActivity login = follow(LoginActivity.class);
        String phone = newPhone();
        type(login.findViewById(R.id.etPhoneNumber), phone);
        tap(login.findViewById(R.id.btnGetcode));
        // Checks that the button turns disabled right after a valid number asks for a code.
        assertFalse(login.findViewById(R.id.btnGetcode).isEnabled());
        // The flow type "1" is the one this class uses for code login. register uses "2", the
        // reset uses "3", and phone binding uses "4".
        type(login.findViewById(R.id.etCode), BackOffice.smsCode(server, phone, "1"));
        tap(login.findViewById(R.id.imgLogAgree));
        tap(login.findViewById(R.id.btnLogin));
        // Lets outstanding answers and main-thread posts run before anything refreshed by the
        // login is checked.
        settle();

        assertTrue(login.isFinishing());
        assertTrue(CacheUtils.getBoolean("isLogin"));
        // The centre was opened before the login and never reopened, so it must have refreshed
        // itself. The default nickname is a prefix plus substring(7) of the phone: for 13800001234
        // that is the last four digits, "1234".
        assertEquals("藏友" + phone.substring(7), text(centre, R.id.tvNickName));
        // A new account has no fans, so the count must read "0".
        assertEquals("0", text(centre, R.id.tvFansCount));
        // Bus 2007 reached the main screen without a fault (its card tab was never shown).
        assertEquals("[]", errors.toString());
    }

    @Test
    public void passwordLoginAfterRegistering() {
        String phone = newPhone();
        register(phone, "abc123");
        LoginActivity login = open(LoginActivity.class, null);
        // Switches the login screen to password mode. In that mode the etCode field takes the
        // password, as the next lines use it.
        tap(login.findViewById(R.id.btnPwdLogin));
        type(login.findViewById(R.id.etPhoneNumber), phone);
        // "abc999" differs from the registered "abc123", so the server refuses the login and the
        // screen must stay open.
        type(login.findViewById(R.id.etCode), "abc999");
        tap(login.findViewById(R.id.imgLogAgree));
        tap(login.findViewById(R.id.btnLogin));
        assertEquals("手机号或密码错误", toast());
        assertFalse(login.isFinishing());

        // Retries on the same screen with the right password. The agreement box stays ticked from
        // the first attempt.
        type(login.findViewById(R.id.etCode), "abc123");
        tap(login.findViewById(R.id.btnLogin));
        assertTrue(login.isFinishing());
        assertEquals("藏友" + phone.substring(7), CacheUtils.getString("nickName"));
    }

    @Test
    public void registerThenResetThePassword() {
        String phone = newPhone();
        register(phone, "abc123");

        LoginActivity login = open(LoginActivity.class, null);
        tap(login.findViewById(R.id.btnPwdLogin));
        tap(login.findViewById(R.id.tvForgetPwd));
        RetrievePwdActivity reset = follow(RetrievePwdActivity.class);
        // The reset screen hides this layout. The reset below therefore completes without the
        // agreement tap that register() makes on the same activity class.
        assertEquals(View.GONE, reset.findViewById(R.id.llBtnLayout).getVisibility());
        type(reset.findViewById(R.id.etPhoneNumber), phone);
        tap(reset.findViewById(R.id.btnGetcode));
        type(reset.findViewById(R.id.etCode), BackOffice.smsCode(server, phone, "3"));
        type(reset.findViewById(R.id.editPwd), "xyz789");
        type(reset.findViewById(R.id.editPwd2), "xyz789");
        tap(reset.findViewById(R.id.btnRetrie));
        assertEquals("找回成功", toast());
        assertTrue(reset.isFinishing());

        // Back on the login screen that opened the reset, still in password mode, the new password
        // must be accepted and the old one must be gone.
        type(login.findViewById(R.id.etPhoneNumber), phone);
        type(login.findViewById(R.id.etCode), "xyz789");
        tap(login.findViewById(R.id.imgLogAgree));
        tap(login.findViewById(R.id.btnLogin));
        assertTrue(login.isFinishing());
    }

    @Test
    public void userCentreShowsTheUserAndEachRowOpensItsScreen() {
        String phone = login();
        MainActivity main = startApp();
        tap(main.findViewById(R.id.imgUserAvatar));
        UserCenterActivity centre = follow(UserCenterActivity.class);
        assertEquals("藏友" + phone.substring(7), text(centre, R.id.tvNickName));
        assertEquals("0", text(centre, R.id.tvAttentionCount));

        // Each assertStarts taps one row and returns the intent it started, so the extras checked
        // below come from that tap.
        assertStarts(centre, R.id.rlMeOrder, OrderManageActivity.class);
        assertStarts(centre, R.id.rlUserCenterCollet, ColletActivity.class);
        // The follow screen gets the page to show in "index": 0 from the follow row and 1 from the
        // fan count.
        assertEquals(0, assertStarts(centre, R.id.rlUserCenterFollow, UserFollowActivity.class).getIntExtra("index", -1));
        assertEquals(1, assertStarts(centre, R.id.llFansCount, UserFollowActivity.class).getIntExtra("index", -1));
        assertEquals(1, assertStarts(centre, R.id.rlUserCenterAddress, AddRessManageActivity.class).getIntExtra("addressType", -1));
        assertStarts(centre, R.id.rlUserCenterAfterSale, AfterSaleListActivity.class);
        assertStarts(centre, R.id.rlUserCenterMsg, MsgCenterActivity.class);
        assertStarts(centre, R.id.rlUsercenterKf, KfActivity.class);
        assertStarts(centre, R.id.imgMeSetting, SettingActivity.class);
        assertStarts(centre, R.id.imgMeHead, UserInfoActivity.class);
        // No wallet on this device yet: the centre offers to create one.
        assertStarts(centre, R.id.btnCreateCard, WalletCreateActivity.class);

        // The card row does not open a screen: it closes the centre and selects the card tab in
        // the main screen's bottom navigation.
        tap(centre.findViewById(R.id.rlMecard));
        assertTrue(centre.isFinishing());
        assertEquals(R.id.navigation_card, ((BottomNavigationView) main.findViewById(R.id.navView)).getSelectedItemId());
    }

    @Test
    public void wechatLoginWithoutAPhoneGoesThroughPhoneBinding() {
        // Only with this package installed does the login screen go ahead with the third-party
        // login, and here that leads to phone binding.
        installWechat();
        LoginActivity login = open(LoginActivity.class, null);
        tap(login.findViewById(R.id.imgLogAgree));
        tap(login.findViewById(R.id.imgLoginWechat));
        BindPhoneActivity bind = follow(BindPhoneActivity.class);
        assertEquals("1", bind.getIntent().getStringExtra("thirdLoginType"));
        // No login state is stored until a phone number has been bound.
        assertFalse(CacheUtils.getBoolean("isLogin"));

        String phone = newPhone();
        type(bind.findViewById(R.id.etPhoneNumber), phone);
        tap(bind.findViewById(R.id.btnGetcode));
        type(bind.findViewById(R.id.etCode), BackOffice.smsCode(server, phone, "4"));
        tap(bind.findViewById(R.id.btnRetrie));
        assertTrue(bind.isFinishing());
        assertTrue(login.isFinishing());
        assertTrue(CacheUtils.getBoolean("isLogin"));
        // After binding, the cached nickname must start with the third-party login's default
        // prefix rather than the phone-based one.
        assertTrue(CacheUtils.getString("nickName").startsWith("微信用户"));
    }

    @Test
    public void loginAndRegisterRefuseBadInputBeforeAskingTheServer() {
        LoginActivity login = open(LoginActivity.class, null);
        // Each tap below trips a single check, in the order the screen applies them: empty number,
        // wrong length (7 digits), then a number the screen does not accept.
        tap(login.findViewById(R.id.btnGetcode));
        assertEquals("手机号码不能为空", toast());
        type(login.findViewById(R.id.etPhoneNumber), "1380000");
        tap(login.findViewById(R.id.btnGetcode));
        assertEquals("手机号码位数不对", toast());
        type(login.findViewById(R.id.etPhoneNumber), "12000000000");
        tap(login.findViewById(R.id.btnGetcode));
        assertEquals("请填入正确的手机号", toast());
        // None of the bad numbers reached the server, so the button is still enabled.
        assertTrue(login.findViewById(R.id.btnGetcode).isEnabled());

        String phone = newPhone();
        type(login.findViewById(R.id.etPhoneNumber), phone);
        tap(login.findViewById(R.id.btnLogin));
        assertEquals("验证码不能为空", toast());
        // "12345" has one digit too few. The six-digit "123456" passes the length check, so the
        // agreement check is the next to fail.
        type(login.findViewById(R.id.etCode), "12345");
        tap(login.findViewById(R.id.btnLogin));
        assertEquals("验证码位数不对", toast());
        type(login.findViewById(R.id.etCode), "123456");
        tap(login.findViewById(R.id.btnLogin));
        assertEquals("请阅读并勾选下方协议", toast());
        tap(login.findViewById(R.id.btnGetcode));
        // Takes the real code and types a six-digit code certain to differ from it: "111111" if
        // the real code is "000000", otherwise "000000".
        type(login.findViewById(R.id.etCode), BackOffice.smsCode(server, phone, "1").equals("000000") ? "111111" : "000000");
        tap(login.findViewById(R.id.imgLogAgree));
        tap(login.findViewById(R.id.btnLogin));
        assertEquals("验证码错误或已过期", toast());
        assertFalse(login.isFinishing());

        // The register link opens the same activity class as the reset. It fails locally here
        // without asking for a code: a 5-character confirmation, a mismatch, then the missing
        // agreement.
        tap(login.findViewById(R.id.tvLoginRegist));
        RetrievePwdActivity regist = follow(RetrievePwdActivity.class);
        type(regist.findViewById(R.id.etPhoneNumber), phone);
        type(regist.findViewById(R.id.etCode), "123456");
        type(regist.findViewById(R.id.editPwd), "abc123");
        type(regist.findViewById(R.id.editPwd2), "abc12");
        tap(regist.findViewById(R.id.btnRetrie));
        assertEquals("确认密码位数不对", toast());
        type(regist.findViewById(R.id.editPwd2), "abc124");
        tap(regist.findViewById(R.id.btnRetrie));
        assertEquals("两次密码不一致", toast());
        type(regist.findViewById(R.id.editPwd2), "abc123");
        tap(regist.findViewById(R.id.btnRetrie));
        assertEquals("请阅读并勾选下方协议", toast());
    }

    @Test
    public void collectionsListWhatWasCollectedAndUnfavourite() {
        login();
        // Collects one goods item and one case by opening their detail screens directly with their
        // ids.
        SkuItemInfoActvity sku = open(SkuItemInfoActvity.class, new Intent().putExtra("skuId", "2001"));
        tap(sku.findViewById(R.id.imgFavorite));
        CaseInfoActivity caze = open(CaseInfoActivity.class, new Intent().putExtra("caseId", "1001"));
        tap(caze.findViewById(R.id.imgFavorite));

        UserCenterActivity centre = openCentre();
        tap(centre.findViewById(R.id.rlUserCenterCollet));
        ColletActivity collections = follow(ColletActivity.class);
        // The collections screen shows its lists through paged fragments. Their first load only
        // runs once refreshed() has moved the main looper on.
        refreshed();
        RecyclerView goods = list(collections, GoodsFragment.class);
        assertEquals(1, goods.getAdapter().getItemCount());
        assertEquals("山海异兽·整套", rowText(goods, 0, R.id.tvItemCollerOne));
        ((ViewPager) collections.findViewById(R.id.viewPage)).setCurrentItem(2);
        refreshed();
        RecyclerView cases = list(collections, ProjectFragment.class);
        assertEquals("山海异兽·第一弹", rowText(cases, 0, R.id.tvItemCollerOne));

        // Unfavouriting needs the confirmation dialog. The row disappears at once, and reopening
        // the screen checks that the server dropped it too.
        tap(row(goods, 0).findViewById(R.id.imgItemCollet));
        confirmDialog();
        assertEquals(0, goods.getAdapter().getItemCount());
        ColletActivity reopened = open(ColletActivity.class, null);
        refreshed();
        assertEquals(0, list(reopened, GoodsFragment.class).getAdapter().getItemCount());
    }

    @Test
    public void followsShowFollowedUsersAndFansWithFollowBackAndUnfollow() {
        String a = login();
        // The user id of a is kept so that b, logged in next, can open a's profile.
        String aId = CacheUtils.getString("userId");
        String b = login();
        OtherUserInfoActivity profile = open(OtherUserInfoActivity.class, new Intent().putExtra("userId", aId));
        tap(profile.findViewById(R.id.tvOtherUserFollow));

        login(a);
        UserCenterActivity centre = openCentre();
        // b's follow gives a one fan.
        assertEquals("1", text(centre, R.id.tvFansCount));
        tap(centre.findViewById(R.id.llFansCount));
        UserFollowActivity fansHost = follow(UserFollowActivity.class);
        refreshed();
        // Opening from the fan count lands on page 1, the fans tab.
        assertEquals(1, ((ViewPager) fansHost.findViewById(R.id.viewPage)).getCurrentItem());
        RecyclerView fans = list(fansHost, FansFragment.class);
        assertEquals("藏友" + b.substring(7), rowText(fans, 0, R.id.tvItemFollowUserName));
        assertEquals("回关", rowText(fans, 0, R.id.tvItemFollow));
        // Following back turns the row into a mutual follow without reloading the list.
        tap(row(fans, 0).findViewById(R.id.tvItemFollow));
        assertEquals("互相关注", rowText(fans, 0, R.id.tvItemFollow));

        login(b);
        UserFollowActivity host = open(UserFollowActivity.class, null);
        refreshed();
        RecyclerView follows = list(host, FollowFragment.class);
        assertEquals("藏友" + a.substring(7), rowText(follows, 0, R.id.tvItemFollowUserName));
        // b follows a, so a's row offers to unfollow, and the tap flips it back to a plain follow.
        assertEquals("取消关注", rowText(follows, 0, R.id.tvItemFollow));
        tap(row(follows, 0).findViewById(R.id.tvItemFollow));
        assertEquals("关注", rowText(follows, 0, R.id.tvItemFollow));
        // Following again from the recommended users marks the row in the follow list: a third
        // user's follow gives a a fan, which puts a among the first recommended users.
        assertEquals(0, count(follows, "取消关注"));
        // A third, new user follows a, then b logs back in.
        login();
        tap(open(OtherUserInfoActivity.class, new Intent().putExtra("userId", aId)).findViewById(R.id.tvOtherUserFollow));
        login(b);
        ((ViewPager) host.findViewById(R.id.viewPage)).setCurrentItem(2);
        refreshed();
        RecyclerView recommended = list(host, TuiJianFragment.class);
        tap(row(recommended, rowOf(recommended, "藏友" + a.substring(7))).findViewById(R.id.tvItemFollow));
        // follows is the list read before the page switch, with no refresh since. It must reflect
        // the follow made from the recommended page.
        assertEquals(1, count(follows, "取消关注"));
    }

    @Test
    public void anotherUsersProfileShowsTheirCountsAndFollowToggles() {
        String a = login();
        String aId = CacheUtils.getString("userId");
        login();
        // A second user views a's profile. a is new, so the counts start at zero.
        OtherUserInfoActivity profile = open(OtherUserInfoActivity.class, new Intent().putExtra("userId", aId));
        assertEquals("藏友" + a.substring(7), text(profile, R.id.tvOtherUserName));
        assertEquals("0", text(profile, R.id.tvFansCount));
        assertEquals("关注", text(profile, R.id.tvOtherUserFollow));
        // Each tap toggles both the button text and the fan count shown on the profile.
        tap(profile.findViewById(R.id.tvOtherUserFollow));
        assertEquals("已关注", text(profile, R.id.tvOtherUserFollow));
        assertEquals("1", text(profile, R.id.tvFansCount));
        tap(profile.findViewById(R.id.tvOtherUserFollow));
        assertEquals("关注", text(profile, R.id.tvOtherUserFollow));
        assertEquals("0", text(profile, R.id.tvFansCount));
    }

    @Test
    public void ownProfileLoadsPicksARegionUploadsAnAvatarAndSaves() throws Exception {
        String phone = login();
        UserCenterActivity centre = openCentre();
        tap(centre.findViewById(R.id.imgMeHead));
        UserInfoActivity info = follow(UserInfoActivity.class);
        assertEquals("藏友" + phone.substring(7), text(info, R.id.userNickName));

        tap(info.findViewById(R.id.rlSelectCity));
        View picker = dialog(info.getSupportFragmentManager(), "showCityDialog");
        ((WheelView) picker.findViewById(R.id.id_province)).setCurrentItem(1);
        tap(picker.findViewById(R.id.confirm_btn));
        assertEquals("上海市 黄浦区", text(info, R.id.userCity));

        tap(info.findViewById(R.id.imgMeHead));
        // The avatar dialog's album row starts a content pick. pickImage answers it and waits
        // until the loading indicator appears.
        tap(dialog(info.getSupportFragmentManager(), "showSelectImgDialog").findViewById(R.id.rlDiaFeedbackSelectAlbum));
        pickImage(info, () -> info.findViewById(R.id.loadingAvatar).getVisibility() == View.VISIBLE);
        // The cached avatar must now point at the uploaded file, whose name contains "upload-".
        assertTrue(CacheUtils.getString("avatar").contains("upload-"));

        type(info.findViewById(R.id.userNickName), "新昵称");
        // Saving closes the profile. The centre below it shows the new nickname, and a reopened
        // profile still shows the chosen region, so both were stored on the server.
        tap(info.findViewById(R.id.titleRightBtn));
        assertTrue(info.isFinishing());
        assertEquals("新昵称", text(centre, R.id.tvNickName));
        UserInfoActivity reopened = open(UserInfoActivity.class, null);
        assertEquals("上海市 黄浦区", text(reopened, R.id.userCity));
    }

    @Test
    public void settingsOpenThePagesClearTheCacheAndLogOut() throws Exception {
        login();
        // The token is read before logging out, so it can be replayed against the server
        // afterwards.
        String token = CacheUtils.getString("token");
        UserCenterActivity centre = openCentre();
        tap(centre.findViewById(R.id.imgMeSetting));
        SettingActivity settings = follow(SettingActivity.class);

        Intent page = assertStarts(settings, R.id.rlSettingProtocol, AllHtmlActivity.class);
        assertEquals("https://h5.app.example/static/user.html", page.getStringExtra("loadH5Url"));
        page = assertStarts(settings, R.id.rlSettingPrivacy, AllHtmlActivity.class);
        assertEquals("https://h5.app.example/static/safe.html", page.getStringExtra("loadH5Url"));
        page = assertStarts(settings, R.id.rlSettingAbot, AllHtmlActivity.class);
        assertEquals("关于我们", page.getStringExtra("title"));
        // The intent sent by the version row is used to open the screen, so the screen starts with
        // whatever extras the row put in.
        VersionActivity versions = open(VersionActivity.class, assertStarts(settings, R.id.rlSettingVersion, VersionActivity.class));
        refreshed();
        List<String> names = new ArrayList<>();
        RecyclerView rows = versions.findViewById(R.id.rcyData);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) names.add(rowText(rows, i, R.id.tvItemVersion));
        // The message lists the version names that were found if the check fails.
        assertTrue(names.toString(), names.containsAll(Arrays.asList("1.0.5", "1.0.4")));
        assertStarts(settings, R.id.rlSettingYijian, FeedbackActivity.class);

        // Clearing the cache asks for confirmation first. Afterwards the size label must show
        // zero.
        tap(settings.findViewById(R.id.rlSettingClear));
        confirmDialog();
        assertEquals("0kb", text(settings, R.id.tvGcsize));

        tap(settings.findViewById(R.id.btnLogOut));
        // Logging out opens the login screen and closes both settings and the centre under it.
        follow(LoginActivity.class);
        assertTrue(settings.isFinishing());
        assertTrue(centre.isFinishing());
        assertFalse(CacheUtils.getBoolean("isLogin"));
        // The token from before logout must now get answer code 2005 from the personal-centre
        // endpoint.
        assertEquals(2005, answerCode(token, ApiUrl.personalCenter_Api));
    }

    @Test
    public void closingTheAccountEndsItOnTheServer() {
        String phone = login();
        String userId = CacheUtils.getString("userId");
        UserCenterActivity centre = openCentre();
        tap(centre.findViewById(R.id.imgMeSetting));
        SettingActivity settings = follow(SettingActivity.class);
        tap(settings.findViewById(R.id.rlSettingZhuXiao));
        // Closing the account, once confirmed, ends the login and closes the settings and centre
        // screens.
        confirmDialog();
        assertTrue(settings.isFinishing());
        assertTrue(centre.isFinishing());
        assertFalse(CacheUtils.getBoolean("isLogin"));
        // The phone now opens a new account.
        login(phone);
        // Logging in again with the same number must give a different user id.
        assertFalse(userId.equals(CacheUtils.getString("userId")));
    }

    @Test
    public void feedbackAddsAndRemovesPicturesAndCustomerServiceOpens() throws Exception {
        login();
        FeedbackActivity feedback = open(FeedbackActivity.class, null);
        RecyclerView pictures = feedback.findViewById(R.id.rcyData);
        // The list starts with a single item holding the add-picture button.
        assertEquals(1, pictures.getAdapter().getItemCount());
        tap(row(pictures, 0).findViewById(R.id.imgItemFeedBackAdd));
        tap(dialog(feedback.getSupportFragmentManager(), "showSelectImgDialog").findViewById(R.id.rlDiaFeedbackSelectAlbum));
        // The picked picture becomes a second item, and its close button removes it again.
        pickImage(feedback, () -> pictures.getAdapter().getItemCount() == 2);
        assertEquals(2, pictures.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(pictures, 0).findViewById(R.id.imgItemFeedBackClose).getVisibility());
        tap(row(pictures, 0).findViewById(R.id.imgItemFeedBackClose));
        assertEquals(1, pictures.getAdapter().getItemCount());

        UserCenterActivity centre = openCentre();
        tap(centre.findViewById(R.id.rlUsercenterKf));
        KfActivity kf = follow(KfActivity.class);
        assertEquals("联系客服", text(kf, R.id.titleTextTv));
    }

    // ---------------------------------------------------------------- helpers

    private static Intent assertStarts(Activity screen, int row, Class<? extends Activity> target) {
        // started() gets the intent that the tap started, so callers can check its extras or open
        // the target with it.
        tap(screen.findViewById(row));
        return started(target);
    }

    /** Registers through the login screen's register link. */
    private static void register(String phone, String password) {
        LoginActivity login = open(LoginActivity.class, null);
        tap(login.findViewById(R.id.tvLoginRegist));
        RetrievePwdActivity regist = follow(RetrievePwdActivity.class);
        type(regist.findViewById(R.id.etPhoneNumber), phone);
        tap(regist.findViewById(R.id.btnGetcode));
        // Flow type "2" fetches the code for registration. The register flow asks for a code,
        // unlike the local checks in the bad-input test.
        type(regist.findViewById(R.id.etCode), BackOffice.smsCode(server, phone, "2"));
        type(regist.findViewById(R.id.editPwd), password);
        type(regist.findViewById(R.id.editPwd2), password);
        tap(regist.findViewById(R.id.imgLogAgree));
        tap(regist.findViewById(R.id.btnRetrie));
        // Registration ends with a success toast and closes the register screen.
        assertEquals("注册成功", toast());
        assertTrue(regist.isFinishing());
    }

    private static UserCenterActivity openCentre() {
        MainActivity main = startApp();
        tap(main.findViewById(R.id.imgUserAvatar));
        return follow(UserCenterActivity.class);
    }

    private static void installWechat() {
        // Only the package name is set, which is enough for a package-manager lookup to find the
        // app installed.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** Lets the lists' pull-to-refresh run its first load. */
    private static void refreshed() {
        // The first idle moves the paused main looper past delayed posts so that the load starts.
        // settle() then waits for the answers. The second idle runs whatever those answers post
        // with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static RecyclerView list(FragmentActivity host, Class<? extends Fragment> page) {
        // Each pager page is a fragment with its own rcyData list, so the lookup starts from that
        // fragment's view rather than the activity's.
        return fragment(host, page).getView().findViewById(R.id.rcyData);
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return text(row(list, position), id);
    }

    /**
     * Returns the row index of the user with the given name, and fails the test when no row
     * matches.
     */
    private static int rowOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (rowText(list, i, R.id.tvItemFollowUserName).equals(name)) return i;
        }
        throw new AssertionError(name + " is not listed");
    }

    /**
     * Counts the rows whose follow button shows the given text. It is 0 for an empty list.
     */
    private static int count(RecyclerView list, String buttonText) {
        int n = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (rowText(list, i, R.id.tvItemFollow).equals(buttonText)) n++;
        }
        return n;
    }

    /** Presses the right-hand button of the two-button dialog on show. */
    private static void confirmDialog() {
        AlarmDialog shown = null;
        // Of the dialogs shown so far, the last AlarmDialog still showing is kept, so earlier
        // dialogs that were already dismissed are skipped.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof AlarmDialog && d.isShowing()) shown = (AlarmDialog) d;
        tap(shown.findViewById(R.id.diaRighBtn));
    }

    /** Answers the album the app opened with a picture, and waits until the app has taken it. */
    private static void pickImage(Activity screen, BooleanSupplier taken) throws Exception {
        // The album request must be the next started activity. It is consumed here, so later
        // started() checks do not see it.
        Intent album = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // Writes a plain 64 by 48 PNG into the app's cache folder to stand in as the chosen
        // picture.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", picture);
        // Delivers RESULT_OK with the file's Uri, as an album app returns a picked image to the
        // screen that asked.
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor(taken);
    }

    /**
     * JUnit creates a new test instance for each test, so each test gets its own error list.
     */
    private final BusFaults faults = new BusFaults();

    /** Faults the screen throws as a bus subscriber, which the bus would only log. */
    private List<Throwable> watchBus(Object screen) {
        // The watched screen must be set before registering, so that onFault can compare each
        // fault's subscriber with it.
        faults.screen = screen;
        EventBus.getDefault().register(faults);
        return faults.errors;
    }

    @After
    public void stopWatchingBus() {
        // Unregisters after every test, so the watcher never outlives the test that registered it.
        EventBus.getDefault().unregister(faults);
    }

    public static class BusFaults {
        final List<Throwable> errors = new ArrayList<>();
        Object screen;

        @Subscribe
        public void onFault(SubscriberExceptionEvent event) {
            // Compares by identity, keeping only exceptions thrown by the watched screen's own
            // subscriber methods. Faults from other subscribers are ignored.
            if (event.causingSubscriber == screen) errors.add(event.throwable);
        }
    }
}
