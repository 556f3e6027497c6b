/*
 * Shared helper that builds the app's bottom-sheet pickers and alert dialogs and also writes or
 * clears cached login data. Each bottom-sheet show method creates a PopBottonDialog, stores it in
 * a field before showing it, and its bindView callback wires click listeners that dismiss through
 * that field and then report to the caller's callback, so a dismiss always targets the most
 * recently shown dialog of that kind. The image flow runs showSelectImgDialog, then
 * initSelectImgDia, then openFile, which configures compression and options on TakePhoto before
 * starting a capture or pick. The AlarmDialog variants each replace mAlarmDialog with a new dialog
 * and are synchronized on the shared instance.
 */
package com.melsavo.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melsavo.R;
import com.melsavo.bean.UserInfoBean;
import com.melsavo.customview.wheel.listener.OnBirthDayClickListener;
import com.melsavo.customview.wheel.listener.OnButtonClickListener;
import com.melsavo.customview.wheel.model.AllLocationsMode;
import com.melsavo.customview.wheel.model.CityModel;
import com.melsavo.customview.wheel.model.DataModel;
import com.melsavo.customview.wheel.widget.IOSCharacterPickerView;
import com.melsavo.customview.wheel.widget.IOSTimePickerView;
import com.melsavo.dialog.AlarmDialog;
import com.melsavo.dialog.PopBottonDialog;
import com.melsavo.ui.adapter.CityDataAdapter;
import com.ws.universal.tools.ContextInit;
import com.ws.universal.tools.takephoto.app.TakePhoto;
import com.ws.universal.tools.takephoto.compress.CompressConfig;
import com.ws.universal.tools.takephoto.model.CropOptions;
import com.ws.universal.tools.takephoto.model.TakePhotoOptions;
import com.ws.universal.tools.utils.CacheUtils;
import com.ws.universal.tools.utils.FilePathUtils;
import com.ws.universal.tools.utils.TimeDateUtils;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

public class PubDiaUtils {

    /**
     * Created lazily by getInstance and reused afterwards.
     */
    private static PubDiaUtils sPubUiUtils;

    /**
     * Holds the latest city dialog so the picker's button listener can dismiss it.
     */
    private PopBottonDialog showCityDialog;
    private LinearLayoutManager provinceManager = new LinearLayoutManager(ContextInit.getContext());
    private LinearLayoutManager cityManager = new LinearLayoutManager(ContextInit.getContext());
    private LinearLayoutManager areaManager = new LinearLayoutManager(ContextInit.getContext());
    private CityDataAdapter mProvinceDataAdapter = new CityDataAdapter();
    private CityDataAdapter mCityDataAdapter = new CityDataAdapter();
    private CityDataAdapter mAreaDataAdapter = new CityDataAdapter();

    private PopBottonDialog showBirthdayDialog;

    //选择本地图片或拍照
    private PopBottonDialog selectImgDialog;
    /**
     * Replaced by every AlarmDialog show method; only the newest dialog is referenced.
     */
    private AlarmDialog mAlarmDialog;


    public static PubDiaUtils getInstance() {
        if (sPubUiUtils == null) {
            sPubUiUtils = new PubDiaUtils();
        }
        return sPubUiUtils;
    }

    /**
     * count is passed to the picker as its number of columns and also selects how the location
     * tree is flattened; the dialog is assigned to the field inside the parentheses before show,
     * so the listeners set in bindView can reach it.
     */
    public void showCityDialog(FragmentManager manager,
                               final int count,
                               List<AllLocationsMode> data,
                               ChoseAreCallback callback) {
        (showCityDialog = PopBottonDialog.create(manager)
                .setViewListener(new PopBottonDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        initCityViewDia(v, count, data, callback);
                    }
                })
                .setLayoutRes(R.layout.dialog_city_layout)
                .setDimAmount(0.3f)
                .setTag("showCityDialog"))
                .show();
    }

    /**
     * Flattens the location tree into a province list and two maps keyed by area code: cityMap
     * maps a province code to its cities and areaMap maps a city code to its areas.
     */
    private void initCityViewDia(View view, int count, List<AllLocationsMode> data, ChoseAreCallback callback) {
        List<DataModel> provinceList = new LinkedList<>();
        SparseArrayCompat<List<DataModel>> cityMap = new SparseArrayCompat<>();
        SparseArrayCompat<List<DataModel>> areaMap = new SparseArrayCompat<>();
        IOSCharacterPickerView pickerView = view.findViewById(R.id.pickerDiaViewCity);
        pickerView.setListCount(count);
        if (provinceList.size() < 1) {
            // With two columns there is no third level, so for the four listed codes the districts
            // are moved up into the city list and nothing goes into areaMap for them.
            if (count == 2) {
                for (AllLocationsMode allLocationsMode : data) {
                    provinceList.add(new DataModel(allLocationsMode.areaCode, allLocationsMode.name));
                    List<CityModel> child = allLocationsMode.childList;
                    List<DataModel> cityMapTmp = new LinkedList<>();
                    if (child != null) {
                        for (CityModel city : child) {
                            //四个直辖市以下属区县作为城市一级
                            if (city.areaCode == 1101
                                    || city.areaCode == 1201
                                    || city.areaCode == 3101
                                    || city.areaCode == 5001) {
                                for (DataModel area : city.childList) {
                                    cityMapTmp.add(new DataModel(area.areaCode, area.name));
                                }
                            } else {
                                cityMapTmp.add(new DataModel(city.areaCode, city.name));
                                areaMap.put(city.areaCode, city.childList);
                            }
                        }
                        // A province whose childList is null still appears in provinceList but
                        // gets no cityMap entry.
                        cityMap.put(allLocationsMode.areaCode, cityMapTmp);
                    }
                }
            } else {
                // For any other count each city is kept at city level and its child list is stored
                // in areaMap under the city code.
                for (AllLocationsMode allLocationsMode : data) {
                    provinceList.add(new DataModel(allLocationsMode.areaCode, allLocationsMode.name));
                    List<CityModel> child = allLocationsMode.childList;
                    List<DataModel> cityMapTmp = new LinkedList<>();
                    if (child != null) {
                        for (CityModel city : child) {
                            cityMapTmp.add(new DataModel(city.areaCode, city.name));
                            areaMap.put(city.areaCode, city.childList);
                        }
                        cityMap.put(allLocationsMode.areaCode, cityMapTmp);
                    }
                }
            }
        }
        // Fixed province, city and area codes are passed to setDefault before the lists themselves
        // are supplied.
        pickerView.setDefault(11, 1101, 110101);
        pickerView.setProvince(provinceList);
        pickerView.setCity(cityMap);
        pickerView.setArea(areaMap);
        // Confirm dismisses the dialog and then forwards the three selected models; cancel only
        // dismisses and does not call callback.onCancel.
        pickerView.setButtonClickListener(new OnButtonClickListener() {

            @Override
            public void onClick(DataModel province, DataModel city, DataModel area) {
                showCityDialog.dismiss();
                callback.onConfirm(province, city, area);
            }

            @Override
            public void onCancel() {
                showCityDialog.dismiss();
            }
        });
    }

    /**
     * The cancel path in initCityViewDia does not call onCancel; only onConfirm is reported from
     * there.
     */
    public interface ChoseAreCallback {
        void onConfirm(DataModel provinceId,
                       DataModel cityId,
                       DataModel areaId);

        void onCancel();
    }

    //----------------------------------------------------------BirthdayDialog-------------------------------------------------------------------

    public void showBirthdayDialog(FragmentManager manager,
                                   ChoseBirthdayCallback callback) {
        (showBirthdayDialog = PopBottonDialog.create(manager)
                .setViewListener(new PopBottonDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        initBirthdayViewDia(v, callback);
                    }
                })
                .setLayoutRes(R.layout.dialog_city_birthday)
                .setDimAmount(0.3f)
                .setTag("showBirthdayDialog"))
                .show();
    }

    private void initBirthdayViewDia(View view, ChoseBirthdayCallback callback) {
        // The picker reports the chosen birthday as a millisecond time, which is formatted as
        // yyyy-MM-dd before it is passed on.
        IOSTimePickerView pickerView = view.findViewById(R.id.pickerDiaViewBirthday);
        pickerView.setListener(new OnBirthDayClickListener() {
            @Override
            public void onClick(long time) {
                String date = TimeDateUtils.getCurrentDate("yyyy-MM-dd", time);
                // The date string is built before dismissing, and the callback receives it only
                // after the dialog is closed.
                showBirthdayDialog.dismiss();
                callback.onConfirm(date);
            }

            @Override
            public void onCancel() {
                showBirthdayDialog.dismiss();
            }
        });
    }

    /**
     * Only confirmation is reported; a cancel in the birthday picker just closes the dialog.
     */
    public interface ChoseBirthdayCallback {
        void onConfirm(String date);
    }

    //----------相册/拍照---------------------------------------------//

    private void dismissSelectImgDialog() {
        // Relies on showSelectImgDialog having assigned the field first; the three buttons in
        // initSelectImgDia all close through here.
        selectImgDialog.dismiss();
    }

    /**
     * limit caps the number of images for a non-cropping album pick, isCrop chooses the cropping
     * entry points, and showVideo is forwarded to the album pick calls.
     */
    public void showSelectImgDialog(FragmentManager manager,
                                    Context context,
                                    TakePhoto takePhoto,
                                    int limit,
                                    boolean isCrop,
                                    Boolean showVideo) {
        (selectImgDialog = PopBottonDialog.create(manager)
                .setLayoutRes(R.layout.dialog_feedback_add)
                .setViewListener(new PopBottonDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        initSelectImgDia(v, context, takePhoto, limit, isCrop, showVideo);
                    }
                })
                .setDimAmount(0.3f)
                .setTag("showSelectImgDialog"))
                .show();
    }

    private void initSelectImgDia(View view,
                                  Context context,
                                  TakePhoto takePhoto,
                                  int limit,
                                  boolean isCrop,
                                  Boolean showVideo) {

        // Source code 1 starts a camera capture and 2 opens the album; each button closes the
        // sheet before starting the action.
        view.findViewById(R.id.rlDiaFeedbackTakePicture)
                .setOnClickListener(v -> {
                    dismissSelectImgDialog();
                    openFile(1, context, takePhoto, limit, isCrop, showVideo);
                });
        view.findViewById(R.id.rlDiaFeedbackSelectAlbum)
                .setOnClickListener(v -> {
                    dismissSelectImgDialog();
                    openFile(2, context, takePhoto, limit, isCrop, showVideo);
                });
        view.findViewById(R.id.rlDiaFeedbackCancel)
                .setOnClickListener(v -> {
                    dismissSelectImgDialog();
                });
    }

    /**
     * res 1 captures with the camera into a new file; any other value takes the album multi-pick
     * branch.
     */
    private void openFile(int res,
                          Context context,
                          TakePhoto mTakePhoto,
                          int limit,
                          boolean isCrop,
                          Boolean showVideo) {

        // The name comes from the current millisecond time under the cache's Pictures folder, and
        // the folder is created if missing; the resulting Uri is used only by the camera branch.
        File file = new File(FilePathUtils.getInstance().getCache(), "/Pictures/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        // Compression and options are set on TakePhoto before every capture or pick, so each
        // request uses these settings.
        configCompress(mTakePhoto);
        //配置 TakePhoto
        configTakePhotoOption(mTakePhoto);
        if (res == 1) {
            if (isCrop) {
                mTakePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptions());
            } else {
                mTakePhoto.onPickFromCapture(imageUri);
            }
        } else {
            if (isCrop) {
                // The cropping album pick is not given limit, so the image cap applies only to the
                // non-cropping call.
                mTakePhoto.onPickMultipleWithCrop(getCropOptions(), showVideo);
            } else {
                mTakePhoto.onPickMultiple(limit, showVideo);
            }
        }
    }

    /**
     * 获取裁剪参数
     *
     * @return
     */
    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();

        // Equal X and Y aspect values request a square crop.
        builder.setAspectX(800).setAspectY(800);

        // 是否使用TakePhoto自带的裁剪工具
        builder.setWithOwnCrop(false);
        return builder.create();
    }


    /**
     * 配置压缩参数
     */
    private void configCompress(TakePhoto takePhoto) {
        CompressConfig.Builder builder = new CompressConfig.Builder();
        // Compressed images are capped at 100 * 1024 = 102,400 bytes and 800 pixels, and
        // enableReserveRaw(false) is passed before compression is enabled on TakePhoto.
        int maxSize = 100 * 1024;
        int width = 800;
        //配置压缩大小
        builder.setMaxSize(maxSize);
        //配置压缩图片像素
        builder.setMaxPixel(width);
        builder.enableReserveRaw(false);
        takePhoto.onEnableCompress(builder.create(), true);
    }


    private void configTakePhotoOption(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        // correctImage is a constant true, so setCorrectImage(true) is applied on every call.
        boolean correctImage = true;
        if (correctImage) {
            builder.setCorrectImage(true);
        }
        takePhoto.setTakePhotoOptions(builder.create());
    }

    /**
     * The left button reports onCancel and the right one onConfirm, each after dismissing; a null
     * callback is allowed, and touching outside closes the dialog without calling either.
     */
    public synchronized void showTwoBtnDialog(Context context, String title, String content, String cancelStr, String EnterStr, final PublicDiaologCallback callback) {
        mAlarmDialog = new AlarmDialog(context);
        mAlarmDialog.setTitle(title);                        // 标题
        mAlarmDialog.setContent(content);
        mAlarmDialog.setLeftBtnStr(cancelStr);
        mAlarmDialog.setRightBtnTextColor(context.getResources().getColor(R.color.button_blue_text));
        mAlarmDialog.setLeftBtnTextColor(context.getResources().getColor(R.color.button_blue_text));
        mAlarmDialog.setLeftBtnListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (callback != null) callback.onCancel();
            }
        });
        mAlarmDialog.setRightBtnStr(EnterStr);
        mAlarmDialog.setRightBtnListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (callback != null) callback.onConfirm();
            }
        });
        mAlarmDialog.setCanceledOnTouchOutside(true);
        mAlarmDialog.show();
    }

    /**
     * Hides the left button and the divider to leave one button; canCancel controls both
     * outside-touch and cancelable, so with false only the button closes the dialog.
     */
    public synchronized void showOneBtnDialog(Context context, String title, String content, String btnStr, boolean canCancel, final PublicDiaologCallback callback) {
        mAlarmDialog = new AlarmDialog(context);
        mAlarmDialog.setTitle(title);
        mAlarmDialog.setContent(content);
        mAlarmDialog.setLeftBtnVisibility(false);
        mAlarmDialog.dg_divider_view.setVisibility(View.GONE);
        mAlarmDialog.setRightBtnStr(btnStr);
        mAlarmDialog.setRightBtnTextColor(context.getResources().getColor(R.color.button_blue_text));
        mAlarmDialog.setRightBtnListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (callback != null) callback.onConfirm();
            }
        });
        mAlarmDialog.setCanceledOnTouchOutside(canCancel);
        mAlarmDialog.setCancelable(canCancel);
        mAlarmDialog.show();
    }

    /**
     * Shows an icon with title and content but hides the button row and bottom line, so the dialog
     * is closed by touching outside and reports nothing.
     */
    public synchronized void showIconBtnDialog(Context context, String title, String content, int Res) {
        mAlarmDialog = new AlarmDialog(context);
        mAlarmDialog.setTitle(title);
        mAlarmDialog.setContent(content);
        mAlarmDialog.setDialogIcon(Res);
        mAlarmDialog.setDialogIconVisibility(true);
        mAlarmDialog.setLeftBtnVisibility(false);
        mAlarmDialog.setDialogbottom_lineisibility(false);
        mAlarmDialog.setDialog2btn_layoutVisibility(false);
        mAlarmDialog.setCanceledOnTouchOutside(true);
        mAlarmDialog.show();
    }

    /**
     * Hides the title and shows content with one button that reports onConfirm; touching outside
     * closes it without a callback.
     */
    public synchronized void showOneBtnDialogNoPrompt(Context context, String content, String btnStr, final PublicDiaologCallback callback) {
        mAlarmDialog = new AlarmDialog(context);
        mAlarmDialog.setDialogmTitleVisibility(false);
        mAlarmDialog.setContent(content);
        mAlarmDialog.setLeftBtnVisibility(false);
        mAlarmDialog.setCanceledOnTouchOutside(true);
        mAlarmDialog.setRightBtnStr(btnStr);
        mAlarmDialog.setRightBtnTextColor(context.getResources().getColor(R.color.button_blue_text));
        mAlarmDialog.setRightBtnListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (callback != null) callback.onConfirm();
            }
        });
        mAlarmDialog.show();
    }

    /**
     * The single button reports onCancel rather than onConfirm, and touching outside does not
     * close this dialog.
     */
    public synchronized void showIconBtnDialog(Context context, String content, String button, int Res, final PublicDiaologCallback callback) {
        mAlarmDialog = new AlarmDialog(context);
        mAlarmDialog.setContent(content);
        mAlarmDialog.setDialogIcon(Res);
        mAlarmDialog.setDialogIconVisibility(true);
        mAlarmDialog.setLeftBtnVisibility(false);
        mAlarmDialog.dg_divider_view.setVisibility(View.GONE);
        mAlarmDialog.setRightBtnStr(button);
        mAlarmDialog.setRightBtnTextColor(context.getResources().getColor(R.color.button_blue_text));
        mAlarmDialog.setRightBtnListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (callback != null) callback.onCancel();
            }
        });
        mAlarmDialog.setCanceledOnTouchOutside(false);
        mAlarmDialog.show();
    }

    public interface PublicDiaologCallback {

        void onConfirm();

        void onCancel();
    }

    /**
     * Marks the user as logged in and stores the profile fields under fixed CacheUtils keys; the
     * userId key receives virtualId.
     */
    public void saveUserInfoToSharePreference(UserInfoBean.Data user){
        CacheUtils.setBoolean("isLogin", true);
        CacheUtils.setString("nickName", user.nickName);
        CacheUtils.setString("avatar", user.avatar);
        CacheUtils.setString("userId", user.virtualId);
        CacheUtils.setInt("gender", user.gender);
        CacheUtils.setString("birthday", user.birthday);
    }

    /**
     * Sets isLogin to false and resets the token and profile keys, including token, which
     * saveUserInfoToSharePreference does not write.
     */
    public void clearUserInfoToSharePreference(){
        CacheUtils.clearString("token","");
        CacheUtils.setBoolean("isLogin", false);
        CacheUtils.clearString("nickName","");
        CacheUtils.clearString("avatar","");
        CacheUtils.clearString("userId","");
        CacheUtils.clearString("gender","");
        CacheUtils.clearString("birthday","");
    }
}
