/*
 * Maps VodModel to the SQLite table `VodModel`, whose only column is the integer primary key id.
 * Unlike the UserModel adapter, it reaches the value through getId and setId rather than fields.
 * DBFlow fills the ? placeholders of the INSERT, UPDATE and DELETE strings from the bind methods.
 * It finds rows by the id clause from getPrimaryConditionClause.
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

public final class VodModel_Table extends ModelAdapter<VodModel> {
  public static final Property<Integer> id = new Property<Integer>(VodModel.class, "id");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id};

  public VodModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<VodModel> getModelClass() {
    return VodModel.class;
  }

  @Override
  public final VodModel newInstance() {
    return new VodModel();
  }

  @Override
  public final Property getProperty(String name) {
    // Accepts the name with or without backticks. The hashCode case is confirmed by equals, and
    // any name other than id throws IllegalArgumentException.
    String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted.hashCode()) {
      case 2964037: {
        if (quoted.equals("`id`")) {
          return id;
        }
        break;
      }
    }
    throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, VodModel model) {
    contentValues.put("`id`", model.getId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, VodModel model, int start) {
    // start shifts the index when this insert is bound after other values, so start+1 lands on the
    // single ?.
    statement.bindLong(start + 1, model.getId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, VodModel model) {
    // With one column, SET and WHERE get the same id, so an update rewrites the row with its own
    // value and cannot change its id.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, VodModel model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, VodModel model) {
    // getIntOrDefault yields 0 when the id column is missing or NULL.
    model.setId(cursor.getIntOrDefault("id"));
  }

  @Override
  public final boolean exists(VodModel model, DatabaseWrapper wrapper) {
    // Counts rows with this id and returns true when one exists.
    return SQLite.selectCountOf()
    .from(VodModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(VodModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `VodModel`(`id` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `VodModel`(`id`) VALUES (?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `VodModel` SET `id`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `VodModel` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`VodModel`";
  }
}
