package listener;

import com.bravitec.app.view.filter.base.FilterItem;

/**
 * Told when the filter tab's parent entry changes, so the popup refreshes its lists.
 */
public interface OnAdapterRefreshListener {

    void onAdapterRefresh(FilterItem parentBean);
}
