/*
 * Maps ArticleModel objects to rows of a three-column SQLite table through DBFlow's ModelAdapter
 * contract, with `id` as the primary key. DBFlow calls the bind methods to fill the `?`
 * placeholders of the insert, update and delete SQL returned further down, so each bind method
 * must follow the column order of its matching query string. Reads go the other way through
 * loadFromCursor. Existence checks, updates and deletes all find a row by its id alone.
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

public final class ArticleModel_Table extends ModelAdapter<ArticleModel> {

    /**
     * Primary Key
     */
    public static final Property<Integer> id = new Property<>(ArticleModel.class, "id");

    public static final Property<String> title = new Property<>(ArticleModel.class, "title");

    public static final Property<String> body = new Property<>(ArticleModel.class, "body");

    /**
     * Kept in the same order as the columns in the creation and insert queries, so position-based
     * code sees id, title, body.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, title, body};

    public ArticleModel_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<ArticleModel> getModelClass() {
        return ArticleModel.class;
    }

    @Override
    public final String getTableName() {
        return "`ArticleModel`";
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets callers pass either id or `id`. The switch is case-sensitive, so a
        // name such as ID becomes `ID`, matches nothing and falls to the exception.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`title`": {
                return title;
            }
            case "`body`": {
                return body;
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
    public final void bindToInsertValues(ContentValues values, ArticleModel model) {
        // ContentValues keys use the same backticked names as the SQL strings, so the map can be
        // handed straight to an insert on this table.
        values.put("`id`", model.getId());
        values.put("`title`", model.getTitle() != null ? model.getTitle() : null);
        values.put("`body`", model.getBody() != null ? model.getBody() : null);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ArticleModel model, int start) {
        // Positions are shifted by start so these values can follow earlier parameters. With start
        // 0 they land on 1, 2 and 3, matching the column list in getCompiledStatementQuery.
        statement.bindLong(1 + start, model.getId());
        statement.bindStringOrNull(2 + start, model.getTitle());
        statement.bindStringOrNull(3 + start, model.getBody());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ArticleModel model) {
        // Parameters 1 to 3 fill the SET list of getUpdateStatementQuery and parameter 4 fills its
        // WHERE clause. The row is therefore found by the model's current id, and the same id is
        // written back.
        statement.bindLong(1, model.getId());
        statement.bindStringOrNull(2, model.getTitle());
        statement.bindStringOrNull(3, model.getBody());
        statement.bindLong(4, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, ArticleModel model) {
        statement.bindLong(1, model.getId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ArticleModel model) {
        // Columns are looked up by name, so the cursor's column order does not matter. When a
        // column is absent or null, the cursor's default is used instead.
        model.setId(cursor.getIntOrDefault("id"));
        model.setTitle(cursor.getStringOrDefault("title"));
        model.setBody(cursor.getStringOrDefault("body"));
    }

    @Override
    public final boolean exists(ArticleModel model, DatabaseWrapper wrapper) {
        // Counts the rows that match getPrimaryConditionClause, that is, `id` equal to the model's
        // id, and reports whether any exist.
        return SQLite.selectCountOf()
                .from(ArticleModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ArticleModel model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `ArticleModel`(`id`,`title`,`body`) VALUES (?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `ArticleModel`(`id` INTEGER, `title` TEXT, `body` TEXT, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `ArticleModel` SET `id`=?,`title`=?,`body`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ArticleModel` WHERE `id`=?";
    }

    @Override
    public final ArticleModel newInstance() {
        return new ArticleModel();
    }
}
