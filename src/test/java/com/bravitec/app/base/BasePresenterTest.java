/*
 * Checks BasePresenter's lifecycle with a view whose context is null: attaching stores the view,
 * detaching clears it and unsubscribes everything added to its subscriptions, and attaching again
 * gives a fresh group, so new subscriptions stay open.
 */
package com.bravitec.app.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;

import rx.Subscription;
import rx.subjects.PublishSubject;

public class BasePresenterTest {

    @Test
    public void detachDropsTheViewAndEndsItsSubscriptionsAndReattachStartsAfresh() {
        BaseView view = new BaseView() {
            @Override
            public Context getContext() {
                return null;
            }
        };
        BasePresenter<BaseView> presenter = new BasePresenter<>();
        presenter.attachView(view);
        assertSame(view, presenter.getView());
        // A PublishSubject never completes, so this subscription ends only if something
        // unsubscribes it.
        Subscription pending = PublishSubject.create().subscribe();
        presenter.getCompositeSubscription().add(pending);

        presenter.detachView();
        assertNull(presenter.getView());
        assertTrue(pending.isUnsubscribed());

        presenter.attachView(view);
        Subscription next = PublishSubject.create().subscribe();
        presenter.getSubscriptions().add(next);
        // Adding to a group that detach had already unsubscribed would end the new subscription at
        // once.
        assertFalse(next.isUnsubscribed());
    }
}
