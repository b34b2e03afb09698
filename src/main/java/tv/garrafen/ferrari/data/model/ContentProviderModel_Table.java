/*
 * Maps ContentProviderModel objects to a ten-column SQLite table for DBFlow, with id as primary
 * key and text, flag and integer columns for the rest. One fixed column order (id, name, title,
 * description, image, thumbnail, banner, featured, logo, index) is shared by
 * ALL_COLUMN_PROPERTIES, the insert and update queries, and every bind method, so placeholder
 * positions line up with values. Writes go through bindToInsertValues or the bind methods; reads
 * go through loadFromCursor, which turns missing or NULL columns into defaults. Every lookup is
 * keyed on id.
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

public final class ContentProviderModel_Table extends ModelAdapter<ContentProviderModel> {
  /**
   * Primary Key.
   */
  public static final Property<Integer> id = new Property<>(ContentProviderModel.class, "id");

  public static final Property<String> name = new Property<>(ContentProviderModel.class, "name");

  public static final Property<String> title = new Property<>(ContentProviderModel.class, "title");

  public static final Property<String> description = new Property<>(ContentProviderModel.class, "description");

  public static final Property<String> image = new Property<>(ContentProviderModel.class, "image");

  public static final Property<String> thumbnail = new Property<>(ContentProviderModel.class, "thumbnail");

  public static final Property<String> banner = new Property<>(ContentProviderModel.class, "banner");

  public static final Property<Boolean> featured = new Property<>(ContentProviderModel.class, "featured");

  public static final Property<String> logo = new Property<>(ContentProviderModel.class, "logo");

  /**
   * The column is written as `index` in all SQL here; the backticks are needed because INDEX is a
   * reserved word in SQLite.
   */
  public static final Property<Integer> index = new Property<>(ContentProviderModel.class, "index");

  /**
   * Order matters: it matches the column list of the insert query and the SET list of the update
   * query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, name, title, description, image, thumbnail, banner, featured, logo, index};

  public ContentProviderModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ContentProviderModel> getModelClass() {
    return ContentProviderModel.class;
  }

  @Override
  public final ContentProviderModel newInstance() {
    return new ContentProviderModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Both index and `index` quote to the same string, so callers may pass the bare name of any of
    // the ten columns; unknown names throw IllegalArgumentException.
    final String quoted = QueryBuilder.quoteIfNeeded(columnName);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`name`": {
        return name;
      }
      case "`title`": {
        return title;
      }
      case "`description`": {
        return description;
      }
      case "`image`": {
        return image;
      }
      case "`thumbnail`": {
        return thumbnail;
      }
      case "`banner`": {
        return banner;
      }
      case "`featured`": {
        return featured;
      }
      case "`logo`": {
        return logo;
      }
      case "`index`": {
        return index;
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
  public final void bindToInsertValues(ContentValues values, ContentProviderModel model) {
    values.put("`id`", model.getId());
    // A null string is put as a null value, so the column ends up SQL NULL rather than an empty
    // string.
    values.put("`name`", model.getName() != null ? model.getName() : null);
    values.put("`title`", model.getTitle() != null ? model.getTitle() : null);
    values.put("`description`", model.getDescription() != null ? model.getDescription() : null);
    values.put("`image`", model.getImage() != null ? model.getImage() : null);
    values.put("`thumbnail`", model.getThumbnail() != null ? model.getThumbnail() : null);
    values.put("`banner`", model.getBanner() != null ? model.getBanner() : null);
    // SQLite has no boolean type, so featured is stored as 1 for true and 0 for false.
    values.put("`featured`", model.isFeatured() ? 1 : 0);
    values.put("`logo`", model.getLogo() != null ? model.getLogo() : null);
    values.put("`index`", model.getIndex());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ContentProviderModel model,
      int start) {
    // Values go to positions 1 through 10 in table column order, each shifted by start; with start
    // 0, name lands on the second ? and index on the tenth of getCompiledStatementQuery.
    statement.bindLong(1 + start, model.getId());
    // bindStringOrNull binds SQL NULL when the getter returns null, so nullable text columns need
    // no separate check.
    statement.bindStringOrNull(2 + start, model.getName());
    statement.bindStringOrNull(3 + start, model.getTitle());
    statement.bindStringOrNull(4 + start, model.getDescription());
    statement.bindStringOrNull(5 + start, model.getImage());
    statement.bindStringOrNull(6 + start, model.getThumbnail());
    statement.bindStringOrNull(7 + start, model.getBanner());
    statement.bindLong(8 + start, model.isFeatured() ? 1 : 0);
    statement.bindStringOrNull(9 + start, model.getLogo());
    statement.bindLong(10 + start, model.getIndex());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ContentProviderModel model) {
    // The update query has eleven placeholders: positions 1 to 10 are the SET values in column
    // order, and position 11 is the WHERE id, so a model with id 7 rewrites the row whose id is 7.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getName());
    statement.bindStringOrNull(3, model.getTitle());
    statement.bindStringOrNull(4, model.getDescription());
    statement.bindStringOrNull(5, model.getImage());
    statement.bindStringOrNull(6, model.getThumbnail());
    statement.bindStringOrNull(7, model.getBanner());
    statement.bindLong(8, model.isFeatured() ? 1 : 0);
    statement.bindStringOrNull(9, model.getLogo());
    statement.bindLong(10, model.getIndex());
    statement.bindLong(11, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      ContentProviderModel model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ContentProviderModel model) {
    // The OrDefault getters fall back to a default when the column is absent from the cursor or
    // holds NULL, so a partial projection still yields a model.
    model.setId(cursor.getIntOrDefault("id"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setTitle(cursor.getStringOrDefault("title"));
    model.setDescription(cursor.getStringOrDefault("description"));
    model.setImage(cursor.getStringOrDefault("image"));
    model.setThumbnail(cursor.getStringOrDefault("thumbnail"));
    model.setBanner(cursor.getStringOrDefault("banner"));
    // featured is read by hand: a column index of -1 means the cursor lacks the column, and that
    // or a NULL value both leave featured false.
    int index_featured = cursor.getColumnIndex("featured");
    if(index_featured != -1 && !cursor.isNull(index_featured)) {
      model.setFeatured(cursor.getBoolean(index_featured));
    } else {
      model.setFeatured(false);
    }
    model.setLogo(cursor.getStringOrDefault("logo"));
    model.setIndex(cursor.getIntOrDefault("index"));
  }

  @Override
  public final boolean exists(ContentProviderModel model, DatabaseWrapper wrapper) {
    // Counts rows whose id equals the model's id; no check on the id value is made before
    // querying.
    return SQLite.selectCountOf()
        .from(ContentProviderModel.class)
        .where(getPrimaryConditionClause(model))
        .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ContentProviderModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ContentProviderModel`(`id`,`name`,`title`,`description`,`image`,`thumbnail`,`banner`,`featured`,`logo`,`index`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // featured is declared INTEGER to hold the 0 or 1 written by the bind methods, and id is a
    // plain primary key, so inserts must supply it from the model.
    return "CREATE TABLE IF NOT EXISTS `ContentProviderModel`(`id` INTEGER, `name` TEXT, `title` TEXT, `description` TEXT, `image` TEXT, `thumbnail` TEXT, `banner` TEXT, `featured` INTEGER, `logo` TEXT, `index` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ContentProviderModel` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`ContentProviderModel`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // SET also assigns id, with the same value as the WHERE clause, so the key stays unchanged.
    return "UPDATE `ContentProviderModel` SET `id`=?,`name`=?,`title`=?,`description`=?,`image`=?,`thumbnail`=?,`banner`=?,`featured`=?,`logo`=?,`index`=? WHERE `id`=?";
  }
}
