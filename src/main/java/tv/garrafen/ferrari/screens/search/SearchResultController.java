/*
 * Shows the search results for one query string as a grid of channels and a list of programs.
 * onViewBound creates the two adapters, reads the query from the arguments and, if the device is
 * online, asks the presenter for results. The presenter then calls back through the
 * SearchResultView methods here to toggle the loaders and fill the lists. Tapping a channel or a
 * program stores the chosen channel in preferences and returns to MainMvpActivity with a request
 * to show details. The query label reopens the search screen, and the close button finishes the
 * activity.
 */
package tv.garrafen.ferrari.screens.search;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.listeners.OnClickListener;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.activities.main.MainMvpActivity;
import tv.garrafen.ferrari.common.adapter.SearchResultChannelItemAdapter;
import tv.garrafen.ferrari.common.adapter.SearchResultProgramItemAdapter;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.data.model.ChannelModel_Table;
import tv.garrafen.ferrari.data.model.ChannelSchedModel;
import tv.garrafen.ferrari.screens.BaseMvpController;

public class SearchResultController extends BaseMvpController<SearchResultView, SearchPresenter> implements SearchResultView {
    @BindView(R.id.tv_search_string)
    TextView searchStringView;

    @BindView(R.id.rv_channel_search_result)
    RecyclerView channelResultList;

    @BindView(R.id.rv_programs_search_result)
    RecyclerView programResultList;

    @BindView(R.id.tv_channels_no_results)
    TextView channelNoResults;

    @BindView(R.id.tv_programs_no_results)
    TextView programNoResults;

    @BindView(R.id.pb_channels_progress_bar)
    ProgressBar channelProgressBar;

    @BindView(R.id.pb_programs_progress_bar)
    ProgressBar programProgressBar;

    /**
     * A Provider, so each createPresenter call gets a new presenter from the injector.
     */
    @Inject
    Provider<SearchPresenter> presenterProvider;

    @Inject
    AppPreferences appPreferences;

    @Inject
    ConnectivityManager connectivityManager;

    private FastItemAdapter<SearchResultChannelItemAdapter> fastChannelItemAdapter;

    private FastItemAdapter<SearchResultProgramItemAdapter> fastProgramItemAdapter;

    /**
     * Set from the arguments in onViewBound.
     */
    private String searchString;

    public SearchResultController(Bundle args) {
        super(args);
    }

    /**
     * The query travels in the arguments bundle under "search_string", which is the key
     * onViewBound reads back.
     */
    public static SearchResultController newInstance(String searchString) {
        Bundle bundle = new Bundle();
        bundle.putString("search_string", searchString);
        return new SearchResultController(bundle);
    }

    @Override
    protected View inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.controller_search_result, viewGroup, false);
    }

    @Override
    protected void onViewBound(View v) {
        // The adapters exist before the fetch so the result callbacks can fill them. Retrofit
        // delivers the reply on a later main-thread pass, after the lists below have their
        // adapters.
        fastChannelItemAdapter = new FastItemAdapter<>();
        fastProgramItemAdapter = new FastItemAdapter<>();

        // A missing argument gives an empty string, which the presenter cleans to empty, so it
        // sends no request.
        searchString = getArgs().getString("search_string", "");
        searchStringView.setText(searchString);

        if (isConnected()) {
            presenter.fetchSearchResults(searchString);
        } else {
            // When offline, no fetch runs and the loaders are never shown, so both sections stay
            // as the layout defines them.
            MDToast toast = MDToast.makeText(getApplicationContext(), "You are offline.", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR);
            toast.show();
        }

        // Channels are laid out three per row.
        channelResultList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        channelResultList.setAdapter(fastChannelItemAdapter);
        fastChannelItemAdapter.withOnClickListener(new OnClickListener<SearchResultChannelItemAdapter>() {
            @Override
            public boolean onClick(View v, IAdapter<SearchResultChannelItemAdapter> adapter, SearchResultChannelItemAdapter item, int position) {
                // The chosen channel is written to preferences before the activity starts; the
                // intent itself carries only the SHOW_DETAILS flag.
                appPreferences.currentChannel(item.getChannelModel());
                Intent intent = new Intent(getActivity(), MainMvpActivity.class);
                intent.putExtra("SHOW_DETAILS", true);
                // With CLEAR_TOP, an existing MainMvpActivity in the task has the activities above
                // it, this search included, closed, and it receives the intent.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return false;
            }
        });

        programResultList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        programResultList.setAdapter(fastProgramItemAdapter);
        fastProgramItemAdapter.withOnClickListener(new OnClickListener<SearchResultProgramItemAdapter>() {
            @Override
            public boolean onClick(View v, IAdapter<SearchResultProgramItemAdapter> adapter, SearchResultProgramItemAdapter item, int position) {
                // The program's channel id is looked up among the locally stored channels.
                // A channel that is not stored locally gives the error toast instead.
                ChannelModel cm = new Select().from(ChannelModel.class)
                        .where(ChannelModel_Table.channelid.eq(item.getChannelSchedModel().getChannelid())).querySingle();

                // The same hand-off as the channel grid, but it uses the stored channel row
                // because the schedule item carries only a channel id.
                if (cm != null) {
                    appPreferences.currentChannel(cm);
                    Intent intent = new Intent(getActivity(), MainMvpActivity.class);
                    intent.putExtra("SHOW_DETAILS", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    MDToast toast = MDToast.makeText(getApplicationContext(), "An error occurred", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR);
                    toast.show();
                }
                return false;
            }
        });
    }

    @Override
    protected void injectDependencies() {
        // Fills the @Inject fields from the application component; presenterProvider must be set
        // before createPresenter uses it.
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    public SearchPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    @OnClick(R.id.tv_search_string)
    public void backToSearch() {
        // The fade is used in both directions. Tagging with the simple class name lets the router
        // find this transaction by tag later.
        getRouter().pushController(RouterTransaction.with(new SearchController())
                .pushChangeHandler(new FadeChangeHandler())
                .popChangeHandler(new FadeChangeHandler())
                .tag(SearchController.class.getSimpleName()));
    }

    @Override
    public void onError(Throwable t) {
        MDToast toast = MDToast.makeText(getApplicationContext(), "An error occurred", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR);
        toast.show();

        // The presenter passes the failure's throwable here, and a null value is skipped so that
        // printing it cannot fail.
        if (t != null)
            t.printStackTrace();
    }

    @Override
    public void showChannelListLoading() {
        // While loading, both the list and the no-results label are hidden, leaving only the
        // progress bar.
        channelProgressBar.setVisibility(View.VISIBLE);
        channelNoResults.setVisibility(View.GONE);
        channelResultList.setVisibility(View.GONE);
    }

    @Override
    public void hideChannelListLoading() {
        channelProgressBar.setVisibility(View.GONE);
        // Makes the list visible again and leaves the no-results label as it was.
        channelResultList.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgramListLoading() {
        programProgressBar.setVisibility(View.VISIBLE);
        programNoResults.setVisibility(View.GONE);
        programResultList.setVisibility(View.GONE);
    }

    @Override
    public void hideProgramListLoading() {
        programProgressBar.setVisibility(View.GONE);
        programResultList.setVisibility(View.VISIBLE);
    }

    @Override
    public void showChannelResult(List<ChannelModel> channels) {
        // A non-empty result clears the adapter before adding, so new results replace old ones. An
        // empty result only hides the list and leaves the adapter's items in place.
        if (channels.size() > 0) {
            channelNoResults.setVisibility(View.GONE);
            channelResultList.setVisibility(View.VISIBLE);

            fastChannelItemAdapter.clear();
            for (ChannelModel channel : channels) {
                // Each item is given the presenter as well as its channel model.
                fastChannelItemAdapter.add(new SearchResultChannelItemAdapter(getApplicationContext(), channel, presenter));
            }
        } else {
            channelNoResults.setVisibility(View.VISIBLE);
            channelResultList.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgramResult(List<ChannelSchedModel> programs) {
        // Same handling as the channel list: clear and refill on results, otherwise show the
        // no-results label and hide the list.
        if (programs.size() > 0) {
            programNoResults.setVisibility(View.GONE);
            programResultList.setVisibility(View.VISIBLE);

            fastProgramItemAdapter.clear();
            for (ChannelSchedModel program : programs) {
                fastProgramItemAdapter.add(new SearchResultProgramItemAdapter(getApplicationContext(), program, presenter));
            }
        } else {
            programNoResults.setVisibility(View.VISIBLE);
            programResultList.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_close_button)
    public void closeSearch() {
        // Finishes the whole activity rather than popping only this controller.
        getActivity().finish();
    }

    private boolean isConnected() {
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        // No active network gives null, which counts as offline just like a network that is not
        // connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
