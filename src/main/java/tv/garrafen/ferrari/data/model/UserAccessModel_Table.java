/*
 * Stores UserAccessModel objects through DBFlow in a table with an integer id key and two text
 * columns, userId and accessRights. Fields are read and written directly on the model. The insert
 * and update binders fill slots in the order id, userId, accessRights, matching the SQL strings at
 * the bottom, and the update and delete statements locate a row by id. loadFromCursor rebuilds a
 * model from a row, and exists checks for a row with the model's id.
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

public final class UserAccessModel_Table extends ModelAdapter<UserAccessModel> {
  public static final Property<Integer> id = new Property<Integer>(UserAccessModel.class, "id");

  public static final Property<String> userId = new Property<String>(UserAccessModel.class, "userId");

  public static final Property<String> accessRights = new Property<String>(UserAccessModel.class, "accessRights");

  /**
   * Order id, userId, accessRights is the one every binder and SQL string relies on.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, userId, accessRights};

  public UserAccessModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<UserAccessModel> getModelClass() {
    return UserAccessModel.class;
  }

  @Override
  public final UserAccessModel newInstance() {
    return new UserAccessModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // The name is quoted before matching, so plain and backticked names resolve to the same
    // property; unknown names throw.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`userId`": {
        return userId;
      }
      case "`accessRights`": {
        return accessRights;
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
  public final void bindToInsertValues(ContentValues contentValues, UserAccessModel model) {
    // id goes in as is, while the two strings pass through a conditional that yields the field
    // unchanged, leaving a null string as a NULL column value.
    contentValues.put("`id`", model.id);
    contentValues.put("`userId`", model.userId != null ? model.userId : null);
    contentValues.put("`accessRights`", model.accessRights != null ? model.accessRights : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UserAccessModel model,
      int start) {
    // The integer key uses bindLong and the strings bindStringOrNull; each slot is shifted by
    // start so the model can be bound after earlier parameters.
    statement.bindLong(1 + start, model.id);
    statement.bindStringOrNull(2 + start, model.userId);
    statement.bindStringOrNull(3 + start, model.accessRights);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement,
      UserAccessModel model) {
    // Slots 1 to 3 are the SET values and slot 4 is the WHERE id, so for id 5 the statement
    // rewrites userId and accessRights on row 5 and keeps its id.
    databaseStatement.bindLong(1, model.id);
    databaseStatement.bindStringOrNull(2, model.userId);
    databaseStatement.bindStringOrNull(3, model.accessRights);
    databaseStatement.bindLong(4, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UserAccessModel model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, UserAccessModel model) {
    // Absent or NULL columns yield the cursor's defaults instead of raising an error.
    model.id = cursor.getIntOrDefault("id");
    model.userId = cursor.getStringOrDefault("userId");
    model.accessRights = cursor.getStringOrDefault("accessRights");
  }

  @Override
  public final boolean exists(UserAccessModel model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(UserAccessModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UserAccessModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Identity depends on id alone: two models with id 5 and different userIds point at the same
    // row.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `UserAccessModel`(`id`,`userId`,`accessRights`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS keeps repeated creation from failing when the table is present.
    return "CREATE TABLE IF NOT EXISTS `UserAccessModel`(`id` INTEGER, `userId` TEXT, `accessRights` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `UserAccessModel` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`UserAccessModel`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `UserAccessModel` SET `id`=?,`userId`=?,`accessRights`=? WHERE `id`=?";
  }
}
