/*
 * Holds one recycler item view and caches its child views by resource id, so each lookup walks the
 * layout only until it succeeds. Every typed getter and setter goes through that cache, the
 * getters by casting the cached view and the setters by changing it and returning the holder. The
 * setters can be chained, e.g. holder.setText(id, s).setOnClickListener(id2, l).
 */
package com.bravitec.app.mvp.view.adapter.recycler;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.bravitec.app.mvp.widget.view.XCRoundRectImageView;

public class RecyclerViewHolder extends UltimateRecyclerviewViewHolder {
    private Context context;
    private View rootView;
    /**
     * Filled lazily by findViewCached and kept for the life of the holder.
     */
    private SparseArray<View> views;

    public RecyclerViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.views = new SparseArray<>();
    }

    // Looks up a child view once and caches it by id.
    private <T extends View> T findViewCached(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // When findViewById finds nothing it returns null, and null is stored; get then
            // returns null again, so absent ids are searched again on each call.
            views.put(viewId, view);
        }
        // Unchecked: the type the caller expects decides T, so a wrong type shows up as a
        // ClassCastException at the call site.
        return (T) view;
    }

    /**
     * Each typed getter casts the cached view: an id of another type throws ClassCastException,
     * while an id missing from the layout returns null.
     */
    public Button getButton(int viewId) {
    	return (Button)getView(viewId);
    }

    public EditText getEditText(int viewId) {
    	return (EditText)getView(viewId);
    }

    public ImageButton getImageButton(int viewId) {
    	return (ImageButton)getView(viewId);
    }

    public ImageView getImageView(int viewId) {
    	return (ImageView)getView(viewId);
    }

    public LinearLayout getLinearLayout(int viewId) {
    	return (LinearLayout)getView(viewId);
    }

    public RadioGroup getRadioGroup(int viewId) {
        return (RadioGroup) getView(viewId);
    }

    public TextView getTextView(int viewId) {
        return (TextView) getView(viewId);
    }

    public UltimateRecyclerView getRecyclerView(int viewId) {
    	return (UltimateRecyclerView)getView(viewId);
    }

    public View getView(int viewId) {
        return findViewCached(viewId);
    }

    public ViewPager getViewPager(int viewId) {
        return (ViewPager) getView(viewId);
    }
    
    public XCRoundRectImageView getRoundRectImageView(int viewId){
        return (XCRoundRectImageView) getView(viewId);
    }

    public RecyclerViewHolder setText(int viewId, String text) {
        // If the id is not in the item layout, view is null and setText throws
        // NullPointerException; the same holds for the other setters.
        TextView view = findViewCached(viewId);
        view.setText(text);
        // Returning the holder lets calls chain on one line.
        return this;
    }

    public RecyclerViewHolder setBackgroundRes(int viewId, int resId) {
        View view = findViewCached(viewId);
        view.setBackgroundResource(resId);
        return this;
    }

    public RecyclerViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = findViewCached(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    public View setView(int viewId, View view){
        View v = findViewCached(viewId);
        return view;
    }

}
