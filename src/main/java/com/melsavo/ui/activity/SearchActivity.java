/*
 * Runs a search screen with a SearchView, a flow-laid panel of hot keywords and a vertical list of
 * recent searches, both kept as JSON string arrays in the CacheDoubleStaticUtils cache. initCreate
 * registers the activity with ManageActivity and sets the bound layout, and initView then styles
 * the SearchView, wires its query listener and fills both lists from the cache. A submitted query
 * goes to toSearch, which only records it: it moves the key to the front of the history, keeps at
 * most ten entries and writes the list back to the cache. toSearch applies every change to both
 * historyList and the history adapter's data. FinishDesTroy undoes the ManageActivity
 * registration.
 */
package com.melsavo.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.melsavo.R;
import com.melsavo.base.BaseActivity;
import com.melsavo.base.ManageActivity;
import com.melsavo.databinding.ActivitySearchBinding;
import com.melsavo.ui.adapter.SearchHistoryAdapter;
import com.melsavo.ui.adapter.SearchHotAdapter;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.PixelUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SearchActivity extends BaseActivity {
    private ActivitySearchBinding mSearchBinding;


    /**
     * Inner text field of the SearchView, found by the AppCompat id search_src_text so its text
     * size can be set.
     */
    private SearchView.SearchAutoComplete mSearchAutoComplete;
    private SearchHotAdapter mSearchHotAdapter;
    private SearchHistoryAdapter mSearchHistoryAdapter;

    private List<String> hotList;
    private List<String> historyList;

    /**
     * Trimmed text of the most recent submitted query.
     */
    private String searchKey;

    @Override
    protected void initCreate(@Nullable Bundle savedInstanceState) {
        // Registered under the key "SearchActivity"; FinishDesTroy removes the same key, so the
        // two strings must match.
        ManageActivity.putActivity("SearchActivity", this);
        mSearchBinding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(mSearchBinding.getRoot());
    }


    @Override
    protected void initView() {
        // Expands the SearchView at once, so the edit field shows without a tap on the search
        // icon.
        mSearchBinding.searchView.onActionViewExpanded();

        mSearchAutoComplete = (SearchView.SearchAutoComplete) mSearchBinding.searchView.findViewById(R.id.search_src_text);
        mSearchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        ImageView closeButton = (ImageView) mSearchBinding.searchView.findViewById(R.id.search_close_btn);

        closeButton.setImageDrawable(getDrawable(R.mipmap.icon_search_close));

        LinearLayout editFrame = (LinearLayout) mSearchBinding.searchView
                .findViewById(R.id.search_edit_frame);
        LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) editFrame
                .getLayoutParams();
        // Margins are in pixels; the negative left value pulls the edit frame 20 px to the left.
        mLayoutParams.setMargins(-20, 0, 10, 0);
        editFrame.setLayoutParams(mLayoutParams);


        // 设置光标图标
        AutoCompleteTextView searchTextView = (AutoCompleteTextView) mSearchBinding.searchView
                .findViewById(R.id.search_src_text);

        // Sets the cursor drawable through TextView's private field mCursorDrawableRes by
        // reflection; if the field is absent or not accessible, the exception is printed and the
        // default cursor stays.
        try {
            Field mCursorDrawableRes = TextView.class
                    .getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, R.drawable.cursor); // 第一个参数为 TextView的子类。如此便
            // 可将这游标修改。

        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        mSearchBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty submit returns early, so nothing is added to the history.
                if (TextUtils.isEmpty(query)) {
                    return false;
                }
                searchKey = query.trim();
                toSearch(searchKey);
                mSearchBinding.searchView.clearFocus();
                // Returning false leaves the SearchView free to run its own default submit
                // handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Blank or whitespace-only text shows both panels again; any other text leaves
                // their visibility unchanged.
                if (newText.trim().equals("")) {
                    mSearchBinding.llSearchHot.setVisibility(View.VISIBLE);
                    mSearchBinding.llSearchHistory.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });


        // Each adapter is created only once, so a repeated initView reuses the existing instances.
        if (mSearchHotAdapter == null) {
            mSearchHotAdapter = new SearchHotAdapter();
        }

        if (mSearchHistoryAdapter == null) {
            mSearchHistoryAdapter = new SearchHistoryAdapter();
        }

        FlowLayoutManager mLayoutManager = new FlowLayoutManager();
        mSearchBinding.rcyDataHot.addItemDecoration(new SpaceItemDecoration(PixelUtils.dipTopx(10)));

        mSearchBinding.rcyDataHot.setLayoutManager(mLayoutManager);
        mSearchBinding.rcyDataHot.setAdapter(mSearchHotAdapter);
        // A null result counts as a first run: the default keywords are built and written back, so
        // later launches read them from the cache.
        hotList = GsonUtils.parseJArray(CacheDoubleStaticUtils.getString("searchHot"), String.class);
        if (hotList == null) {
            hotList = new ArrayList<>();
            hotList.add("仙剑奇侠传");
            hotList.add("海泽王");
            hotList.add("火影忍者");
            hotList.add("火影忍者哈哈");
            hotList.add("时间刺客-艾克");
            hotList.add("诺克萨斯之手");
            hotList.add("德玛西亚之力· 盖伦");
            CacheDoubleStaticUtils.put("searchHot", GsonUtils.toJsonArrayWithSerializeNulls(hotList));
        }
        mSearchHotAdapter.addData(hotList);

        LinearLayoutManager mHistoryLayoutManager = new LinearLayoutManager(getContext());
        mHistoryLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mSearchBinding.rcyDataHistory.setLayoutManager(mHistoryLayoutManager);
        mSearchBinding.rcyDataHistory.setAdapter(mSearchHistoryAdapter);

        // History is read under the same key that toSearch writes; a null result starts an empty
        // list.
        historyList = GsonUtils.parseJArray(CacheDoubleStaticUtils.getString("searchHiostory"), String.class);
        if (historyList == null) {
            historyList = new ArrayList<>();
        }
        mSearchHistoryAdapter.addData(historyList);
    }


    /**
     * Example: with ten entries and a new key, the insert gives eleven and the last one is
     * dropped. If the key was already at index 5, it is removed first and reinserted at index 0,
     * so the count stays ten and nothing is trimmed.
     */
    private void toSearch(String key) {
        if (checkValueIsExist(key)) {
            reMove(key);
        }
        historyList.add(0, key);
        mSearchHistoryAdapter.getData().add(0, key);
        // One removal is enough because each call adds at most one entry.
        if (historyList.size() > 10) {
            historyList.remove(historyList.size() - 1);
            mSearchHistoryAdapter.getData().remove(mSearchHistoryAdapter.getData().size() - 1);
        }
        mSearchHistoryAdapter.notifyDataSetChanged();
        // The whole list is persisted after each change; the log line reads it back from the
        // cache.
        CacheDoubleStaticUtils.put("searchHiostory", GsonUtils.toJsonArrayWithSerializeNulls(historyList));
        LogcatUtils.i("historyList " + CacheDoubleStaticUtils.getString("searchHiostory"));
    }


    /**
     * Linear scan with equals; the key comes from a trimmed, non-empty submit.
     */
    private boolean checkValueIsExist(String key) {
        for (int j = 0; j < historyList.size(); j++) {
            if (key.equals(historyList.get(j))) {
                return true;
            }
        }
        return false;
    }


    /**
     * Removes only the first match in each list; toSearch removes any existing match before it
     * inserts, so a key added through it appears once.
     */
    private void reMove(String key) {
        Iterator<String> value = mSearchHistoryAdapter.getData().iterator();
        while (value.hasNext()) {
            String str = value.next();
            if (key.equals(str)) {
                value.remove();
                break;
            }
        }

        Iterator<String> valueList = historyList.iterator();
        while (valueList.hasNext()) {
            String str = valueList.next();
            if (key.equals(str)) {
                valueList.remove();
                break;
            }
        }

    }

    @Override
    protected void FinishDesTroy() {
        ManageActivity.removeActivity("SearchActivity");
    }
}
