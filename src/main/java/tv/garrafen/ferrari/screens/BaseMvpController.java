/*
 * Base class for the app's Conductor screens that use Mosby presenters. onCreateView fixes the
 * order every subclass relies on: keep the view across detach, register for request errors with
 * the application, inject, inflate, bind views with ButterKnife, let the lifecycle listener finish
 * view creation, then call onViewBound. Request errors are moved to the main thread and delivered
 * to onRetrofitError, which subclasses override.
 */
package tv.garrafen.ferrari.screens;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bluelinelabs.conductor.Controller;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.hannesdorfmann.mosby3.mvp.conductor.MvpController;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.activities.BaseMvpConductorLifecycleListener;

public abstract class BaseMvpController<V extends MvpView, P extends MvpPresenter<V>>
        extends MvpController<V, P>
        implements CtoGoApplication.RequestErrorListener {
    protected final String TAG = this.getClass().getSimpleName();
    private Unbinder unbinder;

    public BaseMvpController() {}
    public BaseMvpController(Bundle bundle) { super(bundle); }

    @Override
    protected View onCreateView(LayoutInflater inflater,
                                ViewGroup container,
                                Bundle savedViewState) {
        // RETAIN_DETACH keeps the inflated view when the controller detaches, instead of releasing
        // it.
        setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH);
        CtoGoApplication.get(getApplicationContext()).
                setListener(this);
        // Injection comes before postCreateView because subclasses such as the About controllers
        // build their presenter in createPresenter from an injected Provider.
        injectDependencies();

        View layout = inflateView(inflater, container);
        unbinder = ButterKnife.bind(this, layout);
        getMosbyLifecycleListener().postCreateView(this, layout);
        onViewBound(layout);

        return layout;
    }

    protected abstract View inflateView(LayoutInflater inflater, ViewGroup container);
    protected abstract void injectDependencies();

    protected abstract void onViewBound(View view);

    @Override
    public void onRequestError(String message) {
        // Errors may be reported off the main thread, so posting to the main looper lets
        // onRetrofitError touch views.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onRetrofitError(message);
            }
        });
    }

    /**
     * By default the message is ignored; subclasses override this to show it.
     */
    protected void onRetrofitError(String message) {

    }

    @Override
    protected void onDestroyView(View view) {
        // Exceptions from super or from unbinding, including a null unbinder, are printed instead
        // of thrown, so view teardown carries on.
        try {
            super.onDestroyView(view);
            unbinder.unbind();
            unbinder = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Controller.LifecycleListener getMosbyLifecycleListener() {
        // A new listener is returned on every call.
        return new BaseMvpConductorLifecycleListener<>(this);
    }
}
