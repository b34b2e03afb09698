/*
 * Maps ChannelPageSchedModel objects, which carry a single integer id, to a SQLite table of the
 * same name for the DBFlow framework. The framework creates the table from getCreationQuery, fills
 * the placeholders of the insert, update and delete queries through the matching bind methods, and
 * rebuilds models from cursors with loadFromCursor. Because id is both the only column and the
 * primary key, each row holds nothing but a key, and existence checks and deletes find rows by
 * that key alone.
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

public final class ChannelPageSchedModel_Table extends ModelAdapter<ChannelPageSchedModel> {
  /**
   * Primary Key.
   */
  public static final Property<Integer> id = new Property<>(ChannelPageSchedModel.class, "id");

  /**
   * Holds the one column, matching the single placeholder of the insert query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id};

  public ChannelPageSchedModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ChannelPageSchedModel> getModelClass() {
    return ChannelPageSchedModel.class;
  }

  @Override
  public final ChannelPageSchedModel newInstance() {
    return new ChannelPageSchedModel();
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting first lets callers pass either id or `id`; any other name falls to the default
    // branch and throws IllegalArgumentException.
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
  public final void bindToInsertValues(ContentValues values, ChannelPageSchedModel model) {
    values.put("`id`", model.getId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ChannelPageSchedModel model,
      int start) {
    // start shifts the position so this value can follow placeholders the caller has already
    // bound; with start 0 the id fills the only placeholder of getCompiledStatementQuery.
    statement.bindLong(1 + start, model.getId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      ChannelPageSchedModel model) {
    // The update query names id twice, in SET and in WHERE, so the same value goes to both: the
    // row with this id is matched and its key is rewritten unchanged.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      ChannelPageSchedModel model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ChannelPageSchedModel model) {
    model.setId(cursor.getIntOrDefault("id"));
  }

  @Override
  public final boolean exists(ChannelPageSchedModel model, DatabaseWrapper wrapper) {
    // Runs a count query filtered by getPrimaryConditionClause, so a model counts as stored only
    // when a row with its id is present.
    return SQLite.selectCountOf()
        .from(ChannelPageSchedModel.class)
        .where(getPrimaryConditionClause(model))
        .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ChannelPageSchedModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ChannelPageSchedModel`(`id`) VALUES (?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS keeps a repeated creation call from failing when the table is already there.
    return "CREATE TABLE IF NOT EXISTS `ChannelPageSchedModel`(`id` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ChannelPageSchedModel` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`ChannelPageSchedModel`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ChannelPageSchedModel` SET `id`=? WHERE `id`=?";
  }
}
