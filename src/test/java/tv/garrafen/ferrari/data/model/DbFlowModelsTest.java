package tv.garrafen.ferrari.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Models saved through their real DBFlow adapters (the application opens the database), read back with the
 * app's own where clauses, updated and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class DbFlowModelsTest {

    @Test
    public void saveQueryUpdateDelete() {
        ChannelModel news = channel(1, "GTV News", true);
        ChannelModel kids = channel(2, "Kids Planet", false);
        news.save();
        kids.save();
        assertEquals(List.of("GTV News"), favouriteTitles());

        kids.setIsFavorite(true);
        kids.update();
        assertEquals(List.of("GTV News", "Kids Planet"), favouriteTitles());
        news.delete();
        assertEquals(List.of("Kids Planet"), favouriteTitles());

        // A model that was missing from the first commit, through its static lookup; saving the same key replaces it.
        ImageUrlModel image = new ImageUrlModel();
        image.setKey("imageUrl");
        image.setValue("http://a/");
        image.save();
        image.setValue("http://b/");
        image.save();
        assertEquals("http://b/", ImageUrlModel.getImageByKey("imageUrl").getValue());
        assertEquals(1, SQLite.select().from(ImageUrlModel.class).queryList().size());
        assertNull(ImageUrlModel.getImageByKey("thumbUrl"));
    }

    /** TvListPresenter's favourites query. */
    private static List<String> favouriteTitles() {
        return SQLite.select().from(ChannelModel.class).where(ChannelModel_Table.isfavorite.eq(true)).queryList()
                .stream().map(ChannelModel::getTitle).sorted().collect(java.util.stream.Collectors.toList());
    }

    private static ChannelModel channel(int id, String title, boolean favourite) {
        ChannelModel channel = new ChannelModel();
        channel.setChannelid(id);
        channel.setTitle(title);
        channel.setIsFavorite(favourite);
        return channel;
    }
}
