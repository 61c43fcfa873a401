package listener;

import com.bravitec.app.view.filter.base.FilterItem;

/**
 * Told when the filter tab view's list of a parent item must be drawn again.
 */
public interface OnAdapterRefreshListener {
    void onAdapterRefresh(FilterItem parentBean);
}
