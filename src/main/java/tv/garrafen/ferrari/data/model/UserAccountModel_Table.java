/*
 * Maps UserAccountModel objects to and from the SQLite table `UserAccountModel` for the DBFlow
 * ORM. Static Property objects name the four columns for query building. ALL_COLUMN_PROPERTIES
 * lists them in the order of the insert and update placeholders, which the bind methods fill by
 * position. lastPaymentDate passes through the DateConverter taken in the constructor on the way
 * into the database and on the way out in loadFromCursor. Rows are keyed by the pair accountNo and
 * planName, which getPrimaryConditionClause, exists, the delete query and the update WHERE clause
 * all use.
 */
package tv.garrafen.ferrari.data.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

public final class UserAccountModel_Table extends ModelAdapter<UserAccountModel> {
  /**
   * Holds a reference to the type Converter for Date.
   */
  private final DateConverter typeConverterDateConverter;

  public static final Property<String> accountNo = new Property<>(UserAccountModel.class, "accountNo");

  public static final Property<Integer> soaBalance = new Property<>(UserAccountModel.class, "soaBalance");

  /**
   * A static field cannot reach the instance converter, so the getter fetches the adapter
   * FlowManager has registered for the model class and reads its converter; this only works once
   * that adapter is registered.
   */
  public static final TypeConvertedProperty<Long, Date> lastPaymentDate = new TypeConvertedProperty<Long, Date>(UserAccountModel.class, "lastPaymentDate", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((UserAccountModel_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterDateConverter;
        }
      });

  public static final Property<String> planName = new Property<>(UserAccountModel.class, "planName");

  /**
   * Order must match the column order in getCompiledStatementQuery and the positions used by
   * bindToInsertStatement.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {accountNo,soaBalance,lastPaymentDate,planName};

  @Override
  public final Class<UserAccountModel> getModelClass() {
    return UserAccountModel.class;
  }

  @Override
  public final String getTableName() {
    return "`UserAccountModel`";
  }

  public UserAccountModel_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
   super(databaseDefinition);
    // The cast relies on the holder having a DateConverter registered for Date.class.
    typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
   }

  @Override
  public final UserAccountModel newInstance() {
    return new UserAccountModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks when they are missing, so both "accountNo" and "`accountNo`"
    // reach the same case; any other name throws.
    String columnAsName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnAsName) {
       case "`accountNo`": {
        return accountNo ;
      }
      case "`soaBalance`": {
        return soaBalance ;
      }
      case "`lastPaymentDate`": {
        return lastPaymentDate ;
      }
      case "`planName`": {
        return planName ;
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
  public final void bindToInsertValues(ContentValues contentValues, UserAccountModel model) {
    contentValues.put("`accountNo`", model.accountNo != null ?model.accountNo : null);
    contentValues.put("`soaBalance`", model.soaBalance != null ?model.soaBalance : null);
    contentValues.put("`lastPaymentDate`", model.lastPaymentDate != null ?typeConverterDateConverter.getDBValue(model.lastPaymentDate) : null);
    contentValues.put("`planName`", model.planName != null ?model.planName : null);
   }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UserAccountModel model, int start) {
    // start shifts every index so this row can follow earlier parameters; with start 0 accountNo
    // binds at 1, and with start 4 it binds at 5.
    statement.bindStringOrNull(1 + start, model.accountNo);
    statement.bindNumberOrNull(2 + start, model.soaBalance);
    // A null date binds SQL NULL; otherwise the converter turns the Date into the Long value bound
    // here.
    statement.bindNumberOrNull(3 + start, model.lastPaymentDate != null ? typeConverterDateConverter.getDBValue(model.lastPaymentDate) : null);
    statement.bindStringOrNull(4 + start, model.planName);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, UserAccountModel model) {
    statement.bindStringOrNull(1, model.accountNo);
    statement.bindNumberOrNull(2, model.soaBalance);
    statement.bindNumberOrNull(3, model.lastPaymentDate != null ? typeConverterDateConverter.getDBValue(model.lastPaymentDate) : null);
    statement.bindStringOrNull(4, model.planName);
    // Positions 5 and 6 fill the WHERE clause with the model's current key. An update therefore
    // only reaches a row whose accountNo and planName already equal the model's. If either key
    // field is changed in the model first, the WHERE no longer matches the old row.
    statement.bindStringOrNull(5, model.accountNo);
    statement.bindStringOrNull(6, model.planName);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UserAccountModel model) {
    // Bind order follows getDeleteStatementQuery: accountNo first, then planName.
    statement.bindStringOrNull(1, model.accountNo);
    statement.bindStringOrNull(2, model.planName);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, UserAccountModel model) {
    model.accountNo = cursor.getStringOrDefault("accountNo");
    // Passing null as the default leaves soaBalance null when the column is missing or holds NULL.
    model.soaBalance = cursor.getIntOrDefault("soaBalance",null);
    int index_lastPaymentDate = cursor.getColumnIndex("lastPaymentDate");
    // An index of -1 means the cursor does not include the column. Both that case and a NULL value
    // hand null to the converter instead of reading a long.
    if (index_lastPaymentDate != -1 && !cursor.isNull(index_lastPaymentDate)) {
      model.lastPaymentDate = typeConverterDateConverter.getModelValue(cursor.getLong(index_lastPaymentDate));
    } else
    {
      model.lastPaymentDate = typeConverterDateConverter.getModelValue(null);
    }
    model.planName = cursor.getStringOrDefault("planName");
  }

  @Override
  public final boolean exists(UserAccountModel model, DatabaseWrapper wrapper) {
    // Counts the rows that match the composite key built by getPrimaryConditionClause.
    return SQLite.selectCountOf()
    .from(UserAccountModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UserAccountModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Both key columns are ANDed, so a match needs accountNo and planName to agree together.
    clause.and(accountNo.eq(model.accountNo));
    clause.and(planName.eq(model.planName));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `UserAccountModel`(`accountNo`,`soaBalance`,`lastPaymentDate`,`planName`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an already created table as it is. The composite key allows one account
    // number to appear under several plan names.
    return "CREATE TABLE IF NOT EXISTS `UserAccountModel`(`accountNo` TEXT, `soaBalance` INTEGER, `lastPaymentDate` TEXT, `planName` TEXT, PRIMARY KEY(`accountNo`, `planName`))";
   }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `UserAccountModel` WHERE `accountNo`=? AND `planName`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `UserAccountModel` SET `accountNo`=?,`soaBalance`=?,`lastPaymentDate`=?,`planName`=? WHERE `accountNo`=? AND `planName`=?";
   }
}
