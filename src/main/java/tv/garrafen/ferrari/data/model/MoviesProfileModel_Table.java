/*
 * Keeps a set of integer ids in the SQLite table `MoviesProfileModel` through DBFlow's
 * ModelAdapter. The table's only column, `id`, is also its primary key. The bind methods fill the
 * placeholders of the SQL strings at the end, loadFromCursor copies the id back into a model, and
 * exists checks whether the id is already stored. Because the key is the whole row, insert, delete
 * and exists are the operations that change or reveal state. An update only writes the same id
 * back.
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

public final class MoviesProfileModel_Table extends ModelAdapter<MoviesProfileModel> {
  /**
   * Typed reference to the only column, for queries such as MoviesProfileModel_Table.id.eq(7).
   */
  public static final Property<Integer> id = new Property<Integer>(MoviesProfileModel.class, "id");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id};

  public MoviesProfileModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<MoviesProfileModel> getModelClass() {
    return MoviesProfileModel.class;
  }

  @Override
  public final MoviesProfileModel newInstance() {
    return new MoviesProfileModel();
  }

  @Override
  public final Property getProperty(String name) {
    // Bare and backticked names both reduce to "`id`" after quoting.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      default: {
        // Any name other than id is rejected with an exception.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, MoviesProfileModel model) {
    // The id is the only value stored for a row.
    values.put("`id`", model.getId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MoviesProfileModel model,
      int start) {
    // With start 0 the id binds to position 1. A larger start shifts it past placeholders bound
    // earlier.
    statement.bindLong(1 + start, model.getId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, MoviesProfileModel model) {
    // Position 1 fills SET `id`=? and position 2 fills WHERE `id`=?. The same value is bound to
    // both, so the row keeps its id.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, MoviesProfileModel model) {
    // Binds the id to the single placeholder of the DELETE statement.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, MoviesProfileModel model) {
    // When the column is missing or NULL, the model gets a default int instead of an exception.
    model.setId(cursor.getIntOrDefault("id"));
  }

  @Override
  public final boolean exists(MoviesProfileModel model, DatabaseWrapper wrapper) {
    // Counts rows whose id equals the model's id and reports whether any exist.
    return SQLite.selectCountOf()
    .from(MoviesProfileModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(MoviesProfileModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `MoviesProfileModel`(`id`) VALUES (?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets creation run again without error. The primary key rejects a second insert
    // of the same id.
    return "CREATE TABLE IF NOT EXISTS `MoviesProfileModel`(`id` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `MoviesProfileModel` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`MoviesProfileModel`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Matches the two positions bound in bindToUpdateStatement.
    return "UPDATE `MoviesProfileModel` SET `id`=? WHERE `id`=?";
  }
}
