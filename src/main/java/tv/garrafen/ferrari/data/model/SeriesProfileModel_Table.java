/*
 * Maps SeriesProfileModel objects to a one-column SQLite table for DBFlow, and that integer id
 * column is also the primary key. The ModelAdapter base calls these methods: getCreationQuery
 * builds the table, the bindTo methods fill the "?" slots of the insert, update and delete SQL
 * returned further down, loadFromCursor fills a model from a result row, and
 * getPrimaryConditionClause drives exists. Each bind position must line up with the "?" order in
 * the matching SQL string, so a new column has to be added to the property array, the SQL strings
 * and every binder together.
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

public final class SeriesProfileModel_Table extends ModelAdapter<SeriesProfileModel> {
  /**
   * Typed handle for the id column, used to build WHERE clauses such as the primary-key condition
   * below.
   */
  public static final Property<Integer> id = new Property<Integer>(SeriesProfileModel.class, "id");

  /**
   * Kept in the same order as the columns in the insert SQL.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id};

  public SeriesProfileModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<SeriesProfileModel> getModelClass() {
    return SeriesProfileModel.class;
  }

  @Override
  public final SeriesProfileModel newInstance() {
    return new SeriesProfileModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so "id" and "`id`" both become "`id`" and
    // match the case below; any other name falls to the exception.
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
  public final void bindToInsertValues(ContentValues contentValues,
      SeriesProfileModel model) {
    contentValues.put("`id`", model.getId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SeriesProfileModel model,
      int start) {
    // start shifts the slot when the caller binds this model into a statement that already has
    // earlier parameters: with start 0 the id goes into slot 1, with start 2 into slot 3.
    statement.bindLong(1 + start, model.getId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement,
      SeriesProfileModel model) {
    // Slot 1 is the SET value and slot 2 the WHERE value of the update SQL; both get the same id,
    // so for id 7 the statement runs SET id=7 WHERE id=7 and the key of the row stays as it was.
    databaseStatement.bindLong(1, model.getId());
    databaseStatement.bindLong(2, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SeriesProfileModel model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SeriesProfileModel model) {
    // A NULL or absent id column yields the cursor's default value instead of an error.
    model.setId(cursor.getIntOrDefault("id"));
  }

  @Override
  public final boolean exists(SeriesProfileModel model, DatabaseWrapper wrapper) {
    // Counts rows that match the primary-key clause, so the model counts as present only when a
    // row with its id is stored.
    return SQLite.selectCountOf()
    .from(SeriesProfileModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SeriesProfileModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `SeriesProfileModel`(`id`) VALUES (?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against a database that already holds the table.
    return "CREATE TABLE IF NOT EXISTS `SeriesProfileModel`(`id` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SeriesProfileModel` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`SeriesProfileModel`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `SeriesProfileModel` SET `id`=? WHERE `id`=?";
  }
}
