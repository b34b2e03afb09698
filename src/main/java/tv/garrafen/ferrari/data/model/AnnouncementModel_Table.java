/*
 * Maps AnnouncementModel objects to and from the SQLite table `AnnouncementModel` for DBFlow. The
 * static Property constants name each column so queries can be built from them, and getProperty
 * finds them by column name. The bind methods copy model fields into insert, update and delete
 * statements, and loadFromCursor copies a row back into a model. ALL_COLUMN_PROPERTIES, the bind
 * methods, and the creation, insert and update SQL all use the same fourteen columns in the same
 * order. Any column added or moved must therefore change in all of them together. Rows are keyed
 * by id alone, which drives exists, the update WHERE clause and delete.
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

public final class AnnouncementModel_Table extends ModelAdapter<AnnouncementModel> {
    /**
     * Each Property ties a model class to a column name, so a query can be written as, for
     * example, title.eq("x") rather than as raw SQL.
     */
    public static final Property<Boolean> isRead = new Property(AnnouncementModel.class, "isRead");
    public static final Property<Integer> id = new Property(AnnouncementModel.class, "id");
    public static final Property<String> title = new Property(AnnouncementModel.class, "title");
    public static final Property<String> message = new Property(AnnouncementModel.class, "message");
    public static final Property<String> image = new Property(AnnouncementModel.class, "image");
    public static final Property<String> thumbnail = new Property(AnnouncementModel.class, "thumbnail");
    public static final Property<String> sdposter = new Property(AnnouncementModel.class, "sdposter");
    public static final Property<String> hdposter = new Property(AnnouncementModel.class, "hdposter");
    public static final Property<String> fhdposter = new Property(AnnouncementModel.class, "fhdposter");
    /**
     * The date converter is held by the adapter instance, so this static property fetches it only
     * when asked. It asks FlowManager for the registered adapter of the given class, casts it to
     * this table class, and reads its DateConverter.
     */
    public static final TypeConvertedProperty<Long, Date> date = new TypeConvertedProperty(AnnouncementModel.class, "date", true,
            new TypeConvertedProperty.TypeConverterGetter() {
                @Override
                public TypeConverter getTypeConverter(Class<?> fieldType) {
                    return ((AnnouncementModel_Table) FlowManager.getInstanceAdapter(fieldType)).global_typeConverterDateConverter;
                }
            });
    public static final Property<String> validto = new Property(AnnouncementModel.class, "validto");
    public static final Property<Integer> sequence = new Property(AnnouncementModel.class, "sequence");
    public static final Property<Boolean> isGuest = new Property(AnnouncementModel.class, "isGuest");
    public static final Property<String> imageUrl = new Property(AnnouncementModel.class, "imageUrl");
    /**
     * The order here matches the insert column list and binding positions 1 to 14.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{isRead, id, title, message, image, thumbnail, sdposter, hdposter, fhdposter, date, validto, sequence, isGuest, imageUrl};
    /**
     * Converts between the model's Date and the Long bound for the date column. It is set once, in
     * the constructor.
     */
    private final DateConverter global_typeConverterDateConverter;

    public AnnouncementModel_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // Taken from the holder rather than created here, so the converter used is whichever one
        // the holder has registered for Date.
        global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final Class<AnnouncementModel> getModelClass() {
        return AnnouncementModel.class;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final AnnouncementModel newInstance() {
        return new AnnouncementModel();
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a plain name in backticks, so "title" becomes "`title`" and matches
        // a case below. A name that is already quoted, such as "`title`", passes through
        // unchanged.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`isRead`": {
                return isRead;
            }
            case "`id`": {
                return id;
            }
            case "`title`": {
                return title;
            }
            case "`message`": {
                return message;
            }
            case "`image`": {
                return image;
            }
            case "`thumbnail`": {
                return thumbnail;
            }
            case "`sdposter`": {
                return sdposter;
            }
            case "`hdposter`": {
                return hdposter;
            }
            case "`fhdposter`": {
                return fhdposter;
            }
            case "`date`": {
                return date;
            }
            case "`validto`": {
                return validto;
            }
            case "`sequence`": {
                return sequence;
            }
            case "`isGuest`": {
                return isGuest;
            }
            case "`imageUrl`": {
                return imageUrl;
            }
            default: {
                // A name that is not in this table, such as a column of another model, throws here
                // instead of returning null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final String getTableName() {
        return "`AnnouncementModel`";
    }

    @Override
    public final void bindToInsertValues(ContentValues values, AnnouncementModel model) {
        // Booleans are stored as 1 or 0 because SQLite has no boolean type; loadFromCursor reads
        // them back with getBoolean.
        values.put("`isRead`", model.isRead() ? 1 : 0);
        values.put("`id`", model.getId());
        values.put("`title`", model.getTitle() != null ? model.getTitle() : null);
        values.put("`message`", model.getMessage() != null ? model.getMessage() : null);
        values.put("`image`", model.getImage() != null ? model.getImage() : null);
        values.put("`thumbnail`", model.getThumbnail() != null ? model.getThumbnail() : null);
        values.put("`sdposter`", model.getSdposter() != null ? model.getSdposter() : null);
        values.put("`hdposter`", model.getHdposter() != null ? model.getHdposter() : null);
        values.put("`fhdposter`", model.getFhdposter() != null ? model.getFhdposter() : null);
        // A null Date stays null and is stored as SQL NULL; any other Date is turned into a Long
        // by the converter.
        Long dateDbValue = model.getDate() != null ? global_typeConverterDateConverter.getDBValue(model.getDate()) : null;
        values.put("`date`", dateDbValue);
        values.put("`validto`", model.getValidto() != null ? model.getValidto() : null);
        values.put("`sequence`", model.getSequence());
        values.put("`isGuest`", model.isGuest() ? 1 : 0);
        values.put("`imageUrl`", model.getImageUrl() != null ? model.getImageUrl() : null);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, AnnouncementModel model, int start) {
        // start shifts every position. With start 0, the fourteen values fill parameters 1 to 14
        // of getCompiledStatementQuery, in the column order written there.
        statement.bindLong(1 + start, model.isRead() ? 1L : 0L);
        statement.bindLong(2 + start, model.getId());
        statement.bindStringOrNull(3 + start, model.getTitle());
        statement.bindStringOrNull(4 + start, model.getMessage());
        statement.bindStringOrNull(5 + start, model.getImage());
        statement.bindStringOrNull(6 + start, model.getThumbnail());
        statement.bindStringOrNull(7 + start, model.getSdposter());
        statement.bindStringOrNull(8 + start, model.getHdposter());
        statement.bindStringOrNull(9 + start, model.getFhdposter());
        // bindNumberOrNull allows a null date, unlike the bindLong calls used for the int and
        // boolean fields.
        statement.bindNumberOrNull(10 + start, model.getDate() != null ? global_typeConverterDateConverter.getDBValue(model.getDate()) : null);
        statement.bindStringOrNull(11 + start, model.getValidto());
        statement.bindLong(12 + start, model.getSequence());
        statement.bindLong(13 + start, model.isGuest() ? 1L : 0L);
        statement.bindStringOrNull(14 + start, model.getImageUrl());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, AnnouncementModel model) {
        // Positions 1 to 14 follow the SET list of getUpdateStatementQuery.
        statement.bindLong(1, model.isRead() ? 1L : 0L);
        statement.bindLong(2, model.getId());
        statement.bindStringOrNull(3, model.getTitle());
        statement.bindStringOrNull(4, model.getMessage());
        statement.bindStringOrNull(5, model.getImage());
        statement.bindStringOrNull(6, model.getThumbnail());
        statement.bindStringOrNull(7, model.getSdposter());
        statement.bindStringOrNull(8, model.getHdposter());
        statement.bindStringOrNull(9, model.getFhdposter());
        statement.bindNumberOrNull(10, model.getDate() != null ? global_typeConverterDateConverter.getDBValue(model.getDate()) : null);
        statement.bindStringOrNull(11, model.getValidto());
        statement.bindLong(12, model.getSequence());
        statement.bindLong(13, model.isGuest() ? 1L : 0L);
        statement.bindStringOrNull(14, model.getImageUrl());
        // Parameter 15 fills WHERE `id`=?. Because position 2 binds the same id, an update
        // rewrites the other columns but keeps the key: a model with id 7 changes only the row
        // whose id is 7.
        statement.bindLong(15, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, AnnouncementModel model) {
        // Fills the single parameter of getDeleteStatementQuery.
        statement.bindLong(1, model.getId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, AnnouncementModel model) {
        // getColumnIndex returns -1 when the cursor lacks the column, as with a query that
        // selected only some columns. That case and SQL NULL both set the field to its default, so
        // a model reused across rows keeps nothing from an earlier row.
        int index_isRead = cursor.getColumnIndex("isRead");
        if (index_isRead != -1 && !cursor.isNull(index_isRead)) {
            model.setRead(cursor.getBoolean(index_isRead));
        } else {
            model.setRead(false);
        }
        int index_id = cursor.getColumnIndex("id");
        if (index_id != -1 && !cursor.isNull(index_id)) {
            model.setId(cursor.getInt(index_id));
        } else {
            model.setId(0);
        }
        int index_title = cursor.getColumnIndex("title");
        if (index_title != -1 && !cursor.isNull(index_title)) {
            model.setTitle(cursor.getString(index_title));
        } else {
            model.setTitle(null);
        }
        int index_message = cursor.getColumnIndex("message");
        if (index_message != -1 && !cursor.isNull(index_message)) {
            model.setMessage(cursor.getString(index_message));
        } else {
            model.setMessage(null);
        }
        int index_image = cursor.getColumnIndex("image");
        if (index_image != -1 && !cursor.isNull(index_image)) {
            model.setImage(cursor.getString(index_image));
        } else {
            model.setImage(null);
        }
        int index_thumbnail = cursor.getColumnIndex("thumbnail");
        if (index_thumbnail != -1 && !cursor.isNull(index_thumbnail)) {
            model.setThumbnail(cursor.getString(index_thumbnail));
        } else {
            model.setThumbnail(null);
        }
        int index_sdposter = cursor.getColumnIndex("sdposter");
        if (index_sdposter != -1 && !cursor.isNull(index_sdposter)) {
            model.setSdposter(cursor.getString(index_sdposter));
        } else {
            model.setSdposter(null);
        }
        int index_hdposter = cursor.getColumnIndex("hdposter");
        if (index_hdposter != -1 && !cursor.isNull(index_hdposter)) {
            model.setHdposter(cursor.getString(index_hdposter));
        } else {
            model.setHdposter(null);
        }
        int index_fhdposter = cursor.getColumnIndex("fhdposter");
        if (index_fhdposter != -1 && !cursor.isNull(index_fhdposter)) {
            model.setFhdposter(cursor.getString(index_fhdposter));
        } else {
            model.setFhdposter(null);
        }
        int index_date = cursor.getColumnIndex("date");
        if (index_date != -1 && !cursor.isNull(index_date)) {
            // The stored Long is turned back into a Date by the same converter used when binding.
            model.setDate(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_date)));
        } else {
            // Even the missing case goes through the converter, with null as its input, so the
            // converter decides the resulting Date.
            model.setDate(global_typeConverterDateConverter.getModelValue(null));
        }
        int index_validto = cursor.getColumnIndex("validto");
        if (index_validto != -1 && !cursor.isNull(index_validto)) {
            model.setValidto(cursor.getString(index_validto));
        } else {
            model.setValidto(null);
        }
        int index_sequence = cursor.getColumnIndex("sequence");
        if (index_sequence != -1 && !cursor.isNull(index_sequence)) {
            model.setSequence(cursor.getInt(index_sequence));
        } else {
            // A NULL or absent sequence becomes 0, which after loading can't be told apart from a
            // stored 0.
            model.setSequence(0);
        }
        int index_isGuest = cursor.getColumnIndex("isGuest");
        if (index_isGuest != -1 && !cursor.isNull(index_isGuest)) {
            model.setGuest(cursor.getBoolean(index_isGuest));
        } else {
            model.setGuest(false);
        }
        int index_imageUrl = cursor.getColumnIndex("imageUrl");
        if (index_imageUrl != -1 && !cursor.isNull(index_imageUrl)) {
            model.setImageUrl(cursor.getString(index_imageUrl));
        } else {
            model.setImageUrl(null);
        }
    }

    @Override
    public final boolean exists(AnnouncementModel model, DatabaseWrapper wrapper) {
        // Runs a COUNT query limited by getPrimaryConditionClause, that is `id` equal to the
        // model's id, against the given database.
        return SQLite.selectCountOf()
                .from(AnnouncementModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(AnnouncementModel model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Only id forms the key, so two models with the same id count as the same row whatever
        // their other fields hold.
        clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes running this on a database that already has the table a no-op.
        // PRIMARY KEY(`id`) means a plain insert of an id that is already stored fails with a
        // constraint error; the update statement is the one that changes an existing row.
        return "CREATE TABLE IF NOT EXISTS `AnnouncementModel`(`isRead` INTEGER, `id` INTEGER, `title` TEXT, `message` TEXT, `image` TEXT, `thumbnail` TEXT, `sdposter` TEXT, `hdposter` TEXT, `fhdposter` TEXT, `date` TEXT, `validto` TEXT, `sequence` INTEGER, `isGuest` INTEGER, `imageUrl` TEXT, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `AnnouncementModel` SET `isRead`=?,`id`=?,`title`=?,`message`=?,`image`=?,`thumbnail`=?,`sdposter`=?,`hdposter`=?,`fhdposter`=?,`date`=?,`validto`=?,`sequence`=?,`isGuest`=?,`imageUrl`=? WHERE `id`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Has fourteen placeholders, one per column, so adding a column needs another placeholder
        // here and another binding in bindToInsertStatement.
        return "INSERT INTO `AnnouncementModel`(`isRead`,`id`,`title`,`message`,`image`,`thumbnail`,`sdposter`,`hdposter`,`fhdposter`,`date`,`validto`,`sequence`,`isGuest`,`imageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Rows are deleted only by id, which bindToDeleteStatement binds as the one parameter.
        return "DELETE FROM `AnnouncementModel` WHERE `id`=?";
    }
}
