/*
 * Maps FaqModel objects to the SQLite table `FaqModel` through DBFlow's ModelAdapter, with an
 * integer primary key `id` and two text columns. The Property constants let callers build typed
 * queries. Each bind method fills the `?` placeholders of one SQL string returned near the end, so
 * the bound positions must follow the column order in those strings. loadFromCursor reads a row
 * back by column name, and exists, update and delete all locate a row by `id` alone.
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

public final class FaqModel_Table extends ModelAdapter<FaqModel> {
  /**
   * Typed column references for building queries, for example FaqModel_Table.id.eq(5) as a WHERE
   * condition.
   */
  public static final Property<Integer> id = new Property<Integer>(FaqModel.class, "id");

  public static final Property<String> answer = new Property<String>(FaqModel.class, "answer");

  public static final Property<String> question = new Property<String>(FaqModel.class, "question");

  /**
   * The order id, answer, question matches the column order in the INSERT and UPDATE statements
   * below.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,answer,question};

  public FaqModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<FaqModel> getModelClass() {
    return FaqModel.class;
  }

  @Override
  public final FaqModel newInstance() {
    return new FaqModel();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both "answer" and "`answer`" reach the
    // "`answer`" case.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`answer`": {
        return answer;
      }
      case "`question`": {
        return question;
      }
      default: {
        // A name that is not a column of this table fails loudly instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, FaqModel model) {
    // ContentValues keys carry the same backticked column names used in the SQL strings.
    values.put("`id`", model.getId());
    values.put("`answer`", model.getAnswer() != null ? model.getAnswer() : null);
    values.put("`question`", model.getQuestion() != null ? model.getQuestion() : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, FaqModel model,
      int start) {
    // start shifts every index so the values can follow placeholders bound earlier. With start 0,
    // id goes to 1, answer to 2 and question to 3.
    statement.bindLong(1 + start, model.getId());
    statement.bindStringOrNull(2 + start, model.getAnswer());
    statement.bindStringOrNull(3 + start, model.getQuestion());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, FaqModel model) {
    // Positions 1 to 3 fill the SET list, and position 4 fills WHERE `id`=?. The id is therefore
    // bound twice: once as a value and once to find the row.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getAnswer());
    statement.bindStringOrNull(3, model.getQuestion());
    statement.bindLong(4, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, FaqModel model) {
    // Only the key is bound, matching the single placeholder in the DELETE statement.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, FaqModel model) {
    // The OrDefault reads fall back to a default value when the column is absent or NULL, instead
    // of throwing.
    model.setId(cursor.getIntOrDefault("id"));
    model.setAnswer(cursor.getStringOrDefault("answer"));
    model.setQuestion(cursor.getStringOrDefault("question"));
  }

  @Override
  public final boolean exists(FaqModel model, DatabaseWrapper wrapper) {
    // Runs a COUNT query limited by the primary-key clause and reports whether a row with this id
    // is stored.
    return SQLite.selectCountOf()
    .from(FaqModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(FaqModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `FaqModel`(`id`,`answer`,`question`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation harmless. Because of the PRIMARY KEY, a plain insert
    // of an id that is already stored violates the constraint.
    return "CREATE TABLE IF NOT EXISTS `FaqModel`(`id` INTEGER, `answer` TEXT, `question` TEXT"
    + ", PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `FaqModel` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`FaqModel`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The SET list rewrites `id` with the same value that the WHERE clause matches on.
    return "UPDATE `FaqModel` SET `id`=?,`answer`=?,`question`=? WHERE `id`=?";
  }
}
