package tv.garrafen.app.databinding;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tv.garrafen.app.R;

/** An app layout inflated through its own binding class, its views found by id. */
@RunWith(RobolectricTestRunner.class)
public class ItemSubscribeViewBindingTest {

    @Test
    public void inflatesAndBindsTheLayout() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ItemSubscribeViewBinding binding = ItemSubscribeViewBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), parent, true);
        assertSame(binding.getRoot(), parent.getChildAt(0));
        assertSame(binding.subscribeBtn, binding.getRoot().findViewById(R.id.subscribe_btn));
        assertSame(binding.currencyAmount, binding.getRoot().findViewById(R.id.currency_amount));
        assertSame(binding.titleImage, binding.getRoot().findViewById(R.id.title_image));
    }
}
