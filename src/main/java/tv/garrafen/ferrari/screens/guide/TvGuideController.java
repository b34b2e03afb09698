/*
 * Shows one channel's banner and its schedule split into day tabs. onViewBound reads the channel
 * id from the arguments and asks TvGuidePresenter for the channel details and the full schedule,
 * and both answers come back later through the TvGuideView methods. renderChannel loads the
 * banner, while renderDates fills map and keys and then builds a pager whose tabs each host a
 * ScheduleController for one day. map and keys are shared between segregateDates and the adapter,
 * so the adapter must only be built after they are filled.
 */
package tv.garrafen.ferrari.screens.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;
import com.bumptech.glide.Glide;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.common.util.BundleBuilder;
import tv.garrafen.ferrari.common.util.DateUtil;
import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.data.model.ChannelSchedModel;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.schedule.ScheduleController;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

public class TvGuideController extends BaseMvpController<TvGuideView, TvGuidePresenter> implements TvGuideView {

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Passes the back press to the parent controller; with no parent the click does nothing.
     */
    @OnClick(R.id.tv_back)
    void back()
    {
        if(getParentController()!=null) getParentController().handleBack();
    }

    @Inject
    Provider<TvGuidePresenter> presenterProvider;

    @BindView(R.id.tabs)
    SmartTabLayout tabLayout;

    private RouterPagerAdapter adapter;
    /**
     * Maps each day key to that day's schedules in response order; segregateDates rebuilds it and
     * configureRouter reads it.
     */
    private Map<String, ArrayList<ChannelSchedModel>> map = new HashMap<>();

    /**
     * Tab keys in the order their days first appear; its length caps the tab count at seven.
     */
    private String[] keys = new String[7];

    @BindView(R.id.iv_banner)
    ImageView imageView;

    public TvGuideController(Bundle args) {
        super(args);
    }

    /**
     * Stores the channel id under CHANNEL_ID, the same key onViewBound reads.
     */
    public static TvGuideController newInstance(int channelId) {
        Bundle args = new BundleBuilder(new Bundle())
                .putInt("CHANNEL_ID", channelId)
                .build();
        return new TvGuideController(args);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.controller_tv_guide, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        // The two requests are independent, so the banner and the tabs may appear in either order.
        presenter.fetchChannelDetails(getArgs().getInt("CHANNEL_ID"));
        presenter.getSchedules(getArgs().getInt("CHANNEL_ID"));
    }

    private void setupPager()
    {
        // A new adapter is made on each call, so a later schedule response replaces all the tabs.
        adapter = new RouterPagerAdapter(this) {
            @Override
            public CharSequence getPageTitle(int position) {
                // The first tab is always labelled Today whatever its key; later tabs show their
                // day key.
                if(position==0) return "Today";
                return keys[position];
            }

            @Override
            public void configureRouter(Router router, int position) {
                router.setRoot(RouterTransaction.with(ScheduleController.newInstance(
                        map.get(keys[position]), keys[position]
                )));
            }

            @Override
            public int getCount() {
                // Counts the non-null keys from index zero, which equals the number of distinct
                // days up to seven, because segregateDates fills keys from the start without gaps.
                int count = 0;
                while (count < keys.length && keys[count] != null) count++;
                return count;
            }
        };

        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext())
                .getAppComponent()
                .inject(this);
    }

    @Override
    public TvGuidePresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    public void onError(Throwable e) {
        // Network I/O failures, unknown host included, show an offline message, and any other
        // error shows the exo_error string; the toast is skipped when no context is available.
        if(e instanceof IOException || e instanceof UnknownHostException)
        {
            if(getApplicationContext() != null) MDToast.makeText(getApplicationContext(), "You are offline", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }else
        {
            if(getApplicationContext() != null) MDToast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.exo_error), MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }
    }

    @Override
    protected void onRetrofitError(String message) {
        MDToast.makeText(getApplicationContext(),message, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    @Override
    public void onError(String message) {
        if(getApplicationContext() != null) MDToast.makeText(getApplicationContext(), message, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRefreshLoading() {

    }

    @Override
    public void hideRefreshLoading() {

    }

    @Override
    public void renderChannel(ChannelModel channelModel) {
        // The banner is only requested when the channel has an icon, and its path is the thumbnail
        // appended to the base URL the presenter fetches.
        if (channelModel.getIcon() != null)
            presenter.getImageUrl("imageURL", channelModel.getThumbnail(), new ImageUrlListener() {
                @Override
                public void showImage(String imageUrl) {
                    // The callback arrives asynchronously, so the banner view is checked before
                    // Glide loads into it.
                    if (imageView != null)
                        Glide.with(getActivity())
                                .load(imageUrl)
                                .fitCenter()
                                .into(imageView);
                }

                @Override
                public void onImageError(Throwable t) {
                    if (t != null) t.printStackTrace();
                }
            });
    }

    @Override
    public void renderDates(List<ChannelSchedModel> channelSchedules) {
        // A null or empty list leaves any existing tabs as they are.
        if(channelSchedules != null && channelSchedules.size() > 0) {
            segregateDates(channelSchedules);
            setupPager();
        }
    }

    // Groups schedules by day and records each new day as a tab key, up to keys.length days
    private void segregateDates(List<ChannelSchedModel> channelSchedules) {
        // Both structures are reset so a shorter later response cannot leave stale tabs; without
        // the null fill getCount would still count old keys whose lists were just cleared.
        map.clear();
        Arrays.fill(keys, null);
        int tabCount = 0;
        for (ChannelSchedModel item : channelSchedules) {
            // For example, three items whose formatted days are A, A, B give map A to the first
            // two and B to the third, keys A, B then nulls, and two tabs. An eighth distinct day
            // is still grouped in map but gets no tab.
            String key = DateUtil.convertDateToString(item.getSchedule(), "MMMM dd");
            if (map.containsKey(key)) {
                map.get(key).add(item);
            } else {
                map.put(key, new ArrayList<>());
                map.get(key).add(item);
                if(tabCount < keys.length){
                    keys[tabCount] = key;
                    tabCount++;
                }
            }
        }
    }
}
