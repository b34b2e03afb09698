/*
 * Controller that shows one announcement. newInstance copies the title, message and image name
 * into the args bundle, so the screen is built from args alone. onViewBound writes both texts.
 * When an image name exists, it asks the presenter for a full URL and loads it into the poster
 * with Glide. createPresenter reads presenterProvider, which only injectDependencies sets, so
 * injection must run first. The AnnouncementsView callbacks for lists, viewing, loading and errors
 * are empty, because this screen only displays its args.
 */
package tv.garrafen.ferrari.screens.announcements;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.common.util.BundleBuilder;
import tv.garrafen.ferrari.data.model.AnnouncementModel;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

/**
 * One announcement: its title, message and image. The opening list marks it read.
 */
public class AnnouncementDetailsController extends BaseMvpController<AnnouncementsView, AnnouncementsPresenter>
        implements AnnouncementsView {
    /**
     * These bundle keys link newInstance to onViewBound; changing one side alone leaves that text
     * or image null.
     */
    private static final String KEY_TITLE = "announcement.title";
    private static final String KEY_MESSAGE = "announcement.message";
    private static final String KEY_IMAGE = "announcement.image";

    @Inject
    Provider<AnnouncementsPresenter> presenterProvider;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.iv_poster)
    ImageView ivPoster;

    /**
     * The announcement must be non-null. Its values are read once here, so later changes to the
     * model do not reach the screen.
     */
    public static AnnouncementDetailsController newInstance(AnnouncementModel announcement) {
        return new AnnouncementDetailsController(new BundleBuilder(new Bundle())
                .putString(KEY_TITLE, announcement.getTitle())
                .putString(KEY_MESSAGE, announcement.getMessage())
                .putString(KEY_IMAGE, announcement.getImage())
                .build());
    }

    /**
     * Takes the bundle built by newInstance; all displayed data comes from it.
     */
    public AnnouncementDetailsController(Bundle args) {
        super(args);
    }

    @Override
    public AnnouncementsPresenter createPresenter() {
        // Each call asks the provider, so the provider's scope decides whether a new presenter is
        // made.
        return presenterProvider.get();
    }

    @Override
    protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // attachToRoot is false; the caller adds the returned view to the container.
        return inflater.inflate(R.layout.controller_announcement_details, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        tvTitle.setText(getArgs().getString(KEY_TITLE));
        tvDesc.setText(getArgs().getString(KEY_MESSAGE));
        String image = getArgs().getString(KEY_IMAGE);
        // A null or empty image name, such as "", skips the request, and the poster keeps its
        // layout visibility.
        if (image != null && image.length() > 0) {
            presenter.getImageUrl("imageUrl", image, new ImageUrlListener() {
                @Override
                public void showImage(String imageUrl) {
                    // The URL may arrive after the controller has left its activity or its views
                    // were cleared. Both checks stop Glide from running against a missing activity
                    // or view.
                    if (getActivity() != null && ivPoster != null) {
                        // The poster is made visible only once a URL is available.
                        ivPoster.setVisibility(View.VISIBLE);
                        Glide.with(getActivity()).load(imageUrl).into(ivPoster);
                    }
                }

                @Override
                public void onImageError(Throwable e) {

                }
            });
        }
    }

    @OnClick(R.id.tvBack)
    public void back() {
        // Removes this screen from the router's stack, returning to the previous one.
        getRouter().popCurrentController();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onAnnouncementsFetched(List<AnnouncementModel> announcements) {

    }

    @Override
    public void onAnnouncementViewed() {

    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void showOfflineError() {

    }

    @Override
    public void hideOfflineError() {

    }
}
