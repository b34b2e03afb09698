/*
 * Holds static one-line helpers that forward calls to Android platform and Material component
 * methods, each taking the target object as its first argument; the helpers share no state and
 * need no call order.
 */
package com.google.common.base;

import android.app.ApplicationExitInfo;
import android.view.ViewStructure;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.textfield.TextInputLayout;

import dalvik.system.DelegateLastClassLoader;

public final class /* synthetic */ Internal$$ExternalSyntheticApiModelOutline0 {
    /**
     * Does nothing when called.
     */
    public static /* synthetic */ void m() {
    }

    /**
     * Returns the process id recorded for an exited process.
     */
    public static /* synthetic */ int m$1(ApplicationExitInfo applicationExitInfo) {
        return applicationExitInfo.getPid();
    }

    public static /* synthetic */ void m(AppBarLayout appBarLayout, boolean z) {
        appBarLayout.setKeyboardNavigationCluster(z);
    }

    /**
     * May be null when the snackbar layout is not attached to a window.
     */
    public static /* synthetic */ WindowInsets m(BaseTransientBottomBar.SnackbarBaseLayout snackbarBaseLayout) {
        return snackbarBaseLayout.getRootWindowInsets();
    }

    /**
     * The loader searches the given path before delegating lookups to the parent loader.
     */
    public static /* synthetic */ DelegateLastClassLoader m(String str, ClassLoader classLoader) {
        return new DelegateLastClassLoader(str, classLoader);
    }

    public static /* synthetic */ void m(TextInputLayout textInputLayout, ViewStructure viewStructure, int i) {
        textInputLayout.onProvideAutofillStructure(viewStructure, i);
    }

    /**
     * Differs from the overload above only by calling the virtual-structure variant.
     */
    public static /* synthetic */ void m$1(TextInputLayout textInputLayout, ViewStructure viewStructure, int i) {
        textInputLayout.onProvideAutofillVirtualStructure(viewStructure, i);
    }

    public static /* synthetic */ AutofillId m(TextInputLayout textInputLayout) {
        return textInputLayout.getAutofillId();
    }
}
