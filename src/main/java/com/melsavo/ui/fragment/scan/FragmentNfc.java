/*
 * Shows the NFC screen's layout and offers noData(), which switches its picture and hint text to
 * the no-data state; initView and autoData do nothing.
 */
package com.melsavo.ui.fragment.scan;

import android.app.PendingIntent;
import android.nfc.NfcAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.melsavo.R;
import com.melsavo.base.BaseFragment;
import com.melsavo.databinding.FragmentNfcBinding;

public class FragmentNfc extends BaseFragment {

    private static final String TAG = "FragmentNfc";
    private FragmentNfcBinding mNfcBinding;
    private NfcAdapter mNfcAdapter;
    private PendingIntent mPendingIntent;



    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container) {
       mNfcBinding = FragmentNfcBinding.inflate(getLayoutInflater());
        return mNfcBinding.getRoot();
    }

    @Override
    public void initView() {

    }

    @Override
    public void autoData() {

    }

    /**
     * Writes through the binding set in getRootView, so it must be called after the view exists;
     * it swaps the picture and sets the hint to the no-data string.
     */
    public void noData(){
        mNfcBinding.imgNfcNotData.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_nfc_not_data));
        mNfcBinding.tvNfc.setText(R.string.nfc_hint_no_data);
    }

}
