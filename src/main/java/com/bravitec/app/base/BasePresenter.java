package com.bravitec.app.base;

import rx.subscriptions.CompositeSubscription;

/**
 * Base presenter: holds the attached view and the subscriptions made while it is attached.
 * detachView drops the view and unsubscribes them, so late results find no view.
 *
 * @param <V> View interface type
 */
public class BasePresenter<V extends BaseView> implements Presenter<V> {

    /** The attached view; null before attachView and after detachView. */
    protected V mView;
    protected CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    @Override
    public void attachView(V view) {
        mView = view;
        if (mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription = new CompositeSubscription();
        }
    }

    @Override
    public void detachView() {
        mView = null;
        mCompositeSubscription.unsubscribe();
    }

    public V getView() {
        return mView;
    }

    public V getAttachedView() {
        return mView;
    }

    public CompositeSubscription getCompositeSubscription() {
        return mCompositeSubscription;
    }

    public CompositeSubscription getSubscriptions() {
        return mCompositeSubscription;
    }
}
