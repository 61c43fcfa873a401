package listener;

import com.bravitec.app.view.filter.FilterResult;

import java.util.List;

/**
 * Told of the choices made when a filter popup is confirmed.
 */
public interface OnSelectResultListener {

    void onSelectResult(List<FilterResult> results);
}
