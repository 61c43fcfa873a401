/*
 * Shows a location filter with up to three linked columns: parents, their children, and a
 * grandchild column that appears when the parent at index 2 is clicked. createContentView, run
 * from the base constructor, builds the three RecyclerViews and adapters, prepends an aggregate
 * "全部" grandchild to each child of parent 2 when there are exactly three parents, and picks the
 * starting parent; initData then wires the click handlers. Those handlers keep FilterResult
 * entries in selectedResults, per-child grandchild counts in selectedChildPositions and selection
 * statuses in the item tree itself, with clearPending deferring part of a reset to the next child
 * click. Confirm hands selectedResults to the listener and dismisses; clean empties it for parents
 * 0 to 2, reports it and leaves the popup open.
 */
package com.bravitec.app.view.filter.popwindow;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.bravitec.app.R;
import com.bravitec.app.my.entiy.ResFilterLocation;
import com.bravitec.app.util.LogUtil2;
import com.bravitec.app.util.ScreenUtil;
import com.bravitec.app.util.newUtil.BeanJsonUtils;
import com.bravitec.app.view.filter.FilterTabView;
import com.bravitec.app.view.filter.FilterResult;
import com.bravitec.app.view.filter.adapter.ChildFilterAdapter;
import com.bravitec.app.view.filter.adapter.GrandChildFilterAdapter;
import com.bravitec.app.view.filter.adapter.ParentFilterAdapter;
import com.bravitec.app.view.filter.base.BaseFilterPopup;
import com.bravitec.app.view.filter.base.FilterItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import listener.OnAdapterRefreshListener;
import listener.OnSelectResultListener;

/**
 * 位置筛选弹框：一级、二级、三级列表联动选择
 */
public class LocationFilterPopup extends BaseFilterPopup implements OnAdapterRefreshListener {

    private RecyclerView parentRecyclerView;
    private RecyclerView childRecyclerView;
    /**
     * Third column; made visible for parent index 2 and hidden on every other parent click.
     */
    private RecyclerView childRecyclerView2;
    private LinearLayout scrollLayout;
    private TextView cleanButton;
    private TextView confirmButton;

    private ParentFilterAdapter parentAdapter;
    private ChildFilterAdapter childAdapter;
    /**
     * Same list object as the base items, taken in createContentView; the handlers change statuses
     * in this tree and insert entries into it in place.
     */
    private List<FilterItem> filterList;
    private GrandChildFilterAdapter grandChildAdapter;


    /**
     * Parent whose children fill the second column; set in createContentView, on each parent click
     * and through onAdapterRefresh.
     */
    private FilterItem selectedParent;
    private int selectedParentIndex;
    /**
     * Index into selectedParent's children used by the grandchild handler. Its -1 initializer runs
     * after the base constructor returns; a child click sets it, and clicking parent 2 sets it to
     * 0 to match the preloaded grandchild list.
     */
    private int selectedChildIndex = -1;

    /**
     * Pending selection; both buttons pass this list itself to the listener.
     */
    private List<FilterResult> selectedResults = new ArrayList<>();

    /**
     * Child index to grandchild adapter selected count, saved after each grandchild click and
     * restored when that child is clicked again; also handed to childAdapter with the current
     * child index.
     */
    private Map<Integer, Integer> selectedChildPositions = new HashMap<>();

    /**
     * Registers for refresh callbacks only after the base constructor has built the adapters that
     * onAdapterRefresh uses.
     */
    public LocationFilterPopup(Context context, List items, int position, int type, OnSelectResultListener listener, FilterTabView filterTabView) {
        super(context, items, position, type, listener);
        filterTabView.setOnAdapterRefreshListener(this);
    }

    /**
     * Set by resetSelection and by the clean button for parent 2; the next child click then zeros
     * the statuses of the current parent's children and grandchildren and resets it. Its
     * initializer runs after construction, so it starts false.
     */
    private boolean clearPending = false;

    /**
     * Clears every adapter's selection, the results and the saved counts at once, leaving the tree
     * statuses under the current parent to be zeroed on the next child click.
     */
    private void resetSelection() {
        parentAdapter.resetSelectStatus();
        parentAdapter.setSelectedNumCount(0);
        childAdapter.clearSelectStatus();
        grandChildAdapter.clearSelection();
        selectedResults.clear();
        selectedChildPositions.clear();
        clearPending = true;  // 标记为待清空
    }

    /**
     * Adopts the given item as the current parent and redraws the parent column;
     * selectedParentIndex and the child column are left unchanged.
     */
    @Override
    public void onAdapterRefresh(FilterItem parentBean) {
        this.selectedParent = parentBean;
        parentAdapter.notifyDataSetChanged();
    }

    /**
     * Runs from the base constructor right after createContentView, so every adapter and button
     * referenced below already exists.
     */
    @Override
    public void initData() {
        parentAdapter.setOnItemClickListener(new ParentFilterAdapter.OnParentItemClickListener() {
            @Override
            public void onItemClick(int position) {
                try {
                    // Only parent index 2 has a third level: the child column shrinks to weight
                    // 0.25 on a grey background while the grandchild column shows; other parents
                    // hide it and give the child column weight 0.7 on white.
                    if (position == 2) {
                        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) childRecyclerView.getLayoutParams();
                        params1.weight = (float) 0.25;
                        childRecyclerView.setBackgroundColor(ContextCompat.getColor(context, R.color.new_color_FAFAFA));

                        childRecyclerView2.setVisibility(View.VISIBLE);
                        childAdapter.setHasNextLevel(true);
                        //record childRecyclerView first position
                        selectedChildIndex = 0;

                    } else {
                        childRecyclerView2.setVisibility(View.GONE);
                        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) childRecyclerView.getLayoutParams();
                        params1.weight = (float) 0.7;
                        childRecyclerView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                        childAdapter.setHasNextLevel(false);

                    }
                    childAdapter.setMultiSelect(true);

                    // Moving to another parent drops the previous parent's results, badge count
                    // and list selections, so results never mix parents; clicking the current
                    // parent again keeps them.
                    if (position != selectedParentIndex) {
                        selectedResults.clear();
                        parentAdapter.setSelectedNumCount(0);
                        childAdapter.clearSelectStatus();
                        grandChildAdapter.clearSelection();
                    }


                    selectedParent = filterList.get(position);

                    selectedParentIndex = position;
                    List<FilterItem> childList = selectedParent.getChildLists();
                    // When the new parent has children they are loaded, and every grandchild under
                    // them is set to status 0 while the grandchild adapter and saved counts are
                    // cleared, so the third column starts with nothing selected.
                    if (childList != null && childList.size() > 0) {
                        childAdapter.setData(childList);

                        for (int j = 0; j < childList.size(); j++) {
                            List<FilterItem> childList2 = childList.get(j).getChildLists();

                            if (childList2 != null && childList2.size() > 0) {
                                //清除多级列表的选择状态
                                for (int k = 0; k < childList2.size(); k++) {
                                    childList2.get(k).setSelecteStatus(0);
                                    grandChildAdapter.clearSelection();
                                    selectedChildPositions.clear();
                                }

                            }
                        }
                    } else {
                        //没有下级时清空二级列表
                        childAdapter.clearData();

                    }
                    // For parent 2 the third column is preloaded with the first child's
                    // grandchildren, matching selectedChildIndex 0. If that parent has no
                    // children, get(0) throws and the catch only prints the trace.
                    if (position == 2) {
                        List<FilterItem> childList2 = childList.get(0).getChildLists();
                        if (childList2 != null) {
                            grandChildAdapter.setData(childList2);
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        childAdapter.setOnItemClickListener(new ChildFilterAdapter.OnChildItemClickListener() {
            // Handles a second-column tap: clears other parents' child statuses, applies a pending
            // clear, then either loads the child's grandchildren or, for a leaf child, adds or
            // removes its result according to its current status. Nothing happens while
            // selectedParent is null.
            @Override
            public void onItemClick(int childPosition) {
                try {
                    if (selectedParent != null) {
                        LogUtil2.e("dismissException", selectedParent.toString());
                        // Changing child under any parent but index 2 clears the grandchild
                        // selection; under parent 2 each child's grandchild count is kept in
                        // selectedChildPositions instead.
                        if (selectedChildIndex != childPosition && selectedParentIndex != 2) {

                            grandChildAdapter.clearSelection();
                            selectedChildPositions.clear();
                        }
                        //childRecyclerView选中的position
                        selectedChildIndex = childPosition;

                        LogUtil2.e("onItemClick", childPosition + "isClear");
                        int size = filterList.size();
                        // Children of every parent except the current one are set to status 0, so
                        // only the current parent's children can remain selected.
                        for (int i = 0; i < size; i++) {
                            if (i != selectedParentIndex) {
                                //获取filterList下一级childList
                                List<FilterItem> childList = filterList.get(i).getChildLists();
                                if (childList != null && childList.size() > 0) {
                                    int size1 = childList.size();
                                    for (int j = 0; j < size1; j++) {
                                        childList.get(j).setSelecteStatus(0);
                                    }
                                }
                            } else {
                                // The pending clear zeros every child and grandchild status of the
                                // current parent, clears the grandchild adapter and saved counts,
                                // and runs only once.
                                if (clearPending) {
                                    // 处理子项清空操作
                                    List<FilterItem> childList = filterList.get(i).getChildLists();
                                    if (childList != null && childList.size() > 0) {
                                        int size1 = childList.size();
                                        for (int j = 0; j < size1; j++) {
                                            //清除childList二级列表的选择状态
                                            FilterItem childItem = childList.get(j);
                                            childItem.setSelecteStatus(0);
                                            //获取childItem的下一级childList
                                            List<FilterItem> grandChildList = childItem.getChildLists();
                                            if (grandChildList != null && grandChildList.size() > 0) {
                                                //清除多级列表的选择状态
                                                for (int k = 0; k < grandChildList.size(); k++) {
                                                    grandChildList.get(k).setSelecteStatus(0);
                                                    grandChildAdapter.clearSelection();
                                                    selectedChildPositions.clear();
                                                }

                                            }
                                        }
                                    }

                                    clearPending = false;  // 清空操作完成
                                }
                            }
                        }
                        //二级列表的数据
                        FilterItem childItem = (FilterItem) selectedParent.getChildLists().get(childPosition);
                        // A child with grandchildren restores its saved count before its list is
                        // loaded; e.g. after three grandchildren were picked under child 1 the map
                        // holds 1 to 3, and returning to child 1 calls setSelectedCount(3).
                        // Children with no saved count start at 0.
                        List<FilterItem> childSubList = childItem.getChildLists();
                        if (childSubList != null && childSubList.size() > 0) {
                            LogUtil2.e("tag", "----------");

                            if (selectedChildPositions.containsKey(selectedChildIndex)) {
                                int position = selectedChildPositions.get(selectedChildIndex);
                                grandChildAdapter.setSelectedCount(position);
                            } else {
                                grandChildAdapter.setSelectedCount(0);
                            }
                            grandChildAdapter.setData(childSubList);

                        } else {
                            // A leaf child with status 1 adds a two-level result with no
                            // grandchild set; any other status removes every result with its child
                            // id. The parent badge then shows the result count, e.g. two results
                            // minus one removed gives 1.
                            if (childItem.getSelecteStatus() == 1) {
                                //如果二级页面不包含多级列表
                                //resultBean默认选中二级Id、二级name、rightTabPosition、tabPosition
                                FilterResult resultBean = new FilterResult();
                                resultBean.setParentId(selectedParent.getId());
                                resultBean.setParentName(selectedParent.getItemName());
                                resultBean.setChildId(childItem.getId());
                                resultBean.setChildName(childItem.getItemName());
                                resultBean.setType(getType());
                                resultBean.setPosition(getPosition());
                                selectedResults.add(resultBean);//选中items
                                parentAdapter.setSelectedNumCount(selectedResults.size());//一级原来的selectedNumCount

                            } else {
                                // Iterating over a copy keeps removals from selectedResults from
                                // shifting the loop.
                                List<FilterResult> resultBeanLists = new ArrayList<>();
                                resultBeanLists.addAll(selectedResults);
                                for (int i = 0; i < resultBeanLists.size(); i++) {
                                    FilterResult resultBean = resultBeanLists.get(i);
                                    if (resultBean.getChildId().equals(childItem.getId())) {
                                        selectedResults.remove(resultBean);
                                    }
                                }
                                parentAdapter.setSelectedNumCount(selectedResults.size());//一级原来的selectedNumCount
                            }

                        }
                    }

                } catch (Exception e) {
                    LogUtil2.e("dismissException", e.toString());

                    e.printStackTrace();
                }

            }
        });
        //三级点击回调处理
        grandChildAdapter.setOnItemClickListener(new GrandChildFilterAdapter.OnGrandChildItemClickListener() {
            // Handles a third-column tap for the child at selectedChildIndex. Results change only
            // when that child has status 1; the tapped grandchild's status then decides between
            // adding and removing, and index 0 is the aggregate entry inserted in
            // createContentView.
            @Override
            public void onItemClick(int itemPosition) {
                //当前一级选项下的二级列表
                List<FilterItem> childList = selectedParent.getChildLists();
                LogUtil2.e("mCurrentClickParentBean", "" + new Gson().toJson(selectedParent));
                //二级列表的数据
                FilterItem childItem = childList.get(selectedChildIndex);
                LogUtil2.e("mCurrentClickChildPosition", "" + selectedChildIndex);
                LogUtil2.e("childList", "" + new Gson().toJson(childList));
                LogUtil2.e("childBean", "" + new Gson().toJson(childItem));
                if (childItem.getSelecteStatus() == 1) {
                    //resultBean默认选中二级Id、二级name
                    FilterResult resultBean = new FilterResult();
                    resultBean.setParentId(selectedParent.getId());
                    resultBean.setParentName(selectedParent.getItemName());
                    resultBean.setChildId(childItem.getId());
                    resultBean.setChildName(childItem.getItemName());
                    resultBean.setType(getType());
                    resultBean.setPosition(getPosition());
                    //三级列表的数据
                    List<FilterItem> childList2 = childItem.getChildLists();
                    LogUtil2.e("childBean2", "" + new Gson().toJson(childList2));
                    if (childList2 != null && childList2.size() > 0) {
                        FilterItem childItem2 = childList2.get(itemPosition);
                        LogUtil2.e("childBean2222", BeanJsonUtils.toJson(childItem2));

                        if (childItem2.getSelecteStatus() == 1) {
                            // Any index other than the aggregate at 0 adds one three-level result
                            // for the tapped grandchild.
                            if (itemPosition != 0) {
                                //补充三级Id、三级name
                                resultBean.setGrandChildId(childItem2.getId());
                                resultBean.setGrandChildName(childItem2.getItemName());

                                // When the adapter reports exactly one selected grandchild, every
                                // result with the same child id is removed before the new one is
                                // added, so that child ends up with this single entry; the --i
                                // keeps the index on the element that slid into the removed slot.
                                if (grandChildAdapter.getSelectedCount() == 1) {
                                    for (int i = 0; i < selectedResults.size(); i++) {
                                        if (selectedResults.get(i).getChildId().equals(resultBean.getChildId())) {
                                            selectedResults.remove(selectedResults.get(i));
                                            --i;
                                        }
                                    }
                                }

                                selectedResults.add(resultBean);

                                LogUtil2.e("resultBeanList0000", new Gson().toJson(selectedResults));
                            } else {
                                //点击全部清除所有已选中的items后添加
                                selectedResults.clear();
                                // Selecting the aggregate replaces all results, including those of
                                // other children, with one result per real grandchild; starting at
                                // 1 skips the aggregate itself, e.g. the aggregate plus four
                                // entries yields four results.
                                for (int i = 1; i < childList2.size(); i++) {
                                    FilterResult resultBeanItem = new FilterResult();
                                    resultBeanItem.setParentId(selectedParent.getId());
                                    resultBeanItem.setParentName(selectedParent.getItemName());
                                    resultBeanItem.setChildId(childItem.getId());
                                    resultBeanItem.setChildName(childItem.getItemName());
                                    resultBeanItem.setType(getType());
                                    resultBeanItem.setPosition(getPosition());
                                    resultBeanItem.setGrandChildId(childList2.get(i).getId());
                                    resultBeanItem.setGrandChildName(childList2.get(i).getItemName());
                                    selectedResults.add(resultBeanItem);
                                }
                            }

                            LogUtil2.e("resultBeanList", new Gson().toJson(selectedResults));

                        } else {
                            // Deselecting "全部" first removes results whose child id matches the
                            // current second-level item's id.
                            if (itemPosition == 0) {
                                for (int i = 0; i < selectedResults.size(); i++) {
                                    if (selectedResults.get(i).getChildId().equals(childItem.getId())) {
                                        selectedResults.remove(selectedResults.get(i));
                                        --i;
                                    }
                                }

                            }
                            // Deselecting then keeps only results whose grandchild id differs from
                            // the tapped item's, and selectedResults is replaced by the new list
                            // rather than edited in place.
                            List<FilterResult> filterResults = new ArrayList<>();
                            for (int i = 0; i < selectedResults.size(); i++) {
                                FilterResult resultBeanItem = selectedResults.get(i);
                                if (!selectedResults.get(i).getGrandChildId().equals(childItem2.getId())) {
                                    filterResults.add(resultBeanItem);
                                }
                            }
                            selectedResults = filterResults;

                            LogUtil2.e("resultBeanList1111", new Gson().toJson(selectedResults));

                        }
                    }
                }
                // After every grandchild tap, even one that changed no results, the adapter's
                // current count is saved for this child and passed to childAdapter with the child
                // index.
                selectedChildPositions.put(selectedChildIndex, grandChildAdapter.getSelectedCount());
                childAdapter.setSelectedCountMap(selectedChildPositions, selectedChildIndex);
            }
        });

        // Passes the live selectedResults to the listener, then dismisses through the base guard.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil2.e("resultBeanEnd", new Gson().toJson(selectedResults));
                getListener().onSelectResult(selectedResults);
                dismiss();
            }
        });
        cleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Parents 0 and 1 have no third column, so clearing resets child selection, the
                // badge and results; parent 2 also clears grandchild state and sets clearPending
                // so the tree's statuses are zeroed on the next child click. Any other index
                // changes nothing, yet the listener below is still called with the current list.
                switch (selectedParentIndex) {
                    case 0:
                    case 1:

                        childAdapter.clearSelectStatus();
                        parentAdapter.setSelectedNumCount(0);
                        selectedResults.clear();
                        break;
                    case 2:
                        childAdapter.clearSelectStatus();
                        grandChildAdapter.clearSelection();
                        selectedChildPositions.clear();
                        parentAdapter.setSelectedNumCount(0);

                        selectedResults.clear();
                        clearPending = true;
                        break;
                }

                getListener().onSelectResult(selectedResults);
            }
        });
    }

    /**
     * Runs inside the base constructor, before this class's field initializers: the views,
     * adapters, filterList, selectedParent and selectedParentIndex it assigns survive, whereas
     * selectedChildIndex, selectedResults, selectedChildPositions and clearPending receive their
     * initial values afterwards.
     */
    @Override
    public View createContentView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.view_pop_location_select, null, false);
        parentRecyclerView = view.findViewById(R.id.rv_parent);
        scrollLayout = view.findViewById(R.id.scrollLayout);
        cleanButton = view.findViewById(R.id.tv_clean);
        confirmButton = view.findViewById(R.id.tv_confirm);
        RelativeLayout.LayoutParams fl = (RelativeLayout.LayoutParams) scrollLayout.getLayoutParams();
        // The scroll area is 70 % of the screen height, e.g. 1400 px on a 2000 px screen.
        fl.height = (int) (ScreenUtil.getScreenHeight() * 0.7);
        scrollLayout.setLayoutParams(fl);
        View v_outside = view.findViewById(R.id.v_outside);
        v_outside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) dismiss();
            }
        });
        filterList = getItems();
        // With exactly three parents, each child of parent 2 gets an extra first grandchild named
        // "全部" plus the child's name, with the child's name as its data code; the grandchild
        // handler treats index 0 as this aggregate. The insert changes the caller's item lists
        // directly.
        if (filterList.size() == 3) {
            FilterItem grandChildItem = filterList.get(2);

            List<FilterItem> childItemList = grandChildItem.getChildLists();
            if (childItemList.size() > 0) {
                for (int j = 0; j < childItemList.size(); j++) {
                    FilterItem childItem = childItemList.get(j);
                    ResFilterLocation resFilterItem =new ResFilterLocation();
                    resFilterItem.setDataName("全部"+childItem.getItemName());
                    resFilterItem.setDataCode(childItem.getItemName());
                    childItem.getChildLists().add(0,resFilterItem);
                }
            }
        }

        // Given to ParentFilterAdapter: a message with what 1 carries a parent index in obj and
        // loads that parent's children into childAdapter; -1 and parents without children leave
        // the column as is. Messages are handled on the looper of the constructing thread.
        Handler handler = new Handler() {
            @Override
            public void dispatchMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        int position = (int) msg.obj;
                        if (position!=-1) {
                            FilterItem filterItem = filterList.get(position);
                            if (filterItem.getChildLists()!=null&&filterItem.getChildLists().size() > 0) {
                                childAdapter.setData(filterItem.getChildLists());
                            }
                        }

                        break;
                    default:
                        break;
                }
            }
        };
        //默认展示一级列表第一个选中
        if (filterList != null && filterList.size() > 0) {
            // The first parent is forced to status 1, and the loop picks the first parent with
            // status 1 and a non-empty id; e.g. if parent 0's id is empty and parent 1 already has
            // status 1, the popup starts on parent 1.
            int size = filterList.size();
            for (int i = 0; i < size; i++) {
                FilterItem filterItem = filterList.get(i);
                if (i == 0) {
                    filterItem.setSelecteStatus(1);
                }
                LogUtil2.e("mParentList", new Gson().toJson(filterItem));
                if (filterItem.getSelecteStatus() == 1 && !TextUtils.isEmpty(filterItem.getId())) {
                    selectedParent = filterItem;
                    selectedParentIndex = i;
                    break;
                }

            }
        }

        //一级列表
        parentAdapter = new ParentFilterAdapter(getContext(), filterList, handler);
        LinearLayoutManager orderLinearLayoutManager = new LinearLayoutManager(getContext());
        parentRecyclerView.setLayoutManager(orderLinearLayoutManager);
        parentRecyclerView.setAdapter(parentAdapter);

        childRecyclerView = view.findViewById(R.id.rv_child);

        //二级列表
        childAdapter = new ChildFilterAdapter(getContext());
        LinearLayoutManager statusLinearLayoutManager = new LinearLayoutManager(getContext());
        childRecyclerView.setLayoutManager(statusLinearLayoutManager);
        childRecyclerView.setAdapter(childAdapter);

        childRecyclerView2 = view.findViewById(R.id.rv_child2);


        //三级列表
        grandChildAdapter = new GrandChildFilterAdapter(getContext());
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        childRecyclerView2.setLayoutManager(mLinearLayoutManager);
        childRecyclerView2.setAdapter(grandChildAdapter);
        return view;
    }

    /**
     * Left empty, so showing the popup again keeps the selection state from the previous showing.
     */
    @Override
    public void refreshData() {

    }


}
