/*
 * Maps UserModel to a SQLite table named `test` with a text userId primary key and an integer
 * isSubscribed flag. DBFlow takes the SQL from the query strings and has the bind methods fill
 * their ? placeholders in the same column order, userId then isSubscribed. Rows are read back
 * through loadFromCursor. exists and delete find a row by the userId clause that
 * getPrimaryConditionClause builds. channelRights has no column here.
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

public final class UserModel_Table extends ModelAdapter<UserModel> {
  /**
   * Primary Key
   */
  public static final Property<String> userId = new Property<String>(UserModel.class, "userId");

  public static final Property<Boolean> isSubscribed = new Property<Boolean>(UserModel.class, "isSubscribed");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{userId,isSubscribed};

  public UserModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<UserModel> getModelClass() {
    return UserModel.class;
  }

  @Override
  public final UserModel newInstance() {
    return new UserModel();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so "userId" and "`userId`" both match. The
    // hashCode case narrows the choice and equals confirms it; any other name throws.
    String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted.hashCode()) {
      case -341086598: {
        if (quoted.equals("`userId`")) {
          return userId;
        }
        break;
      }
      case -1857161380: {
        if (quoted.equals("`isSubscribed`")) {
          return isSubscribed;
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
  public final void bindToInsertValues(ContentValues contentValues, UserModel model) {
    contentValues.put("`userId`", model.userId != null ? model.userId : null);
    // SQLite has no boolean type, so the flag is stored as 1 or 0.
    contentValues.put("`isSubscribed`", model.isSubscribed ? 1 : 0);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UserModel model,
      int start) {
    // start shifts the indexes when this insert is bound after other values; start+1 pairs with
    // the first ? of the INSERT text.
    statement.bindStringOrNull(start + 1, model.userId);
    statement.bindLong(start + 2, model.isSubscribed ? 1 : 0);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, UserModel model) {
    statement.bindStringOrNull(1, model.userId);
    statement.bindLong(2, model.isSubscribed ? 1 : 0);
    // The third value fills the WHERE clause, so the row is found by the model's current userId.
    // SET and WHERE receive the same value, so an update cannot change the row's key.
    statement.bindStringOrNull(3, model.userId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UserModel model) {
    statement.bindStringOrNull(1, model.userId);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, UserModel model) {
    model.userId = cursor.getStringOrDefault("userId");
    int index_isSubscribed = cursor.getColumnIndex("isSubscribed");
    // A missing column (index -1) or an SQL NULL reads as false instead of keeping the model's
    // previous value.
    if (index_isSubscribed != -1 && !cursor.isNull(index_isSubscribed)) {
      model.isSubscribed = cursor.getBoolean(index_isSubscribed);
    } else {
      model.isSubscribed = false;
    }
  }

  @Override
  public final boolean exists(UserModel model, DatabaseWrapper wrapper) {
    // Counts rows matching this model's userId and returns true when such a row is found.
    return SQLite.selectCountOf()
    .from(UserModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UserModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(userId.eq(model.userId));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `test`(`userId` TEXT, `isSubscribed` INTEGER, PRIMARY KEY(`userId`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `test`(`userId`,`isSubscribed`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `test` SET `userId`=?,`isSubscribed`=? WHERE `userId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `test` WHERE `userId`=?";
  }

  @Override
  public final String getTableName() {
    return "`test`";
  }
}
