/*
 * Shows the auth overlay layout and routes its three taps: login and register hand off to the
 * parent NavController, and close pops this controller from its router. Injection and binding
 * happen in onCreateView and unbinding in onDestroyView, so each recreated view gets fresh
 * bindings.
 */
package tv.garrafen.ferrari.screens.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bluelinelabs.conductor.Controller;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.screens.nav.NavController;

/**
 * Guest prompt of the bottom-bar UI: log in or sign up through NavController. No route opens it.
 */
public class LoginController extends Controller {
    private Unbinder unbinder;

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container,
                                @Nullable Bundle savedViewState) {
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
        View view = inflater.inflate(R.layout.controller_auth_overlay, container, false);
        // The Unbinder is kept for onDestroyView, which must release the listeners bound here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        super.onDestroyView(view);
        unbinder.unbind();
    }

    /**
     * The cast requires this controller to sit under a NavController; any other parent fails with
     * ClassCastException.
     */
    @OnClick(R.id.btn_overlay_login)
    void login() {
        ((NavController) getParentController()).goToLogin();
    }

    @OnClick(R.id.btn_overlay_register)
    void register() {
        ((NavController) getParentController()).goToRegistration();
    }

    @OnClick(R.id.tv_overlay_close)
    void close() {
        getRouter().popCurrentController();
    }
}
