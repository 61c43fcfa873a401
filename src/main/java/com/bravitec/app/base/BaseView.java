package com.bravitec.app.base;

import android.content.Context;

/**
 * Base View: The V part in MVP. Presenters read the context through it (view.context).
 */
public interface BaseView {

    Context getContext();
}
