/*
 * Maps SeriesEpisodeTabModel for DBFlow to a SQLite table with a single integer column, id, which
 * is also the primary key. The static id Property is used for typed conditions. Each overridden
 * method either returns fixed SQL or binds the model's id into that SQL by position. Insert,
 * update, delete and exists all reach the row through this same id, and loadFromCursor fills a
 * blank instance from newInstance with the stored value.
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

public final class SeriesEpisodeTabModel_Table extends ModelAdapter<SeriesEpisodeTabModel> {
    /**
     * Primary Key
     */
    public final static Property<Integer> id =
            new Property<>(SeriesEpisodeTabModel.class, "id");
    /**
     * The only column, listed for callers that iterate all columns.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = {id};

    public SeriesEpisodeTabModel_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public Class<SeriesEpisodeTabModel> getModelClass() {
        return SeriesEpisodeTabModel.class;
    }

    /**
     * Adds backtick quotes first, so "id" and "`id`" both resolve to the id property. Any other
     * column name throws IllegalArgumentException.
     */
    @Override
    public Property getProperty(String columnName) {
        columnName =
                QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`":
                return id;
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
        return "`SeriesEpisodeTabModel`";
    }

    @Override
    public void bindToInsertValues(ContentValues contentValues, SeriesEpisodeTabModel seriesEpisodeTabModel) {
        contentValues.put("`id`", seriesEpisodeTabModel.getId());
    }

    @Override
    public void bindToInsertStatement(DatabaseStatement databaseStatement, SeriesEpisodeTabModel seriesEpisodeTabModel, int start) {
        databaseStatement.bindLong(start + 1, seriesEpisodeTabModel.getId());
    }

    @Override
    public void bindToUpdateStatement(DatabaseStatement databaseStatement, SeriesEpisodeTabModel seriesEpisodeTabModel) {
        databaseStatement.bindLong(1, seriesEpisodeTabModel.getId());
        databaseStatement.bindLong(2, seriesEpisodeTabModel.getId());
    }

    @Override
    public void bindToDeleteStatement(DatabaseStatement databaseStatement, SeriesEpisodeTabModel seriesEpisodeTabModel) {
        databaseStatement.bindLong(1, seriesEpisodeTabModel.getId());
    }

    @Override
    public void loadFromCursor(FlowCursor flowCursor, SeriesEpisodeTabModel seriesEpisodeTabModel) {
        // Reads the id column by name into the blank model produced by newInstance.
        seriesEpisodeTabModel.setId(flowCursor.getIntOrDefault("id"));
    }

    @Override
    public boolean exists(SeriesEpisodeTabModel seriesEpisodeTabModel, DatabaseWrapper databaseWrapper) {
        return SQLite.selectCountOf()
                .from(SeriesEpisodeTabModel.class).where(getPrimaryConditionClause(seriesEpisodeTabModel))
                .hasData(databaseWrapper);
    }

    @Override
    public OperatorGroup getPrimaryConditionClause(SeriesEpisodeTabModel seriesEpisodeTabModel) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(seriesEpisodeTabModel.getId()));
        return clause;
    }

    @Override
    public String getCreationQuery() {
        // IF NOT EXISTS keeps creation on each database open from failing once the table exists.
        return "CREATE TABLE IF NOT EXISTS `SeriesEpisodeTabModel`(`id` INTEGER, PRIMARY KEY(`id`))";
    }

    @Override
    public String getCompiledStatementQuery() {
        return "INSERT INTO `SeriesEpisodeTabModel`(`id`) VALUES (?)";
    }

    @Override
    public SeriesEpisodeTabModel newInstance() {
        return new SeriesEpisodeTabModel();
    }

    @Override
    public String getUpdateStatementQuery() {
        // The SET and WHERE placeholders are positions 1 and 2, which bindToUpdateStatement fills.
        return "UPDATE `SeriesEpisodeTabModel` SET `id`=? WHERE `id`=?";
    }

    @Override
    public String getDeleteStatementQuery() {
        return "DELETE FROM `SeriesEpisodeTabModel` WHERE `id`=?";
    }
}
