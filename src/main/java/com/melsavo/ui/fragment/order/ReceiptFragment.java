/*
 * Shows the orders awaiting receipt as a paged pull-to-refresh list. Row buttons lead to a
 * confirm-receipt dialog, the logistics screen or the refund request screen, and a row tap opens
 * the order detail screen. Paging works as in the pending-payment list: onRefresh sets pageNumber
 * to 1, onLoadMore raises it, loadData requests that page with orderState "3" and tag 100062, and
 * onSucceed uses pageNumber to replace or append rows. Other code can keep the list current
 * without a reload by calling removeList, or the update methods that set a row's refund and return
 * flags by order number.
 */
package com.melsavo.ui.fragment.order;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melsavo.R;
import com.melsavo.api.ApiUrl;
import com.melsavo.base.BaseFragment;
import com.melsavo.bean.AllOrderBean;
import com.melsavo.databinding.FragmentReceiptBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.activity.LogisticsInfoActivity;
import com.melsavo.ui.activity.RequestArefundActivity;
import com.melsavo.ui.activity.orderinfo.ReciptActivity;
import com.melsavo.ui.adapter.AllOrderManageAdapter;
import com.melsavo.utils.OrderUtils;
import com.melsavo.utils.PubDiaUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.NoDoubleClickUtils;
import com.ws.universal.tools.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单管理页面_待收货
 */
public class ReceiptFragment extends BaseFragment implements NetWorkListener, OnRefreshListener, OnLoadMoreListener {

	/**
	 * 1-based page sent with each request; onError and onFail lower it after a failed load-more,
	 * so the next one asks for the same page again.
	 */
	private int pageNumber = 1;

	/**
	 * Reused by the logistics and refund buttons for the screen each one opens; the row tap uses
	 * its own local Intent.
	 */
	private Intent mIntent;

	private FragmentReceiptBinding fragmentReceiptBinding;
	private AllOrderBean mAllOrderBean;
	private AllOrderManageAdapter mAllOrderManageAdapter;

	@Override
	public View getRootView(LayoutInflater inflater, ViewGroup container) {
		fragmentReceiptBinding = FragmentReceiptBinding.inflate(inflater, container, false);
		return fragmentReceiptBinding.getRoot();
	}

	@Override
	public void initView() {

		// The empty-state picture is set once; onSucceed only shows or hides its container and
		// sets the text.
		fragmentReceiptBinding.inclideNodata.imgNoData.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_notdata_order));
		// 下拉刷新
		fragmentReceiptBinding.refreshLayoutlive.setOnRefreshListener(this);
		fragmentReceiptBinding.refreshLayoutlive.setOnLoadMoreListener(this);

		LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
		mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
		fragmentReceiptBinding.rcyData.setLayoutManager(mLayoutManager);

		mAllOrderManageAdapter = new AllOrderManageAdapter();
		fragmentReceiptBinding.rcyData.setAdapter(mAllOrderManageAdapter);

		//按钮点击事件
		mAllOrderManageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
			@Override
			public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
				// Drops rapid repeat taps, so one press opens only one dialog or screen.
				if (NoDoubleClickUtils.isNoDoubleClick()) {
					// A null tag means the button carries no action; the Integer casts below rely
					// on this check.
					if (view.getTag() == null) {
						return;
					}
					switch (view.getId()) {
						case R.id.tvItemOrderManageOne:
							//待收货—— 【确认收货】传2102
							if (((Integer) view.getTag()) == 2102) {
								// Receipt is confirmed only after the second button. The order
								// number is read at tap time.
								final String confirmOrderSn = mAllOrderManageAdapter.getData().get(position).orderSn;
								// The confirm callback sends the order number captured above, so a
								// list change while the dialog is open does not change which order
								// is confirmed.
								PubDiaUtils.getInstance().showTwoBtnDialog(getContext(), "确认收货", "是否确认收货？", "取消", "确认", new PubDiaUtils.PublicDiaologCallback() {
									@Override
									public void onConfirm() {
										OrderUtils.getInstance().confirmReceipt(confirmOrderSn);
									}

									@Override
									public void onCancel() {
									}
								});
							}
							break;
						case R.id.tvItemOrderManageTwo:
							//待收货—— 【查看物流】传2202
							if (((Integer) view.getTag()) == 2202) {
								//查看物流
								mIntent = new Intent(getContext(), LogisticsInfoActivity.class);
								// Opens the logistics screen with the tapped row's order number.
								mIntent = new Intent(getContext(), LogisticsInfoActivity.class);
								mIntent.putExtra("orderSn", mAllOrderManageAdapter.getData().get(position).orderSn);
								startActivity(mIntent);
							}
							break;
						case R.id.tvItemOrderManageThree:
							//待收货—— 【申请退款】传2300
							if (((Integer) view.getTag()) == 2300) {
								// The refund request screen gets the tapped row's order number,
								// read at tap time, along with the refund flag below.
								mIntent = new Intent(getContext(), RequestArefundActivity.class);
								mIntent.putExtra("orderSn", mAllOrderManageAdapter.getData().get(position).orderSn);
								//标识为退款
								mIntent.putExtra("isFund", true);
								startActivity(mIntent);
							}
							break;
					}
				}
			}
		});

		//详情
		mAllOrderManageAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
				// Local Intent, separate from the mIntent field that the buttons use.
				Intent mIntent = new Intent(getContext(), ReciptActivity.class);
				mIntent.putExtra("orderSn", mAllOrderManageAdapter.getData().get(position).orderSn);
				getActivity().startActivity(mIntent);
			}
		});
	}

	@Override
	public void autoData() {
		// Triggers onRefresh through the layout, so the first load is page 1.
		fragmentReceiptBinding.refreshLayoutlive.autoRefresh();
	}

	private void loadData() {
		Map<String, String> map = new HashMap<>();
		map.put("size", "10");
		map.put("page", StringUtils.getString(pageNumber));
		map.put("orderState", "3");
		// Asks for ten orders per page in state "3"; onSucceed accepts the reply only by tag
		// 100062. Example: after two load-mores the request carries page "3".
		okHttpModel.get(ApiUrl.order_List_Api, map, 100062, this);
	}

	/**
	 * 按订单号
	 * 拿id,移除后更新
	 */
	public void removeList(String orderSn) {
		// Finds rows by order number and redraws the whole list once, after the scan.
		for (int i = 0; i < mAllOrderManageAdapter.getData().size(); i++) {
			if (mAllOrderManageAdapter.getData().get(i).orderSn.equals(orderSn)) {
				mAllOrderManageAdapter.getData().remove(i);
			}
		}
		mAllOrderManageAdapter.notifyDataSetChanged();
	}

	/**
	 * 【申请退款】
	 * 根据订单号找到对应的状态从0变成1
	 */
	public void updateFundList(String orderSn) {
		// Sets onRefunding to 1 on each row with this order number. The row is changed in place,
		// so list position and loaded pages are kept, and the redraw shows the new state.
		for (int i = 0; i < mAllOrderManageAdapter.getData().size(); i++) {
			if (mAllOrderManageAdapter.getData().get(i).orderSn.equals(orderSn)) {
				mAllOrderManageAdapter.getData().get(i).onRefunding = 1;
			}
		}
		mAllOrderManageAdapter.notifyDataSetChanged();
	}

	/**
	 * 【提交退货】
	 * 根据订单号找到对应的状态从0变成1
	 */
	public void updateStoreBackList(String orderSn) {
		// Same pattern as updateFundList, but it sets onStoreBacking to 1.
		for (int i = 0; i < mAllOrderManageAdapter.getData().size(); i++) {
			if (mAllOrderManageAdapter.getData().get(i).orderSn.equals(orderSn)) {
				mAllOrderManageAdapter.getData().get(i).onStoreBacking = 1;
			}
		}
		mAllOrderManageAdapter.notifyDataSetChanged();
	}

	/**
	 * 【撤销退款/撤销退货】
	 * 根据订单号找到对应的状态从1变成0
	 */
	public void updateStoreRevokeList(String orderSn) {
		// Clears both flags together, so one revoke resets a row whether it had a refund or a
		// return pending.
		for (int i = 0; i < mAllOrderManageAdapter.getData().size(); i++) {
			if (mAllOrderManageAdapter.getData().get(i).orderSn.equals(orderSn)) {
				mAllOrderManageAdapter.getData().get(i).onRefunding = 0;
				mAllOrderManageAdapter.getData().get(i).onStoreBacking = 0;
			}
		}
		mAllOrderManageAdapter.notifyDataSetChanged();
	}

	@Override
	public void onSucceed(String result, int tag, CommonalityModel commonalityModel) {
		// 订单列表接口返回
		if (tag == 100062) {
			// A null parse result is ignored, and the list and pageNumber stay as they were.
			mAllOrderBean = GsonUtils.parseJObject(result, AllOrderBean.class);
			if (null != mAllOrderBean) {
				// Later pages are added after the existing rows; page 1 replaces them.
				if (pageNumber > 1) {
					for (int i = 0; i < mAllOrderBean.data.size(); i++) {
						mAllOrderManageAdapter.getData().add(mAllOrderBean.data.get(i));
					}
					mAllOrderManageAdapter.notifyDataSetChanged();
				} else {
					// On an empty first page the list is emptied and the placeholder is shown.
					if (mAllOrderBean.data.size() > 0) {
						if (mAllOrderManageAdapter.getData() != null) {
							mAllOrderManageAdapter.getData().clear();
						}
						mAllOrderManageAdapter.addData(mAllOrderBean.data);
						fragmentReceiptBinding.inclideNodata.rlNoData.setVisibility(View.GONE);
					} else {
						mAllOrderManageAdapter.getData().clear();
						mAllOrderManageAdapter.notifyDataSetChanged();
						fragmentReceiptBinding.inclideNodata.rlNoData.setVisibility(View.VISIBLE);
						fragmentReceiptBinding.inclideNodata.tvNoData.setText("暂无相关订单记录");
					}
				}
				// Any empty page marks the layout as out of data; onRefresh lifts the mark with
				// resetNoMoreData.
				if (mAllOrderBean.data.size() < 1) {
					fragmentReceiptBinding.refreshLayoutlive.finishLoadMoreWithNoMoreData();
				}
			}
		}
	}


	@Override
	public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
		if (refreshLayout != null) {
			pageNumber = 1;
			loadData();
			// Stops the spinner once the request is sent, not when the reply comes.
			refreshLayout.finishRefresh();
			refreshLayout.resetNoMoreData();
		}
	}

	@Override
	public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
		if (refreshLayout != null) {
			// Example: on page 2 this asks for page 3, and a failure returns pageNumber to 2.
			pageNumber = pageNumber + 1;
			loadData();
			refreshLayout.finishLoadMore();
		}
	}

	/**
	 * Failures show nothing. A failed load-more steps pageNumber back so the same page is asked again.
	 */
	@Override
	public void onError(Exception error) {
		if (pageNumber > 1) {
			pageNumber = pageNumber - 1;
		}
	}

	@Override
	public void onFail(CommonalityModel commonalityModel) {
		// Same rollback as onError, for replies the network layer reports as failed.
		if (pageNumber > 1) {
			pageNumber = pageNumber - 1;
		}
	}

}
