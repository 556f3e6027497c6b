/*
 * Lets the user enter a delivery address (recipient, gender, phone, region and street) and submit
 * it either as a new address or as an update of an existing one. initCreate reads the launch
 * extras that pick add or edit mode and the follow-up flow. initView wires the form, requests the
 * province/city/district tree and, in edit mode, the stored address. All responses arrive in
 * onSucceed, keyed by request code: the region tree feeds the picker dialog, the detail fills the
 * form and region codes, and a save result posts an event bus message and closes the screen.
 */
package com.melsavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.bean.AddressDetailBean;
import com.melsavo.customview.wheel.model.AllLocationsMode;
import com.melsavo.customview.wheel.model.DataModel;
import com.melsavo.databinding.ActivityAddressBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.utils.PubDiaUtils;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.NoDoubleClickUtils;
import com.ws.universal.tools.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each request passes this activity as its NetWorkListener together with a request code, and
 * onSucceed switches on that code to tell the responses apart.
 */
public class AddRessActivity extends BaseActivity implements NetWorkListener {
    ActivityAddressBinding mAddressBinding;
    /**
     * Sent as defaultAddress "1" when true and "0" when false; it starts true, follows the switch,
     * and in edit mode is overwritten by the loaded detail.
     */
    private boolean isDefault = true;
    private Intent mIntent;
    /**
     * Read from the extra of the same name, defaulting to 1; only the value 2 makes the screen
     * fetch the address by id and submit to the update endpoint instead of the add endpoint.
     */
    private int ed_create_area_type;//1 新增  2 编辑
    private String id;
    /**
     * Sent as the sex field; set by the two gender rows and, in edit mode, by the loaded detail,
     * where sex 1 gives "1" and any other value gives "2".
     */
    private String six = "1";//1男  2女
    private AddressDetailBean addressDetailBean;
    private String jsondata;
    /**
     * Region tree parsed from response 100041; it stays null until that response arrives, and the
     * region row does nothing while it is null or empty.
     */
    private List<AllLocationsMode> mCityDataBean;
    /**
     * Decides what happens after a successful save: the value 2 posts the saved address back as
     * event 2009, and any other value posts event 2006.
     */
    private int addressType = 1; //1默认流程 2选择地址流程
    //地址
    public String provinceCode;//省id
    /**
     * Like provinceCode, these are filled by the picker's onConfirm or by the detail response; in
     * add mode they stay null until a region is confirmed, and createAddress sends them as they
     * are.
     */
    public String cityCode;//市id
    public String districtCode;//区id
    private BaseBusData beautyDate ;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Registered under this key so it can be looked up through ManageActivity; FinishDesTroy
        // removes the same key.
        ManageActivity.putActivity("AddRessActivity", this);
        mAddressBinding = ActivityAddressBinding.inflate(getLayoutInflater());
        setContentView(mAddressBinding.getRoot());

        mIntent = getIntent();
        // A missing extra gives 1, and only 2 reads the id below, so in add mode id stays null.
        ed_create_area_type = mIntent.getIntExtra("ed_create_area_type", 1);
        addressType = mIntent.getIntExtra("addressType", 1);
        if (ed_create_area_type == 2) {//编辑
            id = mIntent.getStringExtra("id");
        }
    }

    @Override
    protected void initView() {
        mAddressBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mAddressBinding.inclideTitle.titleTextTv.setText(R.string.address_add_title);

        //男性选择
        mAddressBinding.llAddSixMan.setOnClickListener(view -> {
            mAddressBinding.imgAddSixMan.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_gender_ed));
            mAddressBinding.imgAddSixWoman.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_gender_no));
            six = "1";
        });
        //女性选择
        mAddressBinding.llAddSixWoman.setOnClickListener(view -> {
            mAddressBinding.imgAddSixMan.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_gender_no));
            mAddressBinding.imgAddSixWoman.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_gender_ed));
            six = "2";
        });
        //手机号监听
        mAddressBinding.edCreatePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Save is enabled only at exactly 11 trimmed characters that match the pattern.
                // Any other length disables it. At 11 characters that fail the pattern a toast
                // is shown and the button is disabled as well.
                if (mAddressBinding.edCreatePhone.getText().toString().trim().length() == 11) {
                    // The pattern requires a leading 1, an allowed second digit with a listed
                    // third digit, then 8 more digits, 11 digits in all; for example 13812345678
                    // passes, while 12012345678 fails because 12 is not a listed prefix.
                    if (!Pattern.compile("^(13[0-9]|14[01456879]|15[0-35-9]|16[2567]|17[0-8]|18[0-9]|19[0-35-9])\\d{8}$").matcher(mAddressBinding.edCreatePhone.getText().toString().trim()).matches()) {
                        ToastUtils.showLong("请填入正确的手机号");
                        mAddressBinding.btnCreate.setBackground(getDrawable(R.drawable.all_btn_noclick_radius_10));
                        mAddressBinding.btnCreate.setEnabled(false);
                        mAddressBinding.btnCreate.setText("手机号错误");
                    } else {
                        mAddressBinding.btnCreate.setBackground(getDrawable(R.drawable.all_btn_onclick_radius10));
                        mAddressBinding.btnCreate.setEnabled(true);
                        mAddressBinding.btnCreate.setText("保存");
                    }
                } else {
                    mAddressBinding.btnCreate.setBackground(getDrawable(R.drawable.all_btn_noclick_radius_10));
                    mAddressBinding.btnCreate.setEnabled(false);
                    mAddressBinding.btnCreate.setText("手机号错误");
                }
            }
        });
        //设置默认地址
        mAddressBinding.swIsdef.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isDefault = isChecked;
            }
        });
        //选择区域
        mAddressBinding.rlChooseAre.setOnClickListener(view -> {
            // The keyboard is hidden first so it does not cover the picker dialog.
            hideSoftInput(mAddressBinding.edCreatePhone);
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                // The picker opens only after the region tree from request 100041 has arrived and
                // is non-empty; before that, a tap does nothing and gives no message.
                if (mCityDataBean != null && mCityDataBean != null && mCityDataBean.size() > 0) {
                    PubDiaUtils.getInstance().showCityDialog(getSupportFragmentManager(), 3, mCityDataBean, new PubDiaUtils.ChoseAreCallback() {
                        @Override
                        public void onConfirm(DataModel prv, DataModel city, DataModel area) {
                            // The three codes are kept for the save request, while the text field
                            // shows the province, city and district names joined by single spaces.
                            // checkValue only tests that this text is not empty.
                            provinceCode = StringUtils.getString(prv.areaCode);
                            cityCode = StringUtils.getString(city.areaCode);
                            districtCode = StringUtils.getString(area.areaCode);
                            mAddressBinding.edCreateCity.setText(StringUtils.getString(prv.name," ", city.name," ", area.name));
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }
        });
        //返回
        mAddressBinding.inclideTitle.titleLeftBtn.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                finish();
            }
        });
        //保存此地址
        mAddressBinding.btnCreate.setOnClickListener(view -> {
            // Saving needs a click that NoDoubleClickUtils does not flag as a double click and
            // four non-empty fields. The phone format is enforced separately, because the phone
            // watcher enables or disables this button.
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                if (checkValue()) {
                    createAddress();
                }
            }
        });
        // The region tree is requested in both modes, because the picker needs it even when an
        // existing address is being edited.
        loadData();

        // In edit mode the stored address is fetched as well, and its response (100046) fills the
        // form. The two requests are independent, and either may answer first.
        if (ed_create_area_type == 2) {//编辑
            Map<String, String> map = new HashMap<>();
            map.put("id", id);
            okHttpModel.get(ApiUrl.userAddress_detail_Api, map, 100046, this);
        }
    }

    /**
     * Returns false at the first empty trimmed field, checked in the order name, phone, region,
     * street address, with one toast for that field. Region codes and phone format are not checked
     * here.
     */
    private boolean checkValue() {
        String ed_create_name = mAddressBinding.edCreateName.getText().toString().trim();
        String ed_create_phone = mAddressBinding.edCreatePhone.getText().toString().trim();
        String ed_create_city = mAddressBinding.edCreateCity.getText().toString().trim();
        String ed_create_address = mAddressBinding.edCreateAddress.getText().toString().trim();
        if (TextUtils.isEmpty(ed_create_name)) {
            ToastUtils.showLong("请输入收件人");
            return false;
        }
        if (TextUtils.isEmpty(ed_create_phone)) {
            ToastUtils.showLong("请输入手机号");
            return false;
        }
        if (TextUtils.isEmpty(ed_create_city)) {
            ToastUtils.showLong("请选择所在区域");
            return false;
        }
        if (TextUtils.isEmpty(ed_create_address)) {
            ToastUtils.showLong("请输入详细地址");
            return false;
        }
        return true;
    }

    /**
     * 获取区域位置
     */
    private void loadData() {
        // This dialog is closed by stopProgressDialog in onSucceed, onFail or onError, whichever
        // callback runs first for any request.
        showProgressDialog(getContext(), false);
        HashMap<String, String> params = new HashMap<>();
        okHttpModel.get(ApiUrl.getProvinceAndCityAndDistrictList_Api, params, 100041, this);
    }

    /**
     * 创建或更新地址
     */
    private void createAddress() {

        // The body holds the trimmed text fields, the three region codes, the sex code and
        // defaultAddress as "1" or "0". Add and update share request code 100043, so onSucceed
        // handles both in the same way.
        Map<String, Object> map = new HashMap<>();
        map.put("address", mAddressBinding.edCreateAddress.getText().toString().trim());
        map.put("cityCode",cityCode);
        if (isDefault) {
            map.put("defaultAddress","1");
        } else {
            map.put("defaultAddress","0");
        }
        map.put("districtCode",districtCode);
        map.put("phone", mAddressBinding.edCreatePhone.getText().toString().trim());
        map.put("provinceCode", provinceCode);
        map.put("receiverName", mAddressBinding.edCreateName.getText().toString().trim());
        map.put("sex", six);
        if (ed_create_area_type == 2) {//编辑
            // Only updates carry the id, which comes from the launch extra.
            map.put("id", id);
            okHttpModel.postJson(ApiUrl.userAddress_Update_Api, map, 100043, this);
        } else {
            okHttpModel.postJson(ApiUrl.userAddress_Add_Api, map, 100043, this);
        }
    }

    @Override
    public void onSucceed(String data, int what, CommonalityModel commModel) {
        // Every response stops the progress dialog, including the detail response, whose request
        // did not open one.
        stopProgressDialog();
        switch (what) {
            case 100043://提交地址
                addressDetailBean = GsonUtils.parseJObject(data, AddressDetailBean.class);
                ToastUtils.showShort(addressDetailBean.msg);
                // In the address-selection flow, the manage screen is removed through
                // ManageActivity and the address data returned by the server is posted as event
                // 2009. In the default flow, event 2006 makes the manage list reload itself.
                if (addressType == 2) {
                    ManageActivity.removeActivity("AddRessManageActivity");
                    EventBusUtil.postEvent(new BaseBusData(2009, addressDetailBean.data));
                    finish();
                } else {
                    EventBusUtil.postEvent(new BaseBusData(2006));
                    finish();
                }

                break;
            case 100046://地址详情
                addressDetailBean = GsonUtils.parseJObject(data, AddressDetailBean.class);
                // defaultAddress 1 turns the switch on and any other value turns it off; isDefault
                // is assigned here directly as well.
                if (addressDetailBean.data.defaultAddress ==1) {
                    mAddressBinding.swIsdef.setChecked(true);
                    isDefault = true;
                } else {
                    mAddressBinding.swIsdef.setChecked(false);
                    isDefault = false;
                }
                mAddressBinding.edCreateName.setText(addressDetailBean.data.receiverName);
                // Setting the phone text runs the phone watcher, so the save button becomes
                // enabled or disabled according to the loaded number.
                mAddressBinding.edCreatePhone.setText(addressDetailBean.data.phone);
                mAddressBinding.edCreateCity.setText(StringUtils.getString(addressDetailBean.data.provinceName, " ",addressDetailBean.data.cityName, " ",addressDetailBean.data.districtName));
                mAddressBinding.edCreateAddress.setText(StringUtils.getString(addressDetailBean.data.address));
                // The title switches to the update title only once the detail has arrived; until
                // then the add title is shown.
                mAddressBinding.inclideTitle.titleTextTv.setText(R.string.address_update_title);
                if (addressDetailBean.data.sex == 1) {
                    mAddressBinding.imgAddSixMan.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_gender_ed));
                    mAddressBinding.imgAddSixWoman.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_gender_no));
                    six = "1";
                } else {
                    mAddressBinding.imgAddSixMan.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_gender_no));
                    mAddressBinding.imgAddSixWoman.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_gender_ed));
                    six = "2";
                }
                // The stored codes are copied, so saving without reopening the picker sends the
                // same region again.
                cityCode=StringUtils.getString(addressDetailBean.data.cityCode);
                provinceCode=StringUtils.getString(addressDetailBean.data.provinceCode);
                districtCode=StringUtils.getString(addressDetailBean.data.districtCode);
                break;
            case 100041://省市区数据
                try {
                    // Only the data field is parsed, as a list of AllLocationsMode. If the JSON
                    // cannot be read, the stack trace is printed and mCityDataBean keeps its
                    // previous value, which leaves the picker closed if that value was null.
                    JSONObject obj = new JSONObject(data);
                    String dataJson = obj.getString("data");
                    //解析地址信息
                    Type beanType = TypeToken.getParameterized(List.class,AllLocationsMode.class).getType();
                    mCityDataBean = GsonUtils.fromJson(dataJson, beanType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onFail(CommonalityModel commModel) {
        stopProgressDialog();
        // The server's error description is shown as a toast; the form keeps its contents, so the
        // user can retry.
        ToastUtils.showShort(commModel.getErrorDesc());
    }

    @Override
    public void onError(Exception e) {
        // Only the dialog is closed; no message is shown for an exception.
        stopProgressDialog();
    }

    @Override
    protected void FinishDesTroy() {
        // Unregisters the key added in initCreate.
        ManageActivity.removeActivity("AddRessActivity");
    }
}
