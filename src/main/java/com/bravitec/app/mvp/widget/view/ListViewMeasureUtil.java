/*
 * Sizes a list view to the full height of all its rows so it can be laid out without scrolling of
 * its own. Each method builds every item, measures it unconstrained, sums the heights and writes
 * the sum into the view's layout params; the ListView version also adds one divider per gap
 * between rows.
 */
package com.bravitec.app.mvp.widget.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

public class ListViewMeasureUtil {

	/**
	 * Returns early, leaving the height unchanged, when no adapter is set. Dividers sit only
	 * between rows, so 3 rows of 40px with a 2px divider give 120 + 2*2 = 124.
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView) {
		
		ListAdapter listAdapter = listView.getAdapter();

		if (listAdapter == null) {
			return;
		}
		
		//固定列表高度
		int totalHeight = 0;
		// getView is called with a null convertView, so every row is built fresh rather than
		// recycled; measure(0, 0) passes UNSPECIFIED specs so each row reports its natural height.
		for (int i = 0 ; i < listAdapter.getCount(); i++){//循环加载ListView每一项
			View listItem = listAdapter.getView(i, null, listView);
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();
		}
		
		//获得布局参数
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		
		//设置新高度
		params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		
		//设置新布局参数
		listView.setLayoutParams(params);
	}
	
	public static int measureListHeight(RecyclerView listView) {
		
		RecyclerView.Adapter listAdapter = listView.getAdapter();

		if (listAdapter == null) {
			return 0;
		}
		
		int count=listAdapter.getItemCount();
		
		//固定列表高度
		int totalHeight = 0;
		for (int i = 0 ; i < count; i++){//循环加载ListView每一项
			// A new holder is created for each position's view type and bound, so the adapter's
			// bind logic runs once more here for every item; the value returned is the same sum
			// written into the layout params, with no divider term.
			RecyclerView.ViewHolder holder = listAdapter.createViewHolder(listView, listAdapter.getItemViewType(i));
			listAdapter.bindViewHolder(holder, i);
			View listItem = holder.itemView;
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();
		}
		
		//获得布局参数
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		
		//设置新高度
		params.height = totalHeight ;
		
		//设置新布局参数
		listView.setLayoutParams(params);
		
		return params.height;
	}
}
