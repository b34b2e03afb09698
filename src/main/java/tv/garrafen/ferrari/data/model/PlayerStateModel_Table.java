/*
 * Maps PlayerStateModel to the PlayerStateModel table for DBFlow. Static Property objects name the
 * columns for queries, the bind methods copy getters into insert, update and delete statements,
 * and loadFromCursor copies a result row back through the setters. The column order in the SQL
 * strings is the order the bind methods use for their ? indexes, so adding or moving a column
 * means changing all of them together. Booleans are stored as INTEGER 1 or 0, and id alone is the
 * primary key used by the delete, the update WHERE and exists.
 */
package tv.garrafen.ferrari.data.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class PlayerStateModel_Table
                   extends ModelAdapter<PlayerStateModel> {

    /**
     * Table Properties
     */
    public static final Property<Integer> id = new Property<Integer>(PlayerStateModel.class, "id");

    public static final Property<Boolean> isMute = new Property<Boolean>(PlayerStateModel.class, "isMute");

    public static final Property<Integer> currentWindow = new Property<Integer>(PlayerStateModel.class, "currentWindow");

    public static final Property<Long> playbackPosition = new Property<Long>(PlayerStateModel.class, "playbackPosition");

    public static final Property<Boolean> isPlayWhenReady = new Property<Boolean>(PlayerStateModel.class, "isPlayWhenReady");

    public static final Property<Integer> viewMode = new Property<Integer>(PlayerStateModel.class, "viewMode");

    public static final Property<Boolean> isFromLandscape = new Property<Boolean>(PlayerStateModel.class, "isFromLandscape");

    public static final Property<Integer> brightness = new Property<Integer>(PlayerStateModel.class, "brightness");

    public static final Property<String> videoId = new Property<String>(PlayerStateModel.class, "videoId");

    public static final Property<String> currentUrl = new Property<String>(PlayerStateModel.class, "currentUrl");

    /**
     * Kept in the same order as the columns in the SQL strings below.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, isMute, currentWindow, playbackPosition, isPlayWhenReady, viewMode, isFromLandscape, brightness, videoId, currentUrl};

    @Override
    public final Class<PlayerStateModel> getModelClass() {
        return PlayerStateModel.class;
    }

    @Override
    public final String getTableName() {
        return "`PlayerStateModel`";
    }

    @Override
    @SuppressWarnings("unchecked")
    public final PlayerStateModel newInstance() {
        return new PlayerStateModel();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Property getProperty(String columnName) {
        // Quoting first lets both id and `id` match the backtick cases. Any other name, including
        // a column of another table, throws IllegalArgumentException.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`":
                return id;
            case "`isMute`":
                return isMute;
            case "`currentWindow`":
                return currentWindow;
            case "`playbackPosition`":
                return playbackPosition;
            case "`isPlayWhenReady`":
                return isPlayWhenReady;
            case "`viewMode`":
                return viewMode;
            case "`isFromLandscape`":
                return isFromLandscape;
            case "`brightness`":
                return brightness;
            case "`videoId`":
                return videoId;
            case "`currentUrl`":
                return currentUrl;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Constructor
     *
     * @param databaseDefinition The DB Holder from generated Database.
     */
    public PlayerStateModel_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, PlayerStateModel model) {
        // The keys carry backticks like the SQL strings, and each boolean becomes 1 or 0; for
        // example, isMute true puts 1.
        values.put("`id`", model.getId());
        values.put("`isMute`", model.isMute() ? 1:0);
        values.put("`currentWindow`", model.getCurrentWindow());
        values.put("`playbackPosition`", model.getPlaybackPosition());
        values.put("`isPlayWhenReady`", model.isPlayWhenReady() ? 1:0);
        values.put("`viewMode`", model.getViewMode());
        values.put("`isFromLandscape`", model.isFromLandscape() ? 1:0);
        values.put("`brightness`", model.getBrightness());
        // A null videoId or currentUrl is put as null, so the column is written as SQL NULL.
        values.put("`videoId`", model.getVideoId() != null ? model.getVideoId() : null);
        values.put("`currentUrl`", model.getCurrentUrl() != null ? model.getCurrentUrl() : null);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, PlayerStateModel model, int start) {
        // start shifts every index so the ten values can follow other parameters. With start 0
        // they fill ?1 to ?10 of getCompiledStatementQuery in column order.
        statement.bindLong(1 + start, (long) model.getId());
        statement.bindLong(2 + start, (long) (model.isMute() ? 1:0));
        statement.bindLong(3 + start, (long) model.getCurrentWindow());
        statement.bindLong(4 + start, model.getPlaybackPosition());
        statement.bindLong(5 + start, (long) (model.isPlayWhenReady() ? 1:0));
        statement.bindLong(6 + start, (long) model.getViewMode());
        statement.bindLong(7 + start, (long) (model.isFromLandscape() ? 1 : 0));
        statement.bindLong(8 + start, (long) model.getBrightness());
        statement.bindStringOrNull(9 + start, model.getVideoId());
        statement.bindStringOrNull(10 + start, model.getCurrentUrl());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, PlayerStateModel model) {
        // Indexes 1 to 10 fill the SET list of getUpdateStatementQuery in column order. Index 11
        // fills the WHERE id, so the row is found by the same id it is rewritten with.
        statement.bindLong(1, (long) model.getId());
        statement.bindLong(2, (long) (model.isMute() ? 1:0));
        statement.bindLong(3, (long) model.getCurrentWindow());
        statement.bindLong(4, model.getPlaybackPosition());
        statement.bindLong(5, (long) (model.isPlayWhenReady() ? 1:0));
        statement.bindLong(6, (long) model.getViewMode());
        statement.bindLong(7, (long) (model.isFromLandscape() ? 1 : 0));
        statement.bindLong(8, (long) model.getBrightness());
        statement.bindStringOrNull(9, model.getVideoId());
        statement.bindStringOrNull(10, model.getCurrentUrl());
        statement.bindLong(11, (long) model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, PlayerStateModel model) {
        // Fills the single ? of getDeleteStatementQuery with the row's id.
        statement.bindLong(1, (long) model.getId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, PlayerStateModel model) {
        // setId discards the value, so the model keeps id 0 whatever the row holds.
        model.setId(cursor.getIntOrDefault("id"));
        // getColumnIndex gives -1 when the cursor lacks the column. Both that case and an SQL NULL
        // load as false instead of reading the cell.
        final int mute_index = cursor.getColumnIndex("isMute");
        if(mute_index != -1 && !cursor.isNull(mute_index)) {
            model.setMute(cursor.getBoolean(mute_index));
        } else {
            model.setMute(false);
        }
        // The one-argument OrDefault reads give 0 for ints and longs and null for strings when the
        // column is absent or NULL.
        model.setCurrentWindow(cursor.getIntOrDefault("currentWindow"));
        model.setPlaybackPosition(cursor.getLongOrDefault("playbackPosition"));
        final int playWhenReady_index = cursor.getColumnIndex("isPlayWhenReady");
        if(playWhenReady_index != -1 && !cursor.isNull(playWhenReady_index)) {
            model.setPlayWhenReady(cursor.getBoolean(playWhenReady_index));
        } else {
            model.setPlayWhenReady(false);
        }
        // Goes through setViewMode, so a stored value other than 0 or 1 is ignored and the model
        // keeps 0.
        model.setViewMode(cursor.getIntOrDefault("viewMode"));
        final int fromLandscape_index = cursor.getColumnIndex("isFromLandscape");
        if(fromLandscape_index != -1 && !cursor.isNull(fromLandscape_index)) {
            model.setFromLandscape(cursor.getBoolean(fromLandscape_index));
        } else {
            model.setFromLandscape(false);
        }
        model.setBrightness(cursor.getIntOrDefault("brightness"));
        model.setVideoId(cursor.getStringOrDefault("videoId"));
        model.setCurrentUrl(cursor.getStringOrDefault("currentUrl"));
    }

    @Override
    public final boolean exists(PlayerStateModel model, DatabaseWrapper wrapper) {
        // Counts rows whose id equals the model's id; any count above zero means the row exists.
        return SQLite.selectCountOf()
        .from(PlayerStateModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(PlayerStateModel model) {
        OperatorGroup clause = OperatorGroup.clause();
            // id is the only key column, so the clause is a single id equality.
            clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Parameters follow ALL_COLUMN_PROPERTIES order, matching bindToInsertStatement and
        // bindToInsertValues.
        return "INSERT INTO `PlayerStateModel`(`id`,`isMute`,`currentWindow`,`playbackPosition`,`isPlayWhenReady`,`viewMode`,`isFromLandscape`,`brightness`,`videoId`,`currentUrl`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes this a no-op when the table is already there, so an existing table
        // is not altered to match a changed column list.
        return "CREATE TABLE IF NOT EXISTS `PlayerStateModel`(`id` INTEGER, `isMute` INTEGER, `currentWindow` INTEGER, `playbackPosition` INTEGER, `isPlayWhenReady` INTEGER, `viewMode` INTEGER, `isFromLandscape` INTEGER, `brightness` INTEGER, `videoId` TEXT, `currentUrl` TEXT, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Rewrites every column, id included, for the row matched by the eleventh parameter.
        return "UPDATE `PlayerStateModel` SET `id`=?,`isMute`=?,`currentWindow`=?,`playbackPosition`=?,`isPlayWhenReady`=?,`viewMode`=?,`isFromLandscape`=?,`brightness`=?,`videoId`=?,`currentUrl`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Removes the row whose id matches the bound parameter.
        return "DELETE FROM `PlayerStateModel` WHERE `id`=?";
    }
}
