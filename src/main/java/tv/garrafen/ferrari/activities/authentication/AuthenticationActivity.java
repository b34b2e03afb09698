/*
 * Hosts a Conductor router inside the fl_container frame. onCreate chooses the root controller
 * from the intent only once, back presses go to the router first, and onTokenReceived ends the
 * flow by replacing the whole task with the main screen.
 */
package tv.garrafen.ferrari.activities.authentication;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;

import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.activities.main.MainMvpActivity;
import tv.garrafen.ferrari.screens.authentication.overlay.AuthOverlayController;
import tv.garrafen.ferrari.screens.authentication.webview.AuthenticationController;
import tv.garrafen.ferrari.screens.authentication.webview.RegistrationController;

/**
 * Container for the login and sign-up screens. "for.registration" opens the sign-up page,
 * "SHOW_OVERLAY" the "log in to continue" overlay, anything else the login page.
 */
public class AuthenticationActivity extends AppCompatActivity {
    public static final String KEY_SHOW_OVERLAY = "SHOW_OVERLAY";
    public static final String KEY_FOR_REGISTRATION = "for.registration";

    @BindView(R.id.fl_container) ChangeHandlerFrameLayout container;
    private Router router;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        ButterKnife.bind(this);
        // When savedInstanceState is not null, attachRouter restores the saved controller stack,
        // which is why a root is set only when none exists.
        router = Conductor.attachRouter(this, container, savedInstanceState);
        if (!router.hasRootController()) {
            Controller root;
            // Registration is checked first, so if both extras are true the sign-up page wins. A
            // missing extra reads as false.
            if (getIntent().getBooleanExtra(KEY_FOR_REGISTRATION, false)) {
                root = new RegistrationController();
            } else if (getIntent().getBooleanExtra(KEY_SHOW_OVERLAY, false)) {
                root = new AuthOverlayController();
            } else {
                root = new AuthenticationController();
            }
            router.setRoot(RouterTransaction.with(root));
        }
    }

    @Override
    public void onBackPressed() {
        // handleBack returns false when the router has nothing left to pop. Only then does the
        // activity itself close.
        if (!router.handleBack()) {
            super.onBackPressed();
        }
    }

    /**
     * Starts the main screen again with the user's token; it runs the sign-in chain
     * (MainActivityPresenter.saveToken) before showing the navigation.
     */
    public void onTokenReceived(String token) {
        Intent intent = new Intent(this, MainMvpActivity.class);
        intent.putExtra(MainMvpActivity.KEY_TOKEN, token);
        // False keeps MainMvpActivity.goToNav on a plain NavController instead of opening a
        // channel's details.
        intent.putExtra("SHOW_DETAILS", false);
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so back
        // from the main screen cannot return to login. finish() below also ends this activity
        // right away.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
