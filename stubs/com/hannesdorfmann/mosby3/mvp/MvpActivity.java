// Stand-in for Mosby's MvpActivity on androidx (mosby mvp 3.1.1 is built on the old support
// library): creates the presenter in onCreate, attaches this view, detaches it in onDestroy.
package com.hannesdorfmann.mosby3.mvp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class MvpActivity<V extends MvpView, P extends MvpPresenter<V>> extends AppCompatActivity
        implements MvpView {
    protected P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) presenter = createPresenter();
        presenter.attachView(getMvpView());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(false);
    }

    public abstract P createPresenter();

    @SuppressWarnings("unchecked")
    public V getMvpView() {
        return (V) this;
    }
}
