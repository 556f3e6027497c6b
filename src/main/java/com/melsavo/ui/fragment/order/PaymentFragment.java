/*
 * Shows the orders still awaiting payment as a paged pull-to-refresh list. Each row's buttons lead
 * to payment or cancellation dialogs, and a tap on the row opens the order detail screen. A
 * refresh sets pageNumber to 1 and a load-more raises it; loadData sends that page with tag
 * 100061, and onSucceed reads the same pageNumber to decide whether the reply replaces or extends
 * the list. onError and onFail undo a load-more's increment, so pageNumber must not change between
 * a request and its reply. getRootView and initView must run first, because every other method
 * uses the binding and adapter they create.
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
import com.melsavo.databinding.FragmentPaymentBinding;
import com.melsavo.network.CommonalityModel;
import com.melsavo.network.NetWorkListener;
import com.melsavo.network.okHttpModel;
import com.melsavo.ui.activity.orderinfo.PayMentActivity;
import com.melsavo.ui.adapter.AllOrderManageAdapter;
import com.melsavo.utils.OrderUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.NoDoubleClickUtils;
import com.ws.universal.tools.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单管理页面_待支付
 */
public class PaymentFragment extends BaseFragment implements NetWorkListener, OnRefreshListener, OnLoadMoreListener {

	/**
	 * 1-based page sent as the "page" parameter; at 1 the reply rebuilds the list, above 1 it is
	 * appended.
	 */
	private int pageNumber = 1;

	private FragmentPaymentBinding fragmentPaymentBinding;
	/**
	 * Last parsed reply; only onSucceed reads it, right after parsing.
	 */
	private AllOrderBean mAllOrderBean;
	/**
	 * Holds the rows on screen; the click handlers and removeList index into its data list, so a
	 * position there is a row on screen.
	 */
	private AllOrderManageAdapter mAllOrderManageAdapter;

	@Override
	public View getRootView(LayoutInflater inflater, ViewGroup container) {
		fragmentPaymentBinding = FragmentPaymentBinding.inflate(inflater, container, false);
		return fragmentPaymentBinding.getRoot();
	}

	@Override
	public void initView() {
		// Sets the empty-state picture once; onSucceed only toggles the container's visibility and
		// text.
		fragmentPaymentBinding.inclideNodata.imgNoData.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_notdata_order));

		// 下拉刷新
		fragmentPaymentBinding.refreshLayoutlive.setOnRefreshListener(this);
		// Both gestures call back into this fragment, which keeps the single pageNumber they
		// share.
		fragmentPaymentBinding.refreshLayoutlive.setOnLoadMoreListener(this);

		LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
		mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
		fragmentPaymentBinding.rcyData.setLayoutManager(mLayoutManager);

		mAllOrderManageAdapter = new AllOrderManageAdapter();
		fragmentPaymentBinding.rcyData.setAdapter(mAllOrderManageAdapter);

		//按钮点击事件
		mAllOrderManageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
			@Override
			public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
				// Taps too close together are dropped, so one press cannot open two dialogs.
				if (NoDoubleClickUtils.isNoDoubleClick()) {
					// The adapter marks an actionable button with a tag number; a button without a
					// tag does nothing, and the Integer casts below rely on this check.
					if (view.getTag() == null){
						return;
					}
					switch (view.getId()) {
						case R.id.tvItemOrderManageOne:
							//待支付—— 【去支付】传2100
							if (((Integer) view.getTag()) == 2100) {
								// Only the Alipay choice sends a request. It passes the tapped
								// row's order number, which is read from the adapter when the
								// choice is made.
								OrderUtils.getInstance().showPayDialog(getChildFragmentManager(), new OrderUtils.PayMotherCallback() {
									@Override
									public void onPayAlipay() {
										OrderUtils.getInstance().getOrderInfo("1", "11", mAllOrderManageAdapter.getData().get(position).orderSn);
									}

									@Override
									public void onPayWeChat() {}
								});
							}
							break;
						case R.id.tvItemOrderManageTwo:
							//待支付—— 【取消订单】传2200
							if (((Integer) view.getTag()) == 2200) {
								// The dialog gets the child fragment manager, a context and the
								// row's order number; what happens after cancelling is handled in
								// OrderUtils.
								OrderUtils.getInstance().showCancelPayDialog(getChildFragmentManager(),getContext(),mAllOrderManageAdapter.getData().get(position).orderSn);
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
				Intent mIntent = new Intent(getContext(), PayMentActivity.class);
				mIntent.putExtra("orderSn", mAllOrderManageAdapter.getData().get(position).orderSn);
				// Flags the detail screen as opened from the order list.
				mIntent.putExtra("isOrderEnter", true);
				getActivity().startActivity(mIntent);
			}
		});
	}

	@Override
	public void autoData() {
		// Starts the refresh animation, which calls onRefresh and so loads page 1.
		fragmentPaymentBinding.refreshLayoutlive.autoRefresh();
	}

	public void loadData() {

		Map<String, String> map = new HashMap<>();
		map.put("size", "10");
		map.put("page", StringUtils.getString(pageNumber));
		map.put("orderState", "1");
		// Asks for ten orders per page in state "1"; onSucceed accepts the reply only by tag
		// 100061. Example: the second load-more after a refresh sends page "3".
		okHttpModel.get(ApiUrl.order_List_Api, map, 100061, this);
	}

	/**
	 * 按订单号
	 * 拿id,移除后更新
	 */
	public void removeList(String orderSn) {
		for (int i = 0; i < mAllOrderManageAdapter.getData().size(); i++) {
			if (mAllOrderManageAdapter.getData().get(i).orderSn.equals(orderSn)) {
				mAllOrderManageAdapter.getData().remove(i);
			}
		}
		// Redraws the whole list because rows are taken out of the backing list directly, not
		// through the adapter's own remove.
		mAllOrderManageAdapter.notifyDataSetChanged();
	}

	@Override
	public void onSucceed(String result, int tag, CommonalityModel commonalityModel) {
		// 订单列表接口返回
		if (tag == 100061) {
			mAllOrderBean = GsonUtils.parseJObject(result, AllOrderBean.class);
			if (null != mAllOrderBean) {
				// Page 2 or later: the new orders go after the ones already shown.
				if (pageNumber > 1) {
					for (int i = 0; i < mAllOrderBean.data.size(); i++) {
						mAllOrderManageAdapter.getData().add(mAllOrderBean.data.get(i));
					}
					mAllOrderManageAdapter.notifyDataSetChanged();
				} else {
					// On an empty first page the list is cleared and the placeholder is shown.
					if (mAllOrderBean.data.size() > 0) {
						if (mAllOrderManageAdapter.getData() != null) {
							mAllOrderManageAdapter.getData().clear();
						}
						mAllOrderManageAdapter.addData(mAllOrderBean.data);
						fragmentPaymentBinding.inclideNodata.rlNoData.setVisibility(View.GONE);
					} else {
						mAllOrderManageAdapter.getData().clear();
						mAllOrderManageAdapter.notifyDataSetChanged();
						fragmentPaymentBinding.inclideNodata.rlNoData.setVisibility(View.VISIBLE);
						fragmentPaymentBinding.inclideNodata.tvNoData.setText("暂无相关订单记录");
					}
				}
				// An empty page, first or later, marks the layout as having no more data;
				// onRefresh clears that mark with resetNoMoreData.
				if (mAllOrderBean.data.size() < 1) {
					fragmentPaymentBinding.refreshLayoutlive.finishLoadMoreWithNoMoreData();
				}
			}
		}
	}


	@Override
	public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
		if (refreshLayout != null) {
			pageNumber = 1;
			loadData();
			// Stops the spinner as soon as the request is sent; the reply arrives later through
			// onSucceed.
			refreshLayout.finishRefresh();
			refreshLayout.resetNoMoreData();
		}
	}

	@Override
	public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
		if (refreshLayout != null) {
			// Example: from page 1 this asks for page 2, and if that fails onError or onFail put
			// pageNumber back to 1.
			pageNumber = pageNumber + 1;
			loadData();
			refreshLayout.finishLoadMore();
		}
	}

	/**
	 * Failures show nothing, and a page that onLoadMore advanced is stepped back so it is asked for again.
	 */
	@Override
	public void onError(Exception error) {
		if (pageNumber > 1) {
			pageNumber = pageNumber - 1;
		}
	}

	@Override
	public void onFail(CommonalityModel commonalityModel) {
		// Same rollback as onError, for a reply the network layer reports as failed.
		if (pageNumber > 1) {
			pageNumber = pageNumber - 1;
		}
	}

}
