package tv.garrafen.ferrari.activities;

import android.view.View;

import com.bluelinelabs.conductor.Controller;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.hannesdorfmann.mosby3.mvp.conductor.MvpController;

/**
 * Joins a controller's presenter to its view: on view creation the presenter is created once (when
 * the controller has none) and attached; before the view is destroyed it is detached, kept only
 * while the controller itself lives on. It holds no state, so calling postCreateView twice just
 * attaches the same view again.
 */
public class BaseMvpConductorLifecycleListener<V extends MvpView, P extends MvpPresenter<V>>
        extends Controller.LifecycleListener {
    private final MvpController<V, P> controller;

    public BaseMvpConductorLifecycleListener(MvpController<V, P> controller) {
        this.controller = controller;
    }

    @Override
    public void postCreateView(Controller controller, View view) {
        P presenter = this.controller.getPresenter();
        if (presenter == null) {
            presenter = this.controller.createPresenter();
            this.controller.setPresenter(presenter);
        }
        presenter.attachView(this.controller.getMvpView());
    }

    @Override
    public void preDestroyView(Controller controller, View view) {
        P presenter = this.controller.getPresenter();
        if (presenter != null) {
            presenter.detachView(!controller.isBeingDestroyed());
        }
    }
}
