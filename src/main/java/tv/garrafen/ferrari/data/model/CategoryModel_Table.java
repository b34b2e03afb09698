/*
 * Maps CategoryModel objects to an eight-column SQLite table through DBFlow's ModelAdapter, with
 * `id` as the primary key. Two Boolean fields, active and isSelected, are stored as INTEGER. They
 * pass through one BooleanConverter taken from the DatabaseHolder at construction, and their
 * static properties reach it through the adapter FlowManager registers. The bind methods fill the
 * placeholders of the insert, update and delete strings below in the same column order those
 * strings list. loadFromCursor reverses the mapping by column name. Every nullable model field is
 * written as SQL NULL when it is null.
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

public final class CategoryModel_Table extends ModelAdapter<CategoryModel> {

    /**
     * Primary Key
     */
    public static final Property<Integer> id = new Property<>(CategoryModel.class, "id");

    public static final Property<String> name = new Property<>(CategoryModel.class, "name");

    public static final Property<String> description = new Property<>(CategoryModel.class, "description");

    public static final Property<Integer> sequence = new Property<>(CategoryModel.class, "sequence");

    /**
     * The converter is not stored statically. At use time the getter asks FlowManager for the
     * registered adapter of the model class, casts it to this type and reads its private converter
     * field, so it relies on that adapter having been built with a holder.
     */
    public static final TypeConvertedProperty<Integer, Boolean> active = new TypeConvertedProperty<>(CategoryModel.class, "active", true,
            new TypeConvertedProperty.TypeConverterGetter() {
                @Override
                public TypeConverter getTypeConverter(Class<?> modelClass) {
                    CategoryModel_Table adapter = (CategoryModel_Table) FlowManager.getInstanceAdapter(modelClass);
                    return adapter.global_typeConverterBooleanConverter;
                }
            });

    public static final Property<String> image = new Property<>(CategoryModel.class, "image");

    public static final Property<String> thumbnail = new Property<>(CategoryModel.class, "thumbnail");

    public static final TypeConvertedProperty<Integer, Boolean> isSelected = new TypeConvertedProperty<>(CategoryModel.class, "isSelected", true,
            new TypeConvertedProperty.TypeConverterGetter() {
                @Override
                public TypeConverter getTypeConverter(Class<?> modelClass) {
                    CategoryModel_Table adapter = (CategoryModel_Table) FlowManager.getInstanceAdapter(modelClass);
                    return adapter.global_typeConverterBooleanConverter;
                }
            });

    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, name, description, sequence, active, image, thumbnail, isSelected};

    /**
     * One converter serves both Boolean columns. It is set once in the constructor and never
     * reassigned.
     */
    private final BooleanConverter global_typeConverterBooleanConverter;

    public CategoryModel_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        TypeConverter typeConverter;
        // The holder's converter for Boolean is cast to BooleanConverter. If a different
        // TypeConverter type were registered for Boolean, this cast would throw ClassCastException
        // when the adapter is created.
        typeConverter = holder.getTypeConverterForClass(Boolean.class);
        global_typeConverterBooleanConverter = (BooleanConverter) typeConverter;
    }

    @Override
    public final Class<CategoryModel> getModelClass() {
        return CategoryModel.class;
    }

    @Override
    public final String getTableName() {
        return "`CategoryModel`";
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets callers pass either name or `name`. Only the eight exact column names
        // below match, and anything else, including a different letter case, throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`name`": {
                return name;
            }
            case "`description`": {
                return description;
            }
            case "`sequence`": {
                return sequence;
            }
            case "`active`": {
                return active;
            }
            case "`image`": {
                return image;
            }
            case "`thumbnail`": {
                return thumbnail;
            }
            case "`isSelected`": {
                return isSelected;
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
    public final void bindToInsertValues(ContentValues values, CategoryModel model) {
        values.put("`id`", model.id != null ? model.id : null);
        values.put("`name`", model.name != null ? model.name : null);
        values.put("`description`", model.description != null ? model.description : null);
        values.put("`sequence`", model.sequence != null ? model.sequence : null);
        Integer refactoredActive = null;
        // A null Boolean stays null rather than going through the converter, so the column
        // receives SQL NULL. A non-null value is replaced by the converter's Integer form.
        refactoredActive = model.active != null ? global_typeConverterBooleanConverter.getDBValue(model.active) : null;
        values.put("`active`", refactoredActive != null ? refactoredActive : null);
        values.put("`image`", model.image != null ? model.image : null);
        values.put("`thumbnail`", model.thumbnail != null ? model.thumbnail : null);
        Integer refactoredIsSelected = null;
        refactoredIsSelected = model.isSelected != null ? global_typeConverterBooleanConverter.getDBValue(model.isSelected) : null;
        values.put("`isSelected`", refactoredIsSelected != null ? refactoredIsSelected : null);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CategoryModel model, int start) {
        // bindNumberOrNull binds SQL NULL for a null Integer, so the nullable id and sequence
        // fields can be written without unboxing.
        statement.bindNumberOrNull(1 + start, model.id);
        statement.bindStringOrNull(2 + start, model.name);
        statement.bindStringOrNull(3 + start, model.description);
        statement.bindNumberOrNull(4 + start, model.sequence);
        // Position 5 is `active` in the insert column list. A null Boolean is bound as NULL, and
        // anything else is bound as the converter's Integer.
        statement.bindNumberOrNull(5 + start, model.active != null ? global_typeConverterBooleanConverter.getDBValue(model.active) : null);
        statement.bindStringOrNull(6 + start, model.image);
        statement.bindStringOrNull(7 + start, model.thumbnail);
        statement.bindNumberOrNull(8 + start, model.isSelected != null ? global_typeConverterBooleanConverter.getDBValue(model.isSelected) : null);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, CategoryModel model) {
        // Parameters 1 to 8 follow the SET list of getUpdateStatementQuery.
        statement.bindNumberOrNull(1, model.id);
        statement.bindStringOrNull(2, model.name);
        statement.bindStringOrNull(3, model.description);
        statement.bindNumberOrNull(4, model.sequence);
        statement.bindNumberOrNull(5, model.active != null ? global_typeConverterBooleanConverter.getDBValue(model.active) : null);
        statement.bindStringOrNull(6, model.image);
        statement.bindStringOrNull(7, model.thumbnail);
        statement.bindNumberOrNull(8, model.isSelected != null ? global_typeConverterBooleanConverter.getDBValue(model.isSelected) : null);
        // Parameter 9 fills the WHERE clause, so the row is found by the model's current id. For a
        // model with id 12, all nine placeholders resolve to the SET values plus WHERE `id`=12.
        statement.bindNumberOrNull(9, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, CategoryModel model) {
        statement.bindNumberOrNull(1, model.id);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, CategoryModel model) {
        // The explicit null default keeps id as null when the column is missing or NULL, instead
        // of turning it into a number.
        model.id = cursor.getIntOrDefault("id", null);
        model.name = cursor.getStringOrDefault("name");
        model.description = cursor.getStringOrDefault("description");
        model.sequence = cursor.getIntOrDefault("sequence", null);
        // getColumnIndex returns -1 when the cursor lacks the column. Both that case and a stored
        // NULL take the else branch.
        int index_active = cursor.getColumnIndex("active");
        if (index_active != -1 && !cursor.isNull(index_active)) {
            model.active = global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index_active));
        } else {
            // Handing null to the converter, instead of assigning null directly, lets the
            // converter decide the model value for a missing or NULL column.
            model.active = global_typeConverterBooleanConverter.getModelValue((Integer) null);
        }
        model.image = cursor.getStringOrDefault("image");
        model.thumbnail = cursor.getStringOrDefault("thumbnail");
        // Same read pattern as active: the value is converted only when the column is present and
        // not NULL.
        int index_isSelected = cursor.getColumnIndex("isSelected");
        if (index_isSelected != -1 && !cursor.isNull(index_isSelected)) {
            model.isSelected = global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index_isSelected));
        } else {
            model.isSelected = global_typeConverterBooleanConverter.getModelValue((Integer) null);
        }
    }

    @Override
    public final boolean exists(CategoryModel model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf()
                .from(CategoryModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(CategoryModel model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The primary clause compares only `id`, so exists, updates and deletes all identify a
        // category by that one value.
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CategoryModel`(`id`,`name`,`description`,`sequence`,`active`,`image`,`thumbnail`,`isSelected`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // Both Boolean fields are declared INTEGER here because the converter stores them as
        // integers.
        return "CREATE TABLE IF NOT EXISTS `CategoryModel`(`id` INTEGER, `name` TEXT, `description` TEXT, `sequence` INTEGER, `active` INTEGER, `image` TEXT, `thumbnail` TEXT, `isSelected` INTEGER, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `CategoryModel` SET `id`=?,`name`=?,`description`=?,`sequence`=?,`active`=?,`image`=?,`thumbnail`=?,`isSelected`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CategoryModel` WHERE `id`=?";
    }

    @Override
    public final CategoryModel newInstance() {
        return new CategoryModel();
    }
}
