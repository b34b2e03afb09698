/*
 * Lets DBFlow store ShowModel objects in a SQLite table whose single integer column, id, is the
 * primary key. Statement SQL, column properties and binders share one column order, and the base
 * ModelAdapter pairs each SQL string with its binder: insert with bindToInsertStatement, update
 * with bindToUpdateStatement, delete with bindToDeleteStatement. Reads go through loadFromCursor,
 * and existence checks and keyed lookups are built from getPrimaryConditionClause.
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

public final class ShowModel_Table extends ModelAdapter<ShowModel> {
  /**
   * Column handle used by the key clause and by callers building queries on this table.
   */
  public static final Property<Integer> id = new Property<Integer>(ShowModel.class, "id");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id};

  public ShowModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ShowModel> getModelClass() {
    return ShowModel.class;
  }

  @Override
  public final ShowModel newInstance() {
    return new ShowModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Names are quoted before the switch, so a bare "id" matches too; an unknown column throws
    // rather than returning null.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, ShowModel model) {
    contentValues.put("`id`", model.getId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ShowModel model, int start) {
    // Offset by start so this binding can sit after parameters bound earlier in the same
    // statement.
    statement.bindLong(1 + start, model.getId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, ShowModel model) {
    // The id is bound twice because the update SQL has two slots, SET `id`=? then WHERE `id`=?;
    // the row is found by its current id and keeps it.
    databaseStatement.bindLong(1, model.getId());
    databaseStatement.bindLong(2, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ShowModel model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ShowModel model) {
    // Missing or NULL values fall back to the cursor's default instead of failing.
    model.setId(cursor.getIntOrDefault("id"));
  }

  @Override
  public final boolean exists(ShowModel model, DatabaseWrapper wrapper) {
    // True only when a row with this model's id exists, found via the primary-key clause.
    return SQLite.selectCountOf()
    .from(ShowModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ShowModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // One "?" per column, filled by bindToInsertStatement in the same order.
    return "INSERT INTO `ShowModel`(`id`) VALUES (?)";
  }

  @Override
  public final String getCreationQuery() {
    // Safe to repeat since IF NOT EXISTS skips creation when the table is already present.
    return "CREATE TABLE IF NOT EXISTS `ShowModel`(`id` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ShowModel` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`ShowModel`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ShowModel` SET `id`=? WHERE `id`=?";
  }
}
