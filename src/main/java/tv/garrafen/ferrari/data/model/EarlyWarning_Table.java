/*
 * Connects EarlyWarning objects to a SQLite table for DBFlow, where primaryKey is an AUTOINCREMENT
 * key assigned by the database. Two insert forms exist: getInsertStatementQuery leaves the key
 * out, so the database picks it and updateAutoIncrement copies it back onto the model, while
 * getCompiledStatementQuery includes the key and is filled through bindToStatement. The insert
 * binders therefore skip the key, and the *ToStatement and *ToContentValues variants add it in
 * front. exists treats a key of zero or less as unsaved without querying.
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

public final class EarlyWarning_Table extends ModelAdapter<EarlyWarning> {
  /**
   * Primary Key.
   */
  public static final Property<Integer> primaryKey = new Property<>(EarlyWarning.class, "primaryKey");

  public static final Property<String> title = new Property<>(EarlyWarning.class, "title");

  public static final Property<String> description = new Property<>(EarlyWarning.class, "description");

  public static final Property<Integer> interval = new Property<>(EarlyWarning.class, "interval");

  public static final Property<Integer> duration = new Property<>(EarlyWarning.class, "duration");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{primaryKey, title, description, interval, duration};

  public EarlyWarning_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<EarlyWarning> getModelClass() {
    return EarlyWarning.class;
  }

  @Override
  public final EarlyWarning newInstance() {
    return new EarlyWarning();
  }

  @Override
  public final Property getProperty(String name) {
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`primaryKey`": {
        return primaryKey;
      }
      case "`title`": {
        return title;
      }
      case "`description`": {
        return description;
      }
      case "`interval`": {
        return interval;
      }
      case "`duration`": {
        return duration;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Receives the key the database generated on insert and stores it on the model; intValue narrows
   * it to the model's int field.
   */
  @Override
  public final void updateAutoIncrement(EarlyWarning model, Number id) {
    model.setPrimaryKey(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(EarlyWarning model) {
    return model.getPrimaryKey();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "primaryKey";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, EarlyWarning model) {
    // primaryKey is left out here so an insert from these values lets AUTOINCREMENT assign it.
    values.put("`title`", model.getTitle() != null ? model.getTitle() : null);
    values.put("`description`", model.getDescription() != null ? model.getDescription() : null);
    values.put("`interval`", model.getInterval());
    values.put("`duration`", model.getDuration());
  }

  /**
   * Puts the key first, then reuses bindToInsertValues for the other four columns, giving all
   * five.
   */
  @Override
  public final void bindToContentValues(ContentValues values, EarlyWarning model) {
    values.put("`primaryKey`", model.getPrimaryKey());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, EarlyWarning model,
      int start) {
    // Positions 1 to 4 plus start: with start 0 they fill the four placeholders of
    // getInsertStatementQuery; with start 1 they fill positions 2 to 5 of
    // getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.getTitle());
    statement.bindStringOrNull(2 + start, model.getDescription());
    statement.bindLong(3 + start, model.getInterval());
    statement.bindLong(4 + start, model.getDuration());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, EarlyWarning model) {
    // The key takes position 1, and start 1 pushes title, description, interval and duration to
    // positions 2 through 5, matching the five-column insert.
    statement.bindLong(1, model.getPrimaryKey());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, EarlyWarning model) {
    // Six placeholders: positions 1 to 5 are the SET values with the key first, position 6 is the
    // WHERE key, so the row keeps the same key.
    statement.bindLong(1, model.getPrimaryKey());
    statement.bindStringOrNull(2, model.getTitle());
    statement.bindStringOrNull(3, model.getDescription());
    statement.bindLong(4, model.getInterval());
    statement.bindLong(5, model.getDuration());
    statement.bindLong(6, model.getPrimaryKey());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, EarlyWarning model) {
    statement.bindLong(1, model.getPrimaryKey());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, EarlyWarning model) {
    model.setPrimaryKey(cursor.getIntOrDefault("primaryKey"));
    model.setTitle(cursor.getStringOrDefault("title"));
    model.setDescription(cursor.getStringOrDefault("description"));
    model.setInterval(cursor.getIntOrDefault("interval"));
    model.setDuration(cursor.getIntOrDefault("duration"));
  }

  @Override
  public final boolean exists(EarlyWarning model, DatabaseWrapper wrapper) {
    // The && short-circuits, so a model whose key is 0, as before its first insert, is reported
    // absent without touching the database.
    return model.getPrimaryKey() > 0 && SQLite.selectCountOf()
        .from(EarlyWarning.class)
        .where(getPrimaryConditionClause(model))
        .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(EarlyWarning model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(primaryKey.eq(model.getPrimaryKey()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `EarlyWarning`(`primaryKey`,`title`,`description`,`interval`,`duration`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT has SQLite pick a new key for each insert that leaves primaryKey out, and
    // never reuses keys of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `EarlyWarning`(`primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `description` TEXT, `interval` INTEGER, `duration` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `EarlyWarning` WHERE `primaryKey`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Four placeholders for the non-key columns; the generated key is read back afterwards through
    // updateAutoIncrement.
    return "INSERT INTO `EarlyWarning`(`title`,`description`,`interval`,`duration`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`EarlyWarning`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `EarlyWarning` SET `primaryKey`=?,`title`=?,`description`=?,`interval`=?,`duration`=? WHERE `primaryKey`=?";
  }
}
