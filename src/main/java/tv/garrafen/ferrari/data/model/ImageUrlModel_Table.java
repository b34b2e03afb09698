/*
 * Stores key/value string pairs in the SQLite table `ImageUrlModel` through DBFlow's ModelAdapter,
 * with the text column `key` as primary key. The bind methods fill the placeholders of the SQL
 * strings at the end in column order. loadFromCursor reads the two columns back by name. Every
 * write and lookup binds through bindStringOrNull, so a null key or value becomes SQL NULL. A null
 * key can then never satisfy `key`=?, which means update, delete and exists find no row for it.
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

public final class ImageUrlModel_Table extends ModelAdapter<ImageUrlModel> {
  /**
   * Both columns are Strings. The names are quoted in backticks everywhere so that they are read
   * as identifiers.
   */
  public static final Property<String> key = new Property<String>(ImageUrlModel.class, "key");

  public static final Property<String> value = new Property<String>(ImageUrlModel.class, "value");

  /**
   * The order key, value matches the column order of the INSERT and UPDATE statements.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{key,value};

  public ImageUrlModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ImageUrlModel> getModelClass() {
    return ImageUrlModel.class;
  }

  @Override
  public final ImageUrlModel newInstance() {
    return new ImageUrlModel();
  }

  @Override
  public final Property getProperty(String name) {
    // Accepts the name either bare or already backticked. Quoting makes both forms match the
    // cases.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`key`": {
        return key;
      }
      case "`value`": {
        return value;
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
  public final void bindToInsertValues(ContentValues values, ImageUrlModel model) {
    // A null getter result is stored as null in the ContentValues.
    values.put("`key`", model.getKey() != null ? model.getKey() : null);
    values.put("`value`", model.getValue() != null ? model.getValue() : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ImageUrlModel model,
      int start) {
    // start offsets the positions. With start 0, key binds to 1 and value to 2.
    statement.bindStringOrNull(1 + start, model.getKey());
    statement.bindStringOrNull(2 + start, model.getValue());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ImageUrlModel model) {
    // Positions 1 and 2 fill SET, and position 3 fills WHERE `key`=?. This matches the three
    // placeholders in getUpdateStatementQuery.
    statement.bindStringOrNull(1, model.getKey());
    statement.bindStringOrNull(2, model.getValue());
    statement.bindStringOrNull(3, model.getKey());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ImageUrlModel model) {
    // The row to delete is chosen by its key only.
    statement.bindStringOrNull(1, model.getKey());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ImageUrlModel model) {
    // Missing or NULL columns fall back to a default instead of throwing.
    model.setKey(cursor.getStringOrDefault("key"));
    model.setValue(cursor.getStringOrDefault("value"));
  }

  @Override
  public final boolean exists(ImageUrlModel model, DatabaseWrapper wrapper) {
    // True when a COUNT over rows with this key finds a match.
    return SQLite.selectCountOf()
    .from(ImageUrlModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ImageUrlModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The primary-key clause is a single equality on `key`. exists relies on it, and DBFlow's
    // update and delete paths may also use it.
    clause.and(key.eq(model.getKey()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ImageUrlModel`(`key`,`value`) VALUES (?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // A second insert with the same key violates the primary-key constraint.
    return "CREATE TABLE IF NOT EXISTS `ImageUrlModel`(`key` TEXT, `value` TEXT, PRIMARY KEY(`key`"
    + "))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ImageUrlModel` WHERE `key`=?";
  }

  @Override
  public final String getTableName() {
    return "`ImageUrlModel`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The key is rewritten with the same value that the WHERE clause matches on.
    return "UPDATE `ImageUrlModel` SET `key`=?,`value`=? WHERE `key`=?";
  }
}
