/*
 * Shows the import-card page with its title. The only behaviour here is the back button, which
 * closes the page unless NoDoubleClickUtils rejects the tap as a repeat.
 */
package com.melsavo.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.melsavo.R;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.databinding.ActivityImportcardBinding;
import com.ws.universal.tools.utils.NoDoubleClickUtils;

/**
 * 导入卡包页面
 */
public class ImportCardActivity extends BaseActivity {

    private ActivityImportcardBinding mImportcardBinding;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Registered under the same key that FinishDesTroy removes.
        ManageActivity.putActivity("ImportCardActivity", this);
        mImportcardBinding = ActivityImportcardBinding.inflate(getLayoutInflater());
        setContentView(mImportcardBinding.getRoot());
    }

    @Override
    protected void initView() {
        mImportcardBinding.inclideTitle.titleTextTv.setVisibility(View.VISIBLE);
        mImportcardBinding.inclideTitle.titleTextTv.setText(R.string.importcard_title);

        mImportcardBinding.inclideTitle.titleLeftBtn.setOnClickListener(v -> {
            // Taps that NoDoubleClickUtils rejects as repeats are ignored.
            if (NoDoubleClickUtils.isNoDoubleClick()) {
                finish();
            }
        });
    }

    @Override
    protected void FinishDesTroy() {
        ManageActivity.removeActivity("ImportCardActivity");
    }
}
