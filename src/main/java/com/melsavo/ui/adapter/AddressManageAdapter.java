/*
 * Binds each AddressBean to an address row showing receiver name, phone and address, and marks the
 * default address with a label and a flag image; the delete, set-default and edit views report
 * taps through the base adapter's child-click listener.
 */
package com.melsavo.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.R;
import com.melsavo.bean.AddressBean;

import org.jetbrains.annotations.NotNull;

public class AddressManageAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    public AddressManageAdapter() {
        super(R.layout.item_address_manage);
        // Registering these ids lets the hosting screen tell the three actions apart by view id in
        // its child-click handler.
        addChildClickViewIds(R.id.tvItemAddressDelete, R.id.llItemAddressSetDef, R.id.imgItemAddressUpdate);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, AddressBean bean) {
        ImageView mImgFlag = holder.getView(R.id.imgItemAddressDef);
        // Only the value 1 counts as default; both branches set label visibility and flag image so
        // a recycled row never keeps the previous address's marking.
        if (bean.defaultAddress == 1) {
            holder.getView(R.id.tvItemAddressDef).setVisibility(View.VISIBLE);
            mImgFlag.setImageDrawable(getContext().getDrawable(R.mipmap.icon_gender_ed));
        } else {
            holder.getView(R.id.tvItemAddressDef).setVisibility(View.GONE);
            mImgFlag.setImageDrawable(getContext().getDrawable(R.mipmap.icon_gender_no));
        }
        holder.setText(R.id.tvItemAddressNickname, bean.receiverName);
        holder.setText(R.id.tvItemAddressPhone, bean.phone);
        holder.setText(R.id.tvItemAddressAdd, bean.address);
    }
}
