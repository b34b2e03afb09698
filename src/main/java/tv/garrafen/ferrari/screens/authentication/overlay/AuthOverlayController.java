/*
 * Shows the overlay layout and reacts to its three buttons: two push a sign-in or sign-up screen
 * onto the same router, and one closes the host activity. View binding is created in onCreateView
 * and released in onDestroyView, so clicks only reach the controller while its view exists.
 */
package tv.garrafen.ferrari.screens.authentication.overlay;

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
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.screens.authentication.webview.AuthenticationController;
import tv.garrafen.ferrari.screens.authentication.webview.RegistrationController;

/**
 * "Log in to continue" overlay (AuthenticationActivity with SHOW_OVERLAY): log in, sign up, or
 * close.
 */
public class AuthOverlayController extends Controller {
    private Unbinder unbinder;

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container,
                                @Nullable Bundle savedViewState) {
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
        View view = inflater.inflate(R.layout.controller_auth_overlay, container, false);
        // The Unbinder is kept so onDestroyView can release it; Conductor may create the view
        // again later, and each time it is bound again.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        super.onDestroyView(view);
        unbinder.unbind();
    }

    @OnClick(R.id.btn_overlay_login)
    void login() {
        // Pushed on top of the overlay, so going back from the login screen returns to it; the
        // same horizontal handler animates both directions.
        getRouter().pushController(RouterTransaction.with(new AuthenticationController())
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
    }

    @OnClick(R.id.btn_overlay_register)
    void register() {
        getRouter().pushController(RouterTransaction.with(new RegistrationController())
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
    }

    @OnClick(R.id.tv_overlay_close)
    void close() {
        // Closes the whole activity, not just this controller.
        getActivity().finish();
    }
}
