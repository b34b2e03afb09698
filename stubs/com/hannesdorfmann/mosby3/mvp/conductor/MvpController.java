// Stand-in for Mosby's Conductor plugin (not served here): a Conductor Controller that owns a
// presenter. It registers getMosbyLifecycleListener() with itself, so Conductor drives it; the
// listener (the app's BaseMvpConductorLifecycleListener) creates the presenter once through
// createPresenter()/setPresenter, attaches getMvpView() when the view is created and detaches it
// before the view is destroyed.
package com.hannesdorfmann.mosby3.mvp.conductor;

import android.os.Bundle;

import com.bluelinelabs.conductor.Controller;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

public abstract class MvpController<V extends MvpView, P extends MvpPresenter<V>> extends Controller
        implements MvpView {
    protected P presenter;

    {
        addLifecycleListener(getMosbyLifecycleListener());
    }

    public MvpController() {
    }

    public MvpController(Bundle args) {
        super(args);
    }

    protected abstract Controller.LifecycleListener getMosbyLifecycleListener();

    public abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @SuppressWarnings("unchecked")
    public V getMvpView() {
        return (V) this;
    }
}
