/*
 * Maps SeriesEpisodesModel for DBFlow to a SQLite table whose one integer column, id, is the
 * primary key. The static id Property serves typed conditions. The overrides return fixed SQL
 * strings and bind the model's id into their placeholders by position. Every write, delete and
 * existence check finds the row by that id, and loadFromCursor copies the stored id into an
 * instance from newInstance.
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

public final class SeriesEpisodesModel_Table extends ModelAdapter<SeriesEpisodesModel> {
    /**
     * Primary Key
     */
    public final static Property<Integer> id =
            new Property<>(SeriesEpisodesModel.class, "id");
    /**
     * Single-entry column list; its order matches the insert statement.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = {id};

    public SeriesEpisodesModel_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public Class<SeriesEpisodesModel> getModelClass() {
        return SeriesEpisodesModel.class;
    }

    /**
     * Backtick-quotes the name before matching, so quoted and unquoted "id" both work. Any other
     * name throws IllegalArgumentException.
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
        return "`SeriesEpisodesModel`";
    }

    @Override
    public void bindToInsertValues(ContentValues contentValues, SeriesEpisodesModel seriesEpisodesModel) {
        contentValues.put("`id`", seriesEpisodesModel.getId());
    }

    @Override
    public void bindToInsertStatement(DatabaseStatement databaseStatement, SeriesEpisodesModel seriesEpisodesModel, int start) {
        databaseStatement.bindLong(start + 1, seriesEpisodesModel.getId());
    }

    @Override
    public void bindToUpdateStatement(DatabaseStatement databaseStatement, SeriesEpisodesModel seriesEpisodesModel) {
        databaseStatement.bindLong(1, seriesEpisodesModel.getId());
        databaseStatement.bindLong(2, seriesEpisodesModel.getId());
    }

    @Override
    public void bindToDeleteStatement(DatabaseStatement databaseStatement, SeriesEpisodesModel seriesEpisodesModel) {
        databaseStatement.bindLong(1, seriesEpisodesModel.getId());
    }

    @Override
    public void loadFromCursor(FlowCursor flowCursor, SeriesEpisodesModel seriesEpisodesModel) {
        seriesEpisodesModel.setId(flowCursor.getIntOrDefault("id"));
    }

    @Override
    public boolean exists(SeriesEpisodesModel seriesEpisodesModel, DatabaseWrapper databaseWrapper) {
        return SQLite.selectCountOf()
                .from(SeriesEpisodesModel.class).where(getPrimaryConditionClause(seriesEpisodesModel))
                .hasData(databaseWrapper);
    }

    @Override
    public OperatorGroup getPrimaryConditionClause(SeriesEpisodesModel seriesEpisodesModel) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(seriesEpisodesModel.getId()));
        return clause;
    }

    @Override
    public String getCreationQuery() {
        // IF NOT EXISTS makes the statement harmless when the table is already there.
        return "CREATE TABLE IF NOT EXISTS `SeriesEpisodesModel`(`id` INTEGER, PRIMARY KEY(`id`))";
    }

    @Override
    public String getCompiledStatementQuery() {
        return "INSERT INTO `SeriesEpisodesModel`(`id`) VALUES (?)";
    }

    @Override
    public SeriesEpisodesModel newInstance() {
        return new SeriesEpisodesModel();
    }

    @Override
    public String getUpdateStatementQuery() {
        return "UPDATE `SeriesEpisodesModel` SET `id`=? WHERE `id`=?";
    }

    @Override
    public String getDeleteStatementQuery() {
        return "DELETE FROM `SeriesEpisodesModel` WHERE `id`=?";
    }
}
