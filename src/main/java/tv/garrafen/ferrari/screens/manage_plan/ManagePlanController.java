/*
 * Shows a fixed message about managing a plan, with the HTML link in it made clickable, drawn in
 * red and without an underline. It also takes the contact presenter's view callbacks, but only the
 * error callbacks show anything, as toasts. Dagger fills `presenterProvider` in
 * `injectDependencies`, and `createPresenter` draws from it, so injection has to run before the
 * presenter is created. While this screen is attached, the parent `NavController` shows its
 * toolbar and back icon. Detaching hides only the back icon, so the toolbar stays visible.
 */
package tv.garrafen.ferrari.screens.manage_plan;

import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.io.IOException;
import java.net.UnknownHostException;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.contact.ContactPresenter;
import tv.garrafen.ferrari.screens.contact.ContactView;
import tv.garrafen.ferrari.screens.nav.NavController;

public class ManagePlanController extends BaseMvpController<ContactView, ContactPresenter>
        implements ContactView {

    @Inject
    AppPreferences appPreferences;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Inject
    Provider<ContactPresenter> presenterProvider;

    @BindView(R.id.tvDescription)
    TextView tvDesc;

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.controller_manage_plan, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        // `Html.fromHtml` returns a `Spanned`; the cast to `Spannable` depends on the returned
        // object being mutable, which is what lets the loop below add spans.
        Spannable linkedText = (Spannable) Html.fromHtml("To make changes to your current StreamBox plan, please go to <a href=http://streambox.example>streambox.example</a> and log into your account.");
        // Links stay clickable but are drawn without an underline
        for (URLSpan u : linkedText.getSpans(0, linkedText.length(), URLSpan.class)) {
            // The anonymous subclass keeps underline styling but turns it off in
            // `updateDrawState`, so laying it over a link removes that link's line.
            UnderlineSpan noUnderlineSpan = new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint textPaint) {
                    textPaint.setUnderlineText(false);
                }
            };
            // The span covers exactly the `URLSpan`'s start and end, so plain text outside the
            // link is untouched; flag 0 sets no special expansion behaviour.
            linkedText.setSpan(noUnderlineSpan, linkedText.getSpanStart(u),
                    linkedText.getSpanEnd(u), 0);
        }
        tvDesc.setText(linkedText);
        // Without `LinkMovementMethod`, a `URLSpan` is drawn but taps on it are not handled.
        tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
        tvDesc.setLinkTextColor(Color.RED);

    }


    private void initAnalytics() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
    }

    @Override
    protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext()).getAppComponent()
                .inject(this);
    }


    @Override
    public ContactPresenter createPresenter() {
        return presenterProvider.get();
    }


    @Override
    public void showError(String errorMessage) {
        MDToast.makeText(getApplicationContext(), errorMessage, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    @Override
    public void showError(Throwable e) {
        // `UnknownHostException` is itself an `IOException`, so every I/O failure takes the
        // offline branch.
        if (e instanceof IOException || (e instanceof UnknownHostException)) {
            onRetrofitError("You are offline");
        } else {
            // Any other throwable shows the generic error string resource rather than the
            // exception's message.
            MDToast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.exo_error), MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }
    }

    @Override
    protected void onRetrofitError(String errorMessage) {
        // Shows the given text as a long error toast; the offline branch of `showError(Throwable)`
        // comes here.
        MDToast.makeText(getApplicationContext(), errorMessage, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    @Override
    public void showOfflineError() {
        MDToast.makeText(getApplicationContext(), "You are offline.", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    /**
     * No offline banner is shown here, so there is nothing to hide.
     */
    @Override
    public void hideOfflineError() {

    }

    /**
     * This screen has no loading indicator, so both loading callbacks do nothing.
     */
    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }

    /**
     * Fetched body text and phone number are ignored; the description always comes from the fixed
     * string in `onViewBound`.
     */
    @Override
    public void onBodyFetch(String htmlText, String phoneNum) {
    }

    @Override
    protected void onAttach(View view) {
        // The casts assume the parent is a `NavController`; any other parent throws
        // `ClassCastException`.
        super.onAttach(view);
        ((NavController) getParentController()).showToolbar(true);
        ((NavController) getParentController()).showBackIcon(true);
    }

    @Override
    protected void onDetach(View view) {
        // Only the back icon is reset. The toolbar shown in `onAttach` is left visible for the
        // next screen.
        super.onDetach(view);
        ((NavController) getParentController()).showBackIcon(false);
    }
}
