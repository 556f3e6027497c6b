/*
 * Hosts two tabs in the frmScan container, one for NFC and one for camera scanning, and sends the
 * text read from an NFC tag to the server to look up a product. initView reuses fragments already
 * held by the fragment manager and shows the NFC tab. It also handles any tag carried by the
 * launching intent and builds a PendingIntent, so that while foreground dispatch is on (onResume
 * to onPause) later tags come back through onNewIntent. Tag text flows through setNFCMsgView to
 * chenkDnf, and the reply tagged 100021 either opens GoodInfoActivity or ends in
 * mFragmentNfc.noData.
 */
package com.melsavo.ui.activity;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ToastUtils;
import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.databinding.ActivitySacnBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.fragment.scan.CaptureFragment;
import com.melsavo.ui.fragment.scan.FragmentNfc;
import com.melsavo.zxing.nfc.NdefMessageParser;
import com.melsavo.zxing.nfc.NfcUtil;
import com.melsavo.zxing.nfc.read.ParsedNdefRecord;
import com.ws.universal.tools.utils.LogcatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanActivity extends BaseActivity implements NetWorkListener {
	private ActivitySacnBinding mSacnBinding;
	private Intent mIntent;

	private NfcAdapter mNfcAdapter;
	private PendingIntent mPendingIntent; //检测到nfc类型的intent就跳转回app
	/**
	 * Holds the concatenated text of the last tag read, which is also the "url" sent to the
	 * server.
	 */
	private String nfcHtml;

	/**
	 * Index 0 holds the NFC fragment and index 1 the capture fragment; initGetmFragmentListChild
	 * casts by these positions.
	 */
	private List<Fragment> mFragmentList;
	private FragmentNfc mFragmentNfc;
	private CaptureFragment mCaptureFragment;

	@Override
	protected void initCreate(Bundle savedInstanceState) {
		mSacnBinding = ActivitySacnBinding.inflate(getLayoutInflater());
		setContentView(mSacnBinding.getRoot());
		ManageActivity.putActivity("ScanActivity", this);
	}

	@Override
	protected void initView() {

		if (mFragmentList == null) {
			mFragmentList = new ArrayList<>();
			// Reuses an instance the fragment manager already holds, so the show/hide calls work
			// on the fragment actually on screen rather than on a fresh copy.
			mFragmentList.add(findAddedFragment(FragmentNfc.class, new FragmentNfc()));
			mFragmentList.add(findAddedFragment(CaptureFragment.class, new CaptureFragment()));
		}

		initGetmFragmentListChild();
		init();
		// Handles the case where a tag launched this activity; an intent without NDEF messages
		// does nothing.
		resolveIntent(getIntent());
		mNfcAdapter = NfcAdapter.getDefaultAdapter(getContext());

		// SINGLE_TOP makes a tag seen while this activity is on top arrive through onNewIntent
		// instead of starting another instance.
		mPendingIntent = PendingIntent.getActivity(getContext(), 0, new Intent(getContext(), getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

		// Without an adapter only a notice is shown; the tab listeners are still set so the camera
		// scan tab works.
		if (mNfcAdapter == null) {
			ToastUtils.showShort("nfc is not available");
		}

		// Each tab click hides both fragments, then shows the chosen one or adds it on first use,
		// and recolours the two tab labels.
		mSacnBinding.tvNfc.setOnClickListener(v -> {
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			hideFragment(ft);
			if (mFragmentNfc.isAdded()) {
				ft.show(mFragmentNfc);
			} else {
				ft.add(R.id.frmScan, mFragmentNfc);
			}
			ft.commitAllowingStateLoss();

			mSacnBinding.tvNfc.setTextColor(ContextCompat.getColor(getContext(), R.color.frist_color));
			mSacnBinding.tvScan.setTextColor(ContextCompat.getColor(getContext(), R.color.b9));
		});


		mSacnBinding.tvScan.setOnClickListener(v -> {
			// Request code 1 is the value onRequestPermissionsResult checks before opening the
			// scanner.
			if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
			} else {
				goScan();
			}
		});
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		if (requestCode == 1) {
			// Opens the scanner only when the first result is a grant; an empty result array
			// counts as a refusal.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				goScan();
			} else {
				ToastUtils.showShort("你拒绝了权限申请，法打开相机扫描");
			}
			return;
		}
	}

	/**
	 * 跳转扫码页面
	 */
	private void goScan() {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		hideFragment(ft);
		// Adds the capture fragment on first use and only shows it afterwards, so it is never
		// added twice.
		if (mCaptureFragment.isAdded()) {
			ft.show(mCaptureFragment);
		} else {
			ft.add(R.id.frmScan, mCaptureFragment);
		}
		ft.commitAllowingStateLoss();

		mSacnBinding.tvScan.setTextColor(ContextCompat.getColor(getContext(), R.color.frist_color));
		mSacnBinding.tvNfc.setTextColor(ContextCompat.getColor(getContext(), R.color.b9));
	}

	/**
	 * 初始化加载
	 */
	private void init() {
		// Makes the NFC tab the one visible at start-up.
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		hideFragment(ft);
		if (mFragmentNfc.isAdded()) {
			ft.show(mFragmentNfc);
		} else {
			ft.add(R.id.frmScan, mFragmentNfc);
		}
		ft.commitAllowingStateLoss();
	}


	/**
	 * 从mFragmentList中获取实例化的子Fragment
	 */
	private void initGetmFragmentListChild() {
		// The casts depend on the order in which initView filled mFragmentList.
		mFragmentNfc = (FragmentNfc) mFragmentList.get(0);
		mCaptureFragment = (CaptureFragment) mFragmentList.get(1);
	}

	/**
	 * Returns the first fragment in the manager that is an instance of the given class, or the
	 * supplied fallback when none is found.
	 */
	private <T extends Fragment> T findAddedFragment(Class<T> type, T fallback) {
		for (Fragment f : getSupportFragmentManager().getFragments()) {
			if (type.isInstance(f)) {
				return type.cast(f);
			}
		}
		return fallback;
	}


	/**
	 * 隐藏 Fragment
	 *
	 * @param ft
	 */
	private void hideFragment(FragmentTransaction ft) {
		// Only fragments already added are hidden; one never added is left out of the transaction.
		if (mFragmentNfc.isAdded()) {
			ft.hide(mFragmentNfc);
		}

		if (mCaptureFragment.isAdded()) {
			ft.hide(mCaptureFragment);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mNfcAdapter != null) {
			if (mNfcAdapter.isEnabled()) {
				// Null filters and tech lists send every tag to this activity while it is in the
				// foreground.
				mNfcAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
			} else {
				ToastUtils.showShort("请打开nfc功能 onResume");
			}
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so getIntent() returns the tag intent passed to
		// resolveIntent.
		setIntent(intent);
		if (mNfcAdapter != null) {
			if (mNfcAdapter.isEnabled()) {
				resolveIntent(getIntent());
			} else {
				ToastUtils.showShort("请打开nfc功能 onNewIntent");
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with the enable in onResume so dispatch is only active while this screen is in
		// front.
		if (mNfcAdapter != null) mNfcAdapter.disableForegroundDispatch(this);
	}


	/**
	 * 解析intent，获取NFC消息
	 *
	 * @param intent
	 */
	private void resolveIntent(Intent intent) {
		NdefMessage[] msgs = NfcUtil.getNdefMsg(intent);
		if (msgs != null) {
			setNFCMsgView(msgs);
		}
	}

	/**
	 * 显示NFC消息
	 *
	 * @param msgs
	 */
	private void setNFCMsgView(NdefMessage[] msgs) {
		if (msgs == null || msgs.length == 0) {
			return;
		}
		Calendar cal = Calendar.getInstance();
		int hour = cal.get(Calendar.HOUR_OF_DAY);//时
		int minute = cal.get(Calendar.MINUTE);//分

		// Only the first message is parsed, and each record's view text is appended in order with
		// no separator, e.g. records "ab" and "cd" give "abcd".
		List<ParsedNdefRecord> records = NdefMessageParser.parse(msgs[0]);

		StringBuilder sp = new StringBuilder();

		final int size = records.size();
		for (int i = 0; i < size; i++) {
			ParsedNdefRecord record = records.get(i);
			LogcatUtils.i(" ndf record " + record.toString());
			sp.append(record.getViewText());

		}
		nfcHtml = sp.toString();
		LogcatUtils.i(" ndf sp " + sp.toString());
		chenkDnf(nfcHtml);
	}


	/**
	 * 查询 nfc
	 *
	 * @param url
	 */
	private void chenkDnf(String url) {
		Map<String, Object> map = new HashMap<>();
		// Sends a JSON body whose only key is "url", holding the tag text.
		map.put("url", url);
		LogcatUtils.i(" praamsd " + url);
		okHttpModel.postJson(ApiUrl.chip_Api, map, 100021, this);
	}


	@Override
	protected void FinishDesTroy() {
		ManageActivity.removeActivity("ScanActivity");
	}

	@Override
	public void onSucceed(String result, int requestCode, CommonalityModel mCommonalityModel) {
		// Only the product lookup reply, tagged 100021, is handled.
		switch (requestCode) {
			case 100021:
				LogcatUtils.i(" onSucceed 查询成功 ");
				try {
					Intent load = new Intent(getContext(), GoodInfoActivity.class);
					JSONObject jsonDt = new JSONObject(result);
					// The "data" field is read as text and parsed again; if it is missing,
					// optString gives "" and the constructor throws, which leads to noData.
					JSONObject jsonObject = new JSONObject(jsonDt.optString("data"));
					String goodsId = jsonObject.optString("goodsId");
					// optInt yields 0 when storeType is absent or not a number.
					int storeType = jsonObject.optInt("storeType");
					String validToken = jsonObject.optString("validToken");

					load.putExtra("goodId", goodsId);
					load.putExtra("validToken", validToken);
					load.putExtra("storeType", storeType);
					startActivity(load);

				} catch (JSONException e) {
					e.printStackTrace();
					mFragmentNfc.noData();
				}
				break;
		}

	}

	@Override
	public void onFail(CommonalityModel mCommonalityModel) {
		if (mCommonalityModel.getStatusCode() == 405) {
			mFragmentNfc.noData();
		}
		LogcatUtils.i(" onFail " + mCommonalityModel.toString());
		// Every failure shows the NFC fragment's no-data state, including status 405.
		mFragmentNfc.noData();
	}

	@Override
	public void onError(Exception params) {
		LogcatUtils.i(" onError " + params);
		// Errors raised by the request end in the same no-data state as failures.
		mFragmentNfc.noData();
	}

}
