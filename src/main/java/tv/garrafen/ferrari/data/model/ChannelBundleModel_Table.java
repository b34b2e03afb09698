/*
 * Maps ChannelBundleModel objects to a one-column SQLite table through DBFlow's ModelAdapter,
 * where that column, `id`, is also the primary key. The bind methods fill the placeholders of the
 * insert, update and delete strings below. loadFromCursor reads the id back, and exists checks for
 * a row with the model's id through getPrimaryConditionClause.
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

public final class ChannelBundleModel_Table extends ModelAdapter<ChannelBundleModel> {

    /**
     * Primary Key
     */
    public static final Property<Integer> id = new Property<>(ChannelBundleModel.class, "id");

    /**
     * Holds the single column property, so any all-columns query covers only `id`.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id};

    public ChannelBundleModel_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<ChannelBundleModel> getModelClass() {
        return ChannelBundleModel.class;
    }

    @Override
    public final String getTableName() {
        return "`ChannelBundleModel`";
    }

    @Override
    public final Property getProperty(String columnName) {
        // Only id or `id` is accepted after quoting. Any other name throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ChannelBundleModel model) {
        values.put("`id`", model.getId());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ChannelBundleModel model, int start) {
        // start shifts the single parameter. With start 0 the id lands on placeholder 1 of
        // getCompiledStatementQuery.
        statement.bindLong(1 + start, model.getId());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ChannelBundleModel model) {
        // Both parameters take the model's id, one for SET and one for WHERE. For id 7 the
        // statement becomes SET `id`=7 WHERE `id`=7, so the row keeps its key.
        statement.bindLong(1, model.getId());
        statement.bindLong(2, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, ChannelBundleModel model) {
        statement.bindLong(1, model.getId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ChannelBundleModel model) {
        // getIntOrDefault falls back to the cursor's default when the column is missing or NULL.
        model.setId(cursor.getIntOrDefault("id"));
    }

    @Override
    public final boolean exists(ChannelBundleModel model, DatabaseWrapper wrapper) {
        // Counts the rows whose `id` equals the model's id and reports whether any exist.
        return SQLite.selectCountOf()
                .from(ChannelBundleModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ChannelBundleModel model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `ChannelBundleModel`(`id`) VALUES (?)";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `ChannelBundleModel`(`id` INTEGER, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The update can only rewrite `id`, the table's only column.
        return "UPDATE `ChannelBundleModel` SET `id`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ChannelBundleModel` WHERE `id`=?";
    }

    @Override
    public final ChannelBundleModel newInstance() {
        return new ChannelBundleModel();
    }
}
