/*
 * Unit checks of small helpers under a plain Application, so the app's own application class is
 * not created. RootUtil is checked against Build.TAGS, NetworkUtil against the shadowed
 * ConnectivityManager and CloseNotificationReceiver against the shadowed NotificationManager.
 * BaseMvpConductorLifecycleListener is driven with a test controller and presenter. Each test
 * builds its own state, and the root test puts back the static TAGS it changes.
 */
package tv.garrafen.ferrari.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.hannesdorfmann.mosby3.mvp.conductor.MvpController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import tv.garrafen.ferrari.activities.BaseMvpConductorLifecycleListener;
import tv.garrafen.ferrari.receiver.CloseNotificationReceiver;

/**
 * Rules of the small helpers the jobs rest on: the splash's root check, the players' network
 * check, closing a reminder notification, and the presenter lifecycle every controller uses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void rootCheckPassesAReleaseBuildAndStopsTestKeys() {
        // The default TAGS counts as not rooted; a value that includes test-keys makes isRooted
        // return true.
        assertFalse(RootUtil.isRooted(context));
        String tags = Build.TAGS;
        ReflectionHelpers.setStaticField(Build.class, "TAGS", "release-keys,test-keys");
        try {
            assertTrue(RootUtil.isRooted(context));
        } finally {
            // Build.TAGS is static and shared, so it is restored in finally even when the assert
            // fails.
            ReflectionHelpers.setStaticField(Build.class, "TAGS", tags);
        }
    }

    @Test
    public void networkUtilFollowsTheActiveNetwork() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // NetworkUtil is handed the manager itself, so it sees each change the shadow makes to the
        // active network.
        NetworkUtil networkUtil = new NetworkUtil(cm);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(networkUtil.isConnected());
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(networkUtil.isConnected());
        // Having no active network at all counts as not connected, the same as a disconnected one.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(networkUtil.isConnected());
    }

    @Test
    public void closeReceiverCancelsOnlyItsNotification() {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Two notifications, ids 7 and 8; the receiver gets 7 in the notificationId extra.
        nm.notify(7, new Notification());
        nm.notify(8, new Notification());
        new CloseNotificationReceiver().onReceive(context, new Intent().putExtra("notificationId", 7));
        // One notification left, and none under id 7, proves that only the matching id was
        // cancelled.
        assertEquals(1, shadowOf(nm).size());
        assertEquals(null, shadowOf(nm).getNotification(7));
    }

    @Test
    public void lifecycleListenerCreatesThePresenterOnceAndAttachesTheView() {
        TestController controller = new TestController();
        BaseMvpConductorLifecycleListener<MvpView, TestPresenter> listener =
                new BaseMvpConductorLifecycleListener<>(controller);
        View view = new View(context);
        // The first postCreateView creates the presenter through the controller and attaches the
        // controller as its view.
        listener.postCreateView(controller, view);
        TestPresenter presenter = controller.getPresenter();
        // A second listener for the same controller reuses the presenter the controller already
        // holds. So createPresenter runs once in all, and the presenter stays the same object.
        new BaseMvpConductorLifecycleListener<>(controller).postCreateView(controller, view);
        assertEquals(1, controller.created);
        assertSame(presenter, controller.getPresenter());
        assertSame(controller, presenter.view());
        // After preDestroyView, the presenter no longer reports the controller as its view.
        listener.preDestroyView(controller, view);
        assertNotSame(controller, presenter.view());
    }

    /**
     * Exposes the protected getView, so the test can see which view the presenter holds.
     */
    static class TestPresenter extends MvpNullObjectBasePresenter<MvpView> {
        MvpView view() {
            return getView();
        }
    }

    public static class TestController extends MvpController<MvpView, TestPresenter> {
        /**
         * Counts createPresenter calls; the test expects exactly one.
         */
        int created;

        public TestController() {
        }

        /**
         * Hands back the listener under test, so this controller follows the same presenter
         * wiring.
         */
        @Override
        protected LifecycleListener getMosbyLifecycleListener() {
            return new BaseMvpConductorLifecycleListener<>(this);
        }

        @Override
        public TestPresenter createPresenter() {
            created++;
            return new TestPresenter();
        }

        @Override
        protected View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container,
                                    android.os.Bundle savedViewState) {
            // A bare view is enough, since only the presenter wiring is checked.
            return new View(container.getContext());
        }
    }
}
