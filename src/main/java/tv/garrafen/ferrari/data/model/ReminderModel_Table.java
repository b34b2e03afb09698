/*
 * Maps ReminderModel to the SQLite table `ReminderModel` for DBFlow. Static Property objects name
 * each column for typed queries, and the overridden methods supply the SQL text and bind model
 * fields into it. The bind methods place values by position, so their order must match the column
 * lists in the creation, insert and update queries exactly. Rows are keyed on reminderId alone:
 * exists, update and delete all find a row through that one column, and loadFromCursor reads a row
 * back into a blank instance from newInstance.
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

public final class ReminderModel_Table extends ModelAdapter<ReminderModel> {
    /**
     * Column handles used to build typed conditions such as reminderId.eq(...). Each name must
     * equal the column name used in the SQL strings below.
     */
    public final static Property<Integer> channelId =
            new Property<>(ReminderModel.class, "channelId");
    public final static Property<Integer> epgid =
            new Property<>(ReminderModel.class, "epgid");
    public final static Property<String> userId =
            new Property<>(ReminderModel.class, "userId");
    public final static Property<String> starttime =
            new Property<>(ReminderModel.class, "starttime");
    public final static Property<String> schedule =
            new Property<>(ReminderModel.class, "schedule");
    public final static Property<String> programTitle =
            new Property<>(ReminderModel.class, "programTitle");
    public final static Property<String> channelName =
            new Property<>(ReminderModel.class, "channelName");
    /**
     * Primary Key
     */
    public final static Property<Integer> reminderId =
            new Property<>(ReminderModel.class, "reminderId");
    /**
     * Lists the columns in the same order as the insert statement's column list.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = {channelId, epgid, userId, starttime,
            schedule, programTitle, channelName, reminderId};

    public ReminderModel_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public Class<ReminderModel> getModelClass() {
        return ReminderModel.class;
    }

    /**
     * Adds backtick quotes when the name lacks them, so "epgid" and "`epgid`" both match. Any
     * other name throws IllegalArgumentException.
     */
    @Override
    public Property getProperty(String columnName) {
        columnName =
                QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`channelId`":
                return channelId;
            case "`epgid`":
                return epgid;
            case "`userId`":
                return userId;
            case "`starttime`":
                return starttime;
            case "`schedule`":
                return schedule;
            case "`programTitle`":
                return programTitle;
            case "`channelName`":
                return channelName;
            case "`reminderId`":
                return reminderId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are " +
                      "calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public String getTableName() {
        return "`ReminderModel`";
    }

    @Override
    public void bindToInsertValues(ContentValues contentValues, ReminderModel reminderModel) {
        contentValues.put("`channelId`", reminderModel.getChannelId());
        contentValues.put("`epgid`", reminderModel.getEpgid());
        contentValues.put("`userId`", reminderModel.getUserId());
        contentValues.put("`starttime`", reminderModel.getStarttime() != null ? reminderModel.getStarttime() : null);
        contentValues.put("`schedule`", reminderModel.getSchedule() != null ? reminderModel.getSchedule() : null);
        contentValues.put("`programTitle`", reminderModel.getProgramTitle() != null ? reminderModel.getProgramTitle() : null);
        contentValues.put("`channelName`", reminderModel.getChannelName() != null ? reminderModel.getChannelName() : null);
        contentValues.put("`reminderId`", reminderModel.getReminderId());
    }

    @Override
    public void bindToInsertStatement(DatabaseStatement databaseStatement, ReminderModel reminderModel, int start) {
        databaseStatement.bindLong(start + 1, reminderModel.getChannelId());
        databaseStatement.bindLong(start + 2, reminderModel.getEpgid());
        databaseStatement.bindStringOrNull(start + 3, reminderModel.getUserId());
        databaseStatement.bindStringOrNull(start + 4, reminderModel.getStarttime());
        databaseStatement.bindStringOrNull(start + 5, reminderModel.getSchedule());
        databaseStatement.bindStringOrNull(start + 6, reminderModel.getProgramTitle());
        databaseStatement.bindStringOrNull(start + 7, reminderModel.getChannelName());
        databaseStatement.bindLong(start + 8, reminderModel.getReminderId());
    }

    @Override
    public void bindToUpdateStatement(DatabaseStatement databaseStatement, ReminderModel reminderModel) {
        databaseStatement.bindLong(1, reminderModel.getChannelId());
        databaseStatement.bindLong(2, reminderModel.getEpgid());
        databaseStatement.bindStringOrNull(3, reminderModel.getUserId());
        databaseStatement.bindStringOrNull(4,reminderModel.getStarttime());
        databaseStatement.bindStringOrNull(5,reminderModel.getSchedule());
        databaseStatement.bindStringOrNull(6,reminderModel.getProgramTitle());
        databaseStatement.bindStringOrNull(7,reminderModel.getChannelName());
        databaseStatement.bindLong(8, reminderModel.getReminderId());
        databaseStatement.bindLong(9, reminderModel.getReminderId());
    }

    @Override
    public void bindToDeleteStatement(DatabaseStatement databaseStatement, ReminderModel reminderModel) {
        // Fills the single placeholder of getDeleteStatementQuery with the key.
        databaseStatement.bindLong(1, reminderModel.getReminderId());
    }

    @Override
    public void loadFromCursor(FlowCursor flowCursor, ReminderModel reminderModel) {
        reminderModel.setChannelId(flowCursor.getIntOrDefault("channelId"));
        reminderModel.setEpgid(flowCursor.getIntOrDefault("epgid"));
        reminderModel.setUserId(flowCursor.getStringOrDefault("userId"));
        reminderModel.setStarttime(flowCursor.getStringOrDefault("starttime"));
        reminderModel.setSchedule(flowCursor.getStringOrDefault("schedule"));
        reminderModel.setProgramTitle(flowCursor.getStringOrDefault("programTitle"));
        reminderModel.setChannelName(flowCursor.getStringOrDefault("channelName"));
        reminderModel.setReminderId(flowCursor.getIntOrDefault("reminderId"));
    }

    @Override
    public boolean exists(ReminderModel reminderModel, DatabaseWrapper databaseWrapper) {
        return SQLite.selectCountOf()
                .from(ReminderModel.class).where(getPrimaryConditionClause(reminderModel))
                .hasData(databaseWrapper);
    }

    @Override
    public OperatorGroup getPrimaryConditionClause(ReminderModel reminderModel) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(reminderId.eq(reminderModel.getReminderId()));
        return clause;
    }

    @Override
    public String getCreationQuery() {
        // IF NOT EXISTS lets the statement run on every database open without failing once the
        // table is there.
        return "CREATE TABLE IF NOT EXISTS `ReminderModel`(`channelId` INTEGER, `epgid` INTEGER, `userId` TEXT, `starttime` TEXT, `schedule` TEXT, `programTitle` TEXT, `channelName` TEXT, `reminderId` INTEGER, PRIMARY KEY(`reminderId`))";
    }

    @Override
    public String getCompiledStatementQuery() {
        return "INSERT INTO `ReminderModel`(`channelId`,`epgid`,`userId`,`starttime`,`schedule`,`programTitle`,`channelName`,`reminderId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public ReminderModel newInstance() {
        // Blank model for loadFromCursor to fill.
        return new ReminderModel();
    }

    @Override
    public String getUpdateStatementQuery() {
        return "UPDATE `ReminderModel` SET `channelId`=?,`epgid`=?,`userId`=?,`starttime`=?,`schedule`=?,`programTitle`=?,`channelName`=?,`reminderId`=? WHERE `reminderId`=?";
    }

    @Override
    public String getDeleteStatementQuery() {
        return "DELETE FROM `ReminderModel` WHERE `reminderId`=?";
    }
}
