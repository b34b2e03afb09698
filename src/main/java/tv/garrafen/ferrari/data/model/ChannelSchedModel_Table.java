/*
 * Lets DBFlow store ChannelSchedModel objects in a SQLite table whose only column, id, is also its
 * primary key. Each SQL text returned below has placeholders that the bind method of the same
 * purpose fills from the model, and loadFromCursor does the reverse when rows are read back. Every
 * lookup, whether existence check, delete or update, is keyed on id, so two models with the same
 * id refer to the same row.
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

public final class ChannelSchedModel_Table extends ModelAdapter<ChannelSchedModel> {
  /**
   * Primary Key.
   */
  public static final Property<Integer> id = new Property<>(ChannelSchedModel.class, "id");

  /**
   * Returned by getAllColumnProperties; its single entry lines up with the single column in the
   * insert and creation queries.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id};

  public ChannelSchedModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ChannelSchedModel> getModelClass() {
    return ChannelSchedModel.class;
  }

  @Override
  public final ChannelSchedModel newInstance() {
    return new ChannelSchedModel();
  }

  @Override
  public final Property getProperty(String name) {
    // Accepts a column name with or without backticks; only id is known here, and anything else
    // throws IllegalArgumentException.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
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
  public final void bindToInsertValues(ContentValues values, ChannelSchedModel model) {
    values.put("`id`", model.getId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ChannelSchedModel model,
      int start) {
    // Placeholder positions count from 1, so with start 0 the id binds to the first and only ? of
    // the insert query.
    statement.bindLong(1 + start, model.getId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ChannelSchedModel model) {
    // Position 1 is the SET value and position 2 the WHERE value; both take the model's id, so an
    // update can only ever target the row that already has that id.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ChannelSchedModel model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ChannelSchedModel model) {
    model.setId(cursor.getIntOrDefault("id"));
  }

  @Override
  public final boolean exists(ChannelSchedModel model, DatabaseWrapper wrapper) {
    // True only when the count of rows matching this id is nonzero.
    return SQLite.selectCountOf()
        .from(ChannelSchedModel.class)
        .where(getPrimaryConditionClause(model))
        .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ChannelSchedModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ChannelSchedModel`(`id`) VALUES (?)";
  }

  @Override
  public final String getCreationQuery() {
    // The id column is a plain INTEGER primary key without AUTOINCREMENT, so the id bound from the
    // model is the one that gets stored.
    return "CREATE TABLE IF NOT EXISTS `ChannelSchedModel`(`id` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ChannelSchedModel` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`ChannelSchedModel`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ChannelSchedModel` SET `id`=? WHERE `id`=?";
  }
}
