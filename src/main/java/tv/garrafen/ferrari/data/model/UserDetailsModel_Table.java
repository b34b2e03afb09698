/*
 * Maps UserDetailsModel objects to and from the SQLite table `UserDetailsModel`, keyed on userid
 * alone. Static Property objects describe the eleven columns. ALL_COLUMN_PROPERTIES gives them in
 * the order the insert and update placeholders and the bind methods use. istTrial and upgraded go
 * through the BooleanConverter taken in the constructor into INTEGER columns; the other fields are
 * stored as TEXT. profilePic and subscriptionType have no column here, so no method in this
 * adapter saves or restores them.
 */
package tv.garrafen.ferrari.data.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.BooleanConverter;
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

public final class UserDetailsModel_Table extends ModelAdapter<UserDetailsModel> {
  /**
   * Holds a reference to the type Converter for Boolean.
   */
  private final BooleanConverter typeConverterBooleanConverter;

  public static final Property<String> userid = new Property<>(UserDetailsModel.class, "userid");

  public static final Property<String> firstName = new Property<>(UserDetailsModel.class, "firstName");

  public static final Property<String> middleName = new Property<>(UserDetailsModel.class, "middleName");

  public static final Property<String> lastName = new Property<>(UserDetailsModel.class, "lastName");

  /**
   * The getter fetches the adapter FlowManager has registered for the model class to reach the
   * instance converter. Both Boolean properties share that one converter.
   */
  public static final TypeConvertedProperty<Integer, Boolean> istTrial = new TypeConvertedProperty<Integer, Boolean>(UserDetailsModel.class, "istTrial", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((UserDetailsModel_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterBooleanConverter;
        }
      });

  public static final TypeConvertedProperty<Integer, Boolean> upgraded = new TypeConvertedProperty<Integer, Boolean>(UserDetailsModel.class, "upgraded", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((UserDetailsModel_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterBooleanConverter;
        }
      });

  public static final Property<String> updated = new Property<>(UserDetailsModel.class, "updated");

  public static final Property<String> emailAddress = new Property<>(UserDetailsModel.class, "emailAddress");

  public static final Property<String> upgradeDate = new Property<>(UserDetailsModel.class, "upgradeDate");

  public static final Property<String> status = new Property<>(UserDetailsModel.class, "status");

  public static final Property<String> planName = new Property<>(UserDetailsModel.class, "planName");

  /**
   * The order must match columns 1 to 11 of getCompiledStatementQuery and the indices in
   * bindToInsertStatement.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {userid,firstName,middleName,lastName,istTrial,upgraded,updated,emailAddress,upgradeDate,status,planName};

  @Override
  public final Class<UserDetailsModel> getModelClass() {
    return UserDetailsModel.class;
  }

  @Override
  public final String getTableName() {
    return "`UserDetailsModel`";
  }

  public UserDetailsModel_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
   super(databaseDefinition);
    // The cast relies on the holder having a BooleanConverter registered for Boolean.class.
    typeConverterBooleanConverter = (BooleanConverter) holder.getTypeConverterForClass(Boolean.class);
   }

  @Override
  public final UserDetailsModel newInstance() {
    return new UserDetailsModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both bare and backticked names match. Names outside the eleven columns
    // throw IllegalArgumentException.
    String columnAsName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnAsName) {
       case "`userid`": {
        return userid ;
      }
      case "`firstName`": {
        return firstName ;
      }
      case "`middleName`": {
        return middleName ;
      }
      case "`lastName`": {
        return lastName ;
      }
      case "`istTrial`": {
        return istTrial ;
      }
      case "`upgraded`": {
        return upgraded ;
      }
      case "`updated`": {
        return updated ;
      }
      case "`emailAddress`": {
        return emailAddress ;
      }
      case "`upgradeDate`": {
        return upgradeDate ;
      }
      case "`status`": {
        return status ;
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
  public final void bindToInsertValues(ContentValues contentValues, UserDetailsModel model) {
    contentValues.put("`userid`", model.userid != null ?model.userid : null);
    contentValues.put("`firstName`", model.firstName != null ?model.firstName : null);
    contentValues.put("`middleName`", model.middleName != null ?model.middleName : null);
    contentValues.put("`lastName`", model.lastName != null ?model.lastName : null);
    // A null Boolean is stored as SQL NULL. Otherwise the converter turns it into the Integer
    // value for the INTEGER column.
    contentValues.put("`istTrial`", model.istTrial != null ?typeConverterBooleanConverter.getDBValue(model.istTrial) : null);
    contentValues.put("`upgraded`", model.upgraded != null ?typeConverterBooleanConverter.getDBValue(model.upgraded) : null);
    contentValues.put("`updated`", model.updated != null ?model.updated : null);
    contentValues.put("`emailAddress`", model.emailAddress != null ?model.emailAddress : null);
    contentValues.put("`upgradeDate`", model.upgradeDate != null ?model.upgradeDate : null);
    contentValues.put("`status`", model.status != null ?model.status : null);
    contentValues.put("`planName`", model.planName != null ?model.planName : null);
   }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UserDetailsModel model, int start) {
    // start offsets every index; with start 0 userid binds at 1 and planName at 11.
    statement.bindStringOrNull(1 + start, model.userid);
    statement.bindStringOrNull(2 + start, model.firstName);
    statement.bindStringOrNull(3 + start, model.middleName);
    statement.bindStringOrNull(4 + start, model.lastName);
    statement.bindNumberOrNull(5 + start, model.istTrial != null ? typeConverterBooleanConverter.getDBValue(model.istTrial) : null);
    statement.bindNumberOrNull(6 + start, model.upgraded != null ? typeConverterBooleanConverter.getDBValue(model.upgraded) : null);
    statement.bindStringOrNull(7 + start, model.updated);
    statement.bindStringOrNull(8 + start, model.emailAddress);
    statement.bindStringOrNull(9 + start, model.upgradeDate);
    statement.bindStringOrNull(10 + start, model.status);
    statement.bindStringOrNull(11 + start, model.planName);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, UserDetailsModel model) {
    // Positions 1 to 11 fill the SET list in column order.
    statement.bindStringOrNull(1, model.userid);
    statement.bindStringOrNull(2, model.firstName);
    statement.bindStringOrNull(3, model.middleName);
    statement.bindStringOrNull(4, model.lastName);
    statement.bindNumberOrNull(5, model.istTrial != null ? typeConverterBooleanConverter.getDBValue(model.istTrial) : null);
    statement.bindNumberOrNull(6, model.upgraded != null ? typeConverterBooleanConverter.getDBValue(model.upgraded) : null);
    statement.bindStringOrNull(7, model.updated);
    statement.bindStringOrNull(8, model.emailAddress);
    statement.bindStringOrNull(9, model.upgradeDate);
    statement.bindStringOrNull(10, model.status);
    statement.bindStringOrNull(11, model.planName);
    // Position 12 is the WHERE key, taken from the model's current userid. If userid is changed
    // before updating, the old row is not matched.
    statement.bindStringOrNull(12, model.userid);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UserDetailsModel model) {
    // The delete query has one placeholder, the userid key.
    statement.bindStringOrNull(1, model.userid);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, UserDetailsModel model) {
    model.userid = cursor.getStringOrDefault("userid");
    model.firstName = cursor.getStringOrDefault("firstName");
    model.middleName = cursor.getStringOrDefault("middleName");
    model.lastName = cursor.getStringOrDefault("lastName");
    // If the column is absent (index -1) or NULL, the converter gets null; otherwise the stored
    // int is converted back to a Boolean.
    int index_istTrial = cursor.getColumnIndex("istTrial");
    if (index_istTrial != -1 && !cursor.isNull(index_istTrial)) {
      model.istTrial = typeConverterBooleanConverter.getModelValue(cursor.getInt(index_istTrial));
    } else
    {
      model.istTrial = typeConverterBooleanConverter.getModelValue(null);
    }
    // Same handling as istTrial, applied to the upgraded column.
    int index_upgraded = cursor.getColumnIndex("upgraded");
    if (index_upgraded != -1 && !cursor.isNull(index_upgraded)) {
      model.upgraded = typeConverterBooleanConverter.getModelValue(cursor.getInt(index_upgraded));
    } else
    {
      model.upgraded = typeConverterBooleanConverter.getModelValue(null);
    }
    model.updated = cursor.getStringOrDefault("updated");
    model.emailAddress = cursor.getStringOrDefault("emailAddress");
    model.upgradeDate = cursor.getStringOrDefault("upgradeDate");
    model.status = cursor.getStringOrDefault("status");
    model.planName = cursor.getStringOrDefault("planName");
  }

  @Override
  public final boolean exists(UserDetailsModel model, DatabaseWrapper wrapper) {
    // Counts the rows whose userid equals the model's.
    return SQLite.selectCountOf()
    .from(UserDetailsModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UserDetailsModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    // userid is the only key column, so it alone identifies a row for exists, delete and update.
    clause.and(userid.eq(model.userid));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `UserDetailsModel`(`userid`,`firstName`,`middleName`,`lastName`,`istTrial`,`upgraded`,`updated`,`emailAddress`,`upgradeDate`,`status`,`planName`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table untouched. A second row with the same userid breaks
    // the primary key.
    return "CREATE TABLE IF NOT EXISTS `UserDetailsModel`(`userid` TEXT, `firstName` TEXT, `middleName` TEXT, `lastName` TEXT, `istTrial` INTEGER, `upgraded` INTEGER, `updated` TEXT, `emailAddress` TEXT, `upgradeDate` TEXT, `status` TEXT, `planName` TEXT, PRIMARY KEY(`userid`))";
   }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `UserDetailsModel` WHERE `userid`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Twelve placeholders: eleven SET values followed by the userid used in the WHERE clause.
    return "UPDATE `UserDetailsModel` SET `userid`=?,`firstName`=?,`middleName`=?,`lastName`=?,`istTrial`=?,`upgraded`=?,`updated`=?,`emailAddress`=?,`upgradeDate`=?,`status`=?,`planName`=? WHERE `userid`=?";
   }
}
