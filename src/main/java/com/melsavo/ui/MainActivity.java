/*
 * Runs the main screen: a bottom bar switches between an on-sale tab and a card tab. It also
 * routes tapped push notifications to order or goods screens, answers event-bus commands, shows a
 * consent dialog on first launch and exits on a double back press. initView builds or recovers the
 * two fragments and caches them, then selects the on-sale tab. It next registers the push
 * receiver, creates the handler that routes tapped payloads, and handles any payload carried in
 * the launch intent. Both push paths store the parsed payload in pushBean, and event 2212 later
 * reads its order id. FinishDesTroy undoes the registrations made in initCreate and initView.
 */
package com.melsavo.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melsavo.R;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.bean.PushBean;
import com.melsavo.databinding.ActivityMainBinding;
import com.melsavo.dialog.AlarmFristLuncherDialog;
import com.melsavo.ui.activity.AllHtmlActivity;
import com.melsavo.ui.activity.LoginActivity;
import com.melsavo.ui.activity.ScanActivity;
import com.melsavo.ui.activity.SkuItemInfoActvity;
import com.melsavo.ui.activity.SkuSingInfoActvity;
import com.melsavo.ui.activity.orderinfo.CancelActivity;
import com.melsavo.ui.activity.orderinfo.PayMentActivity;
import com.melsavo.ui.fragment.CardPackageFragment;
import com.melsavo.ui.fragment.CommunityFragment;
import com.melsavo.ui.fragment.OnSaleFragment;
import com.melsavo.ui.fragment.TradeFragment;
import com.melsavo.utils.OrderUtils;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;
import com.mob.pushsdk.MobPushUtils;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.utils.CacheUtils;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.UrlParamUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    private static final int REQUEST_CODE_SCAN = 0;
    /**
     * Extra keys under which the scanner's result intent carries the decoded text and bitmap, read
     * back in onActivityResult.
     */
    public static final String DECODED_CONTENT_KEY = "codedContent";
    public static final String DECODED_BITMAP_KEY = "codedBitmap";
    /**
     * Shared by every screen launch in this class; each use builds a new Intent into it right
     * before startActivity.
     */
    private Intent mIntent;

    /**
     * Holds the on-sale fragment at index 0 and the card fragment at index 1, and
     * initGetmFragmentListChild casts by those positions.
     */
    private List<Fragment> mFragmentList;
    private OnSaleFragment mOnSaleFragment;
    private TradeFragment mTradeFragment;
    private CommunityFragment mCommunityFragment;
    private CardPackageFragment mCardPackageFragment;
    /**
     * Time in milliseconds of the last back press that did not exit; zero until the first press,
     * so a first press never counts as a double press.
     */
    private long mBackTime;
    private ActivityMainBinding mMainBinding;
    private Handler handler;
    /**
     * Last payload parsed from either push path; event 2212 reads the orderId from its url, so
     * that event relies on a payload having been parsed first.
     */
    private PushBean pushBean;
    /**
     * Kept so FinishDesTroy can remove exactly the receiver that was added.
     */
    private MobPushReceiver mPushReceiver;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        mMainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mMainBinding.getRoot());

        // Registered under a fixed key that FinishDesTroy removes again.
        ManageActivity.putActivity("MainActivity",this);
        EventBusUtil.resgisterEventBus(this);
    }

    @Override
    protected void initView() {
        // A null tint list leaves the menu icons in their own drawable colours instead of tinting
        // them by state.
        mMainBinding.inclideMain.navView.setItemIconTintList(null);
        mMainBinding.inclideMain.navView.setItemBackground(null);
        mMainBinding.inclideMain.navView.setOnNavigationItemSelectedListener(this);

        if (mFragmentList == null){
            mFragmentList = new ArrayList<>();
            // After a restore, the fragment manager may already hold fragments under the tags that
            // onNavigationItemSelected uses. Reusing them avoids stacking a second copy of each
            // tab in the host container.
            Fragment onSale = getSupportFragmentManager().findFragmentByTag("onsale");
            Fragment card = getSupportFragmentManager().findFragmentByTag("card");
            mFragmentList.add(onSale instanceof OnSaleFragment ? onSale : new OnSaleFragment());
            mFragmentList.add(card instanceof CardPackageFragment ? card : new CardPackageFragment());
        }

        initGetmFragmentListChild();
        // Setting the selected item runs onNavigationItemSelected, which adds or shows the on-sale
        // fragment, so the cached fragment fields must already be set.
        mMainBinding.inclideMain.navView.setSelectedItemId(R.id.navigation_onsale);

        //在线状态注册监听
        MobPush.addPushReceiver(mPushReceiver = new MobPushReceiver() {
            @Override
            public void onCustomMessageReceive(Context context, MobPushCustomMessage message) {
                //接收自定义消息
                LogcatUtils.e("sharesDK MobPush 接收自定义消息(透传):" + message.getExtrasMap().get("data"));
            }

            @Override
            public void onNotifyMessageReceive(Context context, MobPushNotifyMessage message) {
                //接收通知消息
                LogcatUtils.e("sharesDK MobPush 接收通知消:" + message.toString());
                LogcatUtils.e("sharesDK MobPush 接收通知消:" + message.getExtrasMap().get("data"));
            }

            @Override
            public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage message) {
                //接收通知消息被点击事件
                String jsondata = (String) message.getExtrasMap().get("data");
                LogcatUtils.e("sharesDK MobPush 接收通知消息被点击事件:" + jsondata);
                // The tap is passed to handler with what 1 and the payload string as obj, and
                // handleMessage does the routing. handler is created on the main thread in
                // initView, so that routing runs there.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = jsondata;
                handler.sendMessage(msg);
            }

            @Override
            public void onTagsCallback(Context context, String[] tags, int operation, int errorCode) {
                LogcatUtils.e("sharesDK onTagsCallback:" + operation + "  " + errorCode);
            }

            @Override
            public void onAliasCallback(Context context, String alias, int operation, int errorCode) {
                LogcatUtils.e("sharesDK onAliasCallback:" + alias + "  " + operation + "  " + errorCode);
            }
        });
        //处理通知点击后的跳转
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Only type 1 payloads are routed. Page 1 looks up the state of orderId. Page 2
                // opens the goods screens: storeType 2 opens SkuSingInfoActvity with storeId as
                // itemId, and storeType 1 opens SkuItemInfoActvity with storeId as skuId. For
                // example, page 2, storeType 1 and storeId 7 open the sku screen with skuId 7, and
                // any other page or storeType does nothing.
                if (msg.what == 1) {
                    pushBean = GsonUtils.parseJObject((String) msg.obj, PushBean.class);
                    if (pushBean != null && pushBean.type == 1) {
                        if (UrlParamUtils.getParam(pushBean.url, "page").equals("1")) {
                            OrderUtils.getInstance().getOrderInfoState(UrlParamUtils.getParam(pushBean.url, "orderId"));
                        } else if (UrlParamUtils.getParam(pushBean.url, "page").equals("2")) {

                            if (UrlParamUtils.getParam(pushBean.url, "storeType").equals("2")) {
                                mIntent = new Intent(getContext(), SkuSingInfoActvity.class);
                                mIntent.putExtra("itemId", UrlParamUtils.getParam(pushBean.url, "storeId"));
                                startActivity(mIntent);
                            } else if (UrlParamUtils.getParam(pushBean.url, "storeType").equals("1")) {
                                mIntent = new Intent(getContext(), SkuItemInfoActvity.class);
                                mIntent.putExtra("skuId", UrlParamUtils.getParam(pushBean.url, "storeId"));
                                startActivity(mIntent);
                            }

                        }
                    }
                }
                // Returning false makes the Handler also call its own handleMessage, which a plain
                // Handler leaves empty.
                return false;
            }
        });
        //离线通知
        noOline();

        //首次弹窗处理
        if (!CacheUtils.getBoolean("isFristLauncher")) {
            // The dialog shows only while the isFristLauncher flag is unset. Only the right button
            // sets that flag, so the dialog comes back on the next launch until the user accepts.
            AlarmFristLuncherDialog dialog = new AlarmFristLuncherDialog(getContext());
            // The text is built as HTML, where &nbsp; gives the paragraph indents and <br/> the
            // line breaks.
            dialog.mContent.setText(Html.fromHtml(StringUtils.setStingColor("&nbsp;&nbsp;&nbsp;欢迎您注册并使用“示例应用”APP软件以及相关服务！<br/>"
                            + "&nbsp;&nbsp;“示例应用”APP为示例公司开发、运营、管理的一款旨在为企业或个人提供手办、雕塑、玩偶、卡牌、潮玩等限量商品收藏、转卖的平台类综合商城系统。<br/>",
                    "“示例应用”一向庄严承诺以保护使用“示例应用”产品和服务之用户的隐私。", "我们会坚定地实施保护我们用户隐私的措施。<br/>&nbsp;&nbsp;&nbsp;在此特别提醒：", "在您注册成为用户之前，请认真阅读以下")));
            // Accepting closes the dialog and stores the flag so the dialog never shows again.
            dialog.setRightBtnListener((dialogInterface, which) -> {
                dialogInterface.dismiss();
                CacheUtils.setBoolean("isFristLauncher", true);
            });
            // The agreement and privacy buttons open the matching page in AllHtmlActivity and
            // leave the dialog open.
            dialog.setProtocolBtnListener((dialogInterface, which) -> {
                mIntent = new Intent(getContext(), AllHtmlActivity.class);
                mIntent.putExtra("title", getString(R.string.login_yxxy));
                mIntent.putExtra("loadH5Url", "https://h5.app.example/static/user.html");
                startActivity(mIntent);
            });
            dialog.setPrivacyBtnListener((dialogInterface, which) -> {
                mIntent = new Intent(getContext(), AllHtmlActivity.class);
                mIntent.putExtra("title", getString(R.string.login_yszc));
                mIntent.putExtra("loadH5Url", "https://h5.app.example/static/safe.html");
                startActivity(mIntent);
            });
            // Declining leaves the app through the same path as a double back press.
            dialog.setLeftBtnListener((dialogInterface, which) -> {
                onEventExit();
            });
            dialog.show();
        }
    }

    /**
     * 离线通知处理
     */
    private void noOline() {
        // Reads a push payload delivered through the launch intent. StartActivity copies its own
        // extras into the intent that starts this activity, so a payload it received arrives here.
        JSONArray schemePlugin = MobPushUtils.parseSchemePluginPushIntent(getIntent());
        LogcatUtils.e("sharesDK 离线 jsonScheme打印查看：" + schemePlugin);
        // An empty array means no payload, so nothing happens. Only the first element is used, and
        // its data field holds the same JSON shape as the tapped-notification path.
        if (schemePlugin.length() > 0){
            try {
                JSONObject jsonObject = new JSONObject(schemePlugin.optString(0));
                // 自定义字段 data
                pushBean = GsonUtils.parseJObject(jsonObject.optString("data"), PushBean.class);
                if (pushBean != null && pushBean.type == 1) {

                    if (UrlParamUtils.getParam(pushBean.url, "page").equals("1")) {
                        // Unlike the tapped-notification path, a progress dialog is shown while
                        // the order state loads; events 2005 and 2212 close it.
                        showProgressDialog(getContext(), false);
                        OrderUtils.getInstance().getOrderInfoState(UrlParamUtils.getParam(pushBean.url, "orderId"));
                    } else if (UrlParamUtils.getParam(pushBean.url, "page").equals("2")) {

                        if (UrlParamUtils.getParam(pushBean.url, "storeType").equals("2")) {
                            mIntent = new Intent(getContext(), SkuSingInfoActvity.class);
                            mIntent.putExtra("itemId", UrlParamUtils.getParam(pushBean.url, "storeId"));
                            startActivity(mIntent);
                        } else if (UrlParamUtils.getParam(pushBean.url, "storeType").equals("1")) {
                            mIntent = new Intent(getContext(), SkuItemInfoActvity.class);
                            mIntent.putExtra("skuId", UrlParamUtils.getParam(pushBean.url, "storeId"));
                            startActivity(mIntent);
                        }

                    }
                }
            } catch (JSONException e) {
                // Malformed JSON is only printed, and no screen is opened.
                e.printStackTrace();
            }
        }
    }

    private void initGetmFragmentListChild() {
        // These casts hold only while the list keeps the on-sale fragment first and the card
        // fragment second.
        mOnSaleFragment = (OnSaleFragment) mFragmentList.get(0);
        mCardPackageFragment = (CardPackageFragment) mFragmentList.get(1);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Every selection hides all added fragments first and then shows or adds the chosen one,
        // so each fragment is created once and keeps its state. The scan item only opens the
        // scanner.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //先隐藏
        hideFragment(transaction);
        // The tags "onsale" and "card" must match the lookups in initView, or a restored activity
        // would add duplicate tabs.
        switch (item.getItemId()) {
            case R.id.navigation_onsale: {
                if (mOnSaleFragment.isAdded()) {
                    transaction.show(mOnSaleFragment);
                } else {
                    transaction.add(R.id.viewHostFragment, mOnSaleFragment, "onsale");
                }
            }
            break;
            case R.id.navigation_card: {
                if (mCardPackageFragment.isAdded()) {
                    transaction.show(mCardPackageFragment);
                } else {
                    transaction.add(R.id.viewHostFragment, mCardPackageFragment, "card");
                }
            }
            break;
            case R.id.navigation_scan: {
                // Request code 102 is the one onActivityResult checks.
                startActivityForResult(new Intent(this, ScanActivity.class), 102);
            }
            // The scanner opens over the current tab: the hiding is not committed and the scan
            // item is not selected.
            return false;
        }
        //避免状态丢失
        transaction.commitAllowingStateLoss();
        // Returning true marks the tapped item as selected.
        return true;
    }

    private void hideFragment(FragmentTransaction transaction) {
        // Only fragments already added are hidden; on the first selection neither has been added
        // yet.
        if (mOnSaleFragment.isAdded()){
            transaction.hide(mOnSaleFragment);
        }

        if (mCardPackageFragment.isAdded()){
            transaction.hide(mCardPackageFragment);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (requestCode == 102 && data != null) {

            // Only request 102 with a non-null result intent is handled, whatever the result code,
            // and the decoded text is only logged.
            String codedContent = data.getStringExtra(DECODED_CONTENT_KEY);
            Bitmap codedBitmap = data.getParcelableExtra(DECODED_BITMAP_KEY);

            LogcatUtils.i("你扫描到的内容是：" + codedContent);
        }
    }

    //===========================================事件===========================================

    /**
     * 事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseBusData event) {
        // Dispatches by action code. Every fragment call is guarded by a null check, and calls to
        // the card fragment also need isAdded, because that fragment is added only when its tab is
        // first selected.
        switch (event.action) {
            //  跳转登录
            case 2005: {
                stopProgressDialog();
                startActivity(new Intent(this,LoginActivity.class));
                break;
            }
            //  刷新用户信息
            case 2007:
            {
                if (mOnSaleFragment!=null) {
                    mOnSaleFragment.upLoadUserInfo();
                    // 刷新消息
                    mOnSaleFragment.loadMsgCount();
                }

                if (mCardPackageFragment!=null && mCardPackageFragment.isAdded())
                    mCardPackageFragment.loadData();

                break;
            }
            //  刷新个人中心页面
            case 2500: {
                if (mOnSaleFragment!=null) {
                    mOnSaleFragment.upLoadUserInfo();
                    // 隐藏消息
                    mOnSaleFragment.hindMsgView();
                }

                if (mCardPackageFragment!=null && mCardPackageFragment.isAdded())
                    mCardPackageFragment.loadData();
                break;
            }
            //  刷新消息
            case 2017: {
                if (mOnSaleFragment!=null)
                    mOnSaleFragment.loadMsgCount();
                break;
            }
            //  刷新卡牌列表（卡牌）
            case 2011: {
                if (mCardPackageFragment!=null && mCardPackageFragment.isAdded())
                    mCardPackageFragment.loadData();
                break;
            }
            //  展示卡牌
            case 2014: {
                // Selecting the card item goes through onNavigationItemSelected, which switches to
                // the card tab.
                mMainBinding.inclideMain.navView.setSelectedItemId(R.id.navigation_card);
                break;
            }
            case 2212: {
                stopProgressDialog();
                //消息 0支付 1取消
                if (event.value == 1){
                    Intent intent = new Intent(getContext(), CancelActivity.class);
                    intent.putExtra("orderSn",UrlParamUtils.getParam(pushBean.url, "orderId"));
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getContext(), PayMentActivity.class);
                    intent.putExtra("orderSn",UrlParamUtils.getParam(pushBean.url, "orderId"));
                    intent.putExtra("isOrderEnter", false);
                    startActivity(intent);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Reached from a double back press and from declining the first-launch dialog.
     */
    public void onEventExit() {
        moveTaskToBack(false);
        System.exit(0);

        mIntent = new Intent(Intent.ACTION_MAIN);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.addCategory(Intent.CATEGORY_HOME);
        startActivity(mIntent);
        ManageActivity.closeAllActivity();
        finish();

    }

    //===========================================按键事件===========================================

    /**
     * 监听返回键，退出APP
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogcatUtils.e("TAG", " keyCode " + keyCode);
        // 单击返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // A second press within 1000 ms of the recorded one exits. For example, presses at
            // 5000 and 5800 ms exit, while at 5000 and 6200 ms the second press only records 6200
            // and shows the toast again. Key repeats from a held button are ignored.
            if ((System.currentTimeMillis() - mBackTime) <= 1000) {
                // 双击返回键
                onEventExit();
                return true;
            } else {
                mBackTime = System.currentTimeMillis();
                ToastUtils.showLong("再按一次退出程序");
            }
        }

        return false;
    }

    @Override
    protected void FinishDesTroy() {
        // Undoes the registry entry, the push receiver and the event-bus subscription.
        ManageActivity.removeActivity("MainActivity");
        if (mPushReceiver != null) {
            MobPush.removePushReceiver(mPushReceiver);
        }
        EventBusUtil.unResgisterEventBus(this);
    }
}
