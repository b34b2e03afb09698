/*
 * Persists SpielModel objects through DBFlow in a table of three text columns, spielno, title and
 * message, with spielno as the primary key. The model's public fields are read and written
 * directly. Every binder follows the column order spielno, title, message used in the insert and
 * update SQL, and the update and delete statements locate a row by spielno. Rows come back through
 * loadFromCursor, and exists checks for a stored row with the same spielno.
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

public final class SpielModel_Table extends ModelAdapter<SpielModel> {
  public static final Property<String> spielno = new Property<String>(SpielModel.class, "spielno");

  public static final Property<String> title = new Property<String>(SpielModel.class, "title");

  public static final Property<String> message = new Property<String>(SpielModel.class, "message");

  /**
   * Order must match the insert SQL and the insert binding, spielno first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{spielno, title, message};

  public SpielModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<SpielModel> getModelClass() {
    return SpielModel.class;
  }

  @Override
  public final SpielModel newInstance() {
    return new SpielModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Backtick-quoting first lets callers pass "title" or "`title`" alike; any name outside the
    // three columns throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`spielno`": {
        return spielno;
      }
      case "`title`": {
        return title;
      }
      case "`message`": {
        return message;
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
  public final void bindToInsertValues(ContentValues contentValues, SpielModel model) {
    // The conditional yields the field itself either way, so a null field is stored as a NULL
    // value for that column.
    contentValues.put("`spielno`", model.spielno != null ? model.spielno : null);
    contentValues.put("`title`", model.title != null ? model.title : null);
    contentValues.put("`message`", model.message != null ? model.message : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SpielModel model,
      int start) {
    // Slots 1 to 3 shifted by start follow the insert column order; bindStringOrNull binds SQL
    // NULL for a null field instead of throwing.
    statement.bindStringOrNull(1 + start, model.spielno);
    statement.bindStringOrNull(2 + start, model.title);
    statement.bindStringOrNull(3 + start, model.message);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, SpielModel model) {
    databaseStatement.bindStringOrNull(1, model.spielno);
    databaseStatement.bindStringOrNull(2, model.title);
    databaseStatement.bindStringOrNull(3, model.message);
    // Slot 4 is the WHERE spielno=? of the update SQL, so the row is located by the current
    // spielno, which slot 1 writes back unchanged; a model with spielno "A1" updates only the row
    // keyed "A1".
    databaseStatement.bindStringOrNull(4, model.spielno);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SpielModel model) {
    // The delete SQL has a single slot, the key.
    statement.bindStringOrNull(1, model.spielno);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SpielModel model) {
    // Each column falls back to the cursor's default when it is absent or NULL, so a partial
    // projection still fills the model.
    model.spielno = cursor.getStringOrDefault("spielno");
    model.title = cursor.getStringOrDefault("title");
    model.message = cursor.getStringOrDefault("message");
  }

  @Override
  public final boolean exists(SpielModel model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(SpielModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SpielModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only spielno takes part in identity; title and message do not affect exists or the keyed
    // statements.
    clause.and(spielno.eq(model.spielno));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `SpielModel`(`spielno`,`title`,`message`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes creation a no-op on a database that already has the table.
    return "CREATE TABLE IF NOT EXISTS `SpielModel`(`spielno` TEXT, `title` TEXT, `message` TEXT, PRIMARY KEY(`spielno`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SpielModel` WHERE `spielno`=?";
  }

  @Override
  public final String getTableName() {
    return "`SpielModel`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `SpielModel` SET `spielno`=?,`title`=?,`message`=? WHERE `spielno`=?";
  }
}
