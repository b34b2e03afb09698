/*
 * Keeps integer ids in the SQLite table `NotificationModel` through DBFlow's ModelAdapter. The
 * table's only column, `id`, is also its primary key. The bind methods fill the `?` placeholders
 * of the SQL strings at the end, in the same order. loadFromCursor copies a stored id into a
 * model, and exists reports whether an id is already present. Since the id is the whole row,
 * saving and deleting are what change the table. An update binds the same id twice and writes it
 * back unchanged.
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

public final class NotificationModel_Table extends ModelAdapter<NotificationModel> {
  /**
   * Typed column reference used to build conditions such as NotificationModel_Table.id.eq(3).
   */
  public static final Property<Integer> id = new Property<Integer>(NotificationModel.class, "id");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id};

  public NotificationModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<NotificationModel> getModelClass() {
    return NotificationModel.class;
  }

  @Override
  public final NotificationModel newInstance() {
    return new NotificationModel();
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting first lets callers pass "id" or "`id`" and reach the same case.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      default: {
        // Any other name is rejected with an exception.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, NotificationModel model) {
    // The ContentValues key uses the backticked column name, as the SQL does.
    values.put("`id`", model.getId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, NotificationModel model,
      int start) {
    // start offsets the position. With start 0 the id binds to 1.
    statement.bindLong(1 + start, model.getId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, NotificationModel model) {
    // The first binding fills SET and the second fills WHERE. Both carry the same id.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, NotificationModel model) {
    // Binds the id to the single placeholder of the DELETE statement.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, NotificationModel model) {
    // A missing or NULL column yields a default int instead of throwing.
    model.setId(cursor.getIntOrDefault("id"));
  }

  @Override
  public final boolean exists(NotificationModel model, DatabaseWrapper wrapper) {
    // True when a COUNT over rows with this id finds a match.
    return SQLite.selectCountOf()
    .from(NotificationModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(NotificationModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `NotificationModel`(`id`) VALUES (?)";
  }

  @Override
  public final String getCreationQuery() {
    // The primary key makes a duplicate id insert violate the constraint. IF NOT EXISTS tolerates
    // running creation again.
    return "CREATE TABLE IF NOT EXISTS `NotificationModel`(`id` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `NotificationModel` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`NotificationModel`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Uses two placeholders, which must match the two positions bound in bindToUpdateStatement.
    return "UPDATE `NotificationModel` SET `id`=? WHERE `id`=?";
  }
}
