/*
 * Maps ChannelModel objects to rows of the SQLite table `ChannelModel` and back, as a DBFlow
 * ModelAdapter. Static Property fields name the 25 columns for building queries. Four boolean
 * columns and two date columns go through converters that the constructor takes from the
 * DatabaseHolder and that the static properties reach lazily through FlowManager. Writes go
 * through bindToInsertValues or the bind…Statement methods, which fill the placeholders of the SQL
 * strings returned by the query methods in one shared column order, and reads go through
 * loadFromCursor. A row is identified by channelid alone, in the delete and update WHERE clauses,
 * getPrimaryConditionClause and exists.
 */
package tv.garrafen.ferrari.data.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.BooleanConverter;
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

/**
 * Adding, removing or reordering a column means changing the static properties, getProperty,
 * ALL_COLUMN_PROPERTIES, every bind method, loadFromCursor and the SQL strings together, because
 * they all follow the same column order.
 */
public final class ChannelModel_Table extends ModelAdapter<ChannelModel> {

  /**
   * Primary Key
   */
  public static final Property<Integer> channelid = new Property<>(ChannelModel.class, "channelid");

  /**
   * Each Property pairs the model class with a column name so callers can write typed conditions,
   * such as channelno.eq(12), without spelling out column strings.
   */
  public static final Property<Integer> channelno = new Property<>(ChannelModel.class, "channelno");

  public static final Property<String> title = new Property<>(ChannelModel.class, "title");

  public static final Property<String> description = new Property<>(ChannelModel.class, "description");

  public static final Property<String> image = new Property<>(ChannelModel.class, "image");

  public static final Property<String> thumbnail = new Property<>(ChannelModel.class, "thumbnail");

  public static final Property<String> epgthumbnail = new Property<>(ChannelModel.class, "epgthumbnail");

  public static final Property<String> epgimage = new Property<>(ChannelModel.class, "epgimage");

  public static final Property<String> icon = new Property<>(ChannelModel.class, "icon");

  public static final Property<String> channelabbreviation = new Property<>(ChannelModel.class, "channelabbreviation");

  /**
   * A static field cannot read the adapter's instance converter, so it passes a getter that looks
   * the converter up only when the property first needs it. The flag `true` is passed to the
   * TypeConvertedProperty constructor together with that getter.
   */
  public static final TypeConvertedProperty<Integer, Boolean> restricted =
      new TypeConvertedProperty<>(ChannelModel.class, "restricted", true,
          new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public TypeConverter getTypeConverter(Class<?> modelClass) {
              // FlowManager returns the adapter registered for the model class. The cast assumes
              // that adapter is this class, which holds the converter built in the constructor.
              ChannelModel_Table adapter = (ChannelModel_Table)
                  FlowManager.getInstanceAdapter(modelClass);
              return adapter.global_typeConverterBooleanConverter;
            }
          });

  public static final Property<Integer> restrictedspielno = new Property<>(ChannelModel.class, "restrictedspielno");

  public static final Property<String> genre = new Property<>(ChannelModel.class, "genre");

  public static final Property<Integer> assetid = new Property<>(ChannelModel.class, "assetid");

  /**
   * Uses the same lazy lookup as restricted and the same shared BooleanConverter instance.
   */
  public static final TypeConvertedProperty<Integer, Boolean> isfavorite =
      new TypeConvertedProperty<>(ChannelModel.class, "isfavorite", true,
          new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public TypeConverter getTypeConverter(Class<?> modelClass) {
              ChannelModel_Table adapter = (ChannelModel_Table)
                  FlowManager.getInstanceAdapter(modelClass);
              return adapter.global_typeConverterBooleanConverter;
            }
          });

  /**
   * Same BooleanConverter lookup as restricted. The column name keeps its mixed case, and
   * getProperty matches it case-sensitively.
   */
  public static final TypeConvertedProperty<Integer, Boolean> isAvailable =
      new TypeConvertedProperty<>(ChannelModel.class, "isAvailable", true,
          new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public TypeConverter getTypeConverter(Class<?> modelClass) {
              ChannelModel_Table adapter = (ChannelModel_Table)
                  FlowManager.getInstanceAdapter(modelClass);
              return adapter.global_typeConverterBooleanConverter;
            }
          });

  /**
   * Same BooleanConverter lookup as restricted.
   */
  public static final TypeConvertedProperty<Integer, Boolean> aspect16x9 =
      new TypeConvertedProperty<>(ChannelModel.class, "aspect16x9", true,
          new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public TypeConverter getTypeConverter(Class<?> modelClass) {
              ChannelModel_Table adapter = (ChannelModel_Table)
                  FlowManager.getInstanceAdapter(modelClass);
              return adapter.global_typeConverterBooleanConverter;
            }
          });

  public static final Property<Integer> duration = new Property<>(ChannelModel.class, "duration");

  /**
   * Dates are stored through the shared DateConverter. The property's Long type is the value
   * written to the database, while the model field holds a Date.
   */
  public static final TypeConvertedProperty<Long, Date> liveBroadcastTime =
      new TypeConvertedProperty<>(ChannelModel.class, "liveBroadcastTime", true,
          new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public TypeConverter getTypeConverter(Class<?> modelClass) {
              ChannelModel_Table adapter = (ChannelModel_Table)
                  FlowManager.getInstanceAdapter(modelClass);
              return adapter.global_typeConverterDateConverter;
            }
          });

  /**
   * Uses the same lazy DateConverter lookup as liveBroadcastTime.
   */
  public static final TypeConvertedProperty<Long, Date> epgschedule =
      new TypeConvertedProperty<>(ChannelModel.class, "epgschedule", true,
          new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public TypeConverter getTypeConverter(Class<?> modelClass) {
              ChannelModel_Table adapter = (ChannelModel_Table)
                  FlowManager.getInstanceAdapter(modelClass);
              return adapter.global_typeConverterDateConverter;
            }
          });

  public static final Property<Integer> dvrwindow = new Property<>(ChannelModel.class, "dvrwindow");

  public static final Property<Integer> epgid = new Property<>(ChannelModel.class, "epgid");

  public static final Property<String> epgtitle = new Property<>(ChannelModel.class, "epgtitle");

  public static final Property<String> url = new Property<>(ChannelModel.class, "url");

  /**
   * Unlike the other boolean columns, free has no converter property. The bind methods write it
   * directly as 1 or 0, and loadFromCursor reads it back with getBoolean.
   */
  public static final Property<Boolean> free = new Property<>(ChannelModel.class, "free");

  /**
   * One instance is set in the constructor and reused for both date columns, in every bind method
   * and in loadFromCursor.
   */
  private final DateConverter global_typeConverterDateConverter;

  /**
   * One instance is set in the constructor and reused for all four converted boolean columns.
   */
  private final BooleanConverter global_typeConverterBooleanConverter;

  /**
   * The DatabaseHolder supplies the converters registered for Date and Boolean. They are resolved
   * once here, so later binds and loads do no lookup.
   */
  public ChannelModel_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast requires that the converter registered for Date is a DateConverter. Any other type
    // fails with ClassCastException when the adapter is constructed.
    global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
    global_typeConverterBooleanConverter = (BooleanConverter) holder.getTypeConverterForClass(Boolean.class);
  }

  @Override
  public final Class<ChannelModel> getModelClass() {
    return ChannelModel.class;
  }

  @Override
  public final ChannelModel newInstance() {
    return new ChannelModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // The name is backtick-quoted before matching if it is not already quoted, so "title" and
    // "`title`" both return title. Matching is case-sensitive: "isavailable" does not match
    // "`isAvailable`" and falls to the default.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`channelid`":
        return channelid;
      case "`channelno`":
        return channelno;
      case "`title`":
        return title;
      case "`description`":
        return description;
      case "`image`":
        return image;
      case "`thumbnail`":
        return thumbnail;
      case "`epgthumbnail`":
        return epgthumbnail;
      case "`epgimage`":
        return epgimage;
      case "`icon`":
        return icon;
      case "`channelabbreviation`":
        return channelabbreviation;
      case "`restricted`":
        return restricted;
      case "`restrictedspielno`":
        return restrictedspielno;
      case "`genre`":
        return genre;
      case "`assetid`":
        return assetid;
      case "`isfavorite`":
        return isfavorite;
      case "`isAvailable`":
        return isAvailable;
      case "`aspect16x9`":
        return aspect16x9;
      case "`duration`":
        return duration;
      case "`liveBroadcastTime`":
        return liveBroadcastTime;
      case "`epgschedule`":
        return epgschedule;
      case "`dvrwindow`":
        return dvrwindow;
      case "`epgid`":
        return epgid;
      case "`epgtitle`":
        return epgtitle;
      case "`url`":
        return url;
      case "`free`":
        return free;
      // Any name that is not one of the 25 columns of this table ends here, rather than returning
      // null.
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * The array lists the same 25 properties in the same order as the column lists of the INSERT and
   * UPDATE strings. getAllColumnProperties returns this shared array itself.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{channelid,channelno,title,description,image,thumbnail,epgthumbnail,epgimage,icon,channelabbreviation,restricted,restrictedspielno,genre,assetid,isfavorite,isAvailable,aspect16x9,duration,liveBroadcastTime,epgschedule,dvrwindow,epgid,epgtitle,url,free};

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Fills a ContentValues map keyed by backtick-quoted column names. A null model field becomes a
   * null value for that key, so the column is written as NULL rather than left out.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, ChannelModel model) {
    values.put("`channelid`", model.channelid != null ? model.channelid : null);
    values.put("`channelno`", model.channelno != null ? model.channelno : null);
    values.put("`title`", model.title != null ? model.title : null);
    values.put("`description`", model.description != null ? model.description : null);
    values.put("`image`", model.image != null ? model.image : null);
    values.put("`thumbnail`", model.thumbnail != null ? model.thumbnail : null);
    values.put("`epgthumbnail`", model.epgthumbnail != null ? model.epgthumbnail : null);
    values.put("`epgimage`", model.epgimage != null ? model.epgimage : null);
    values.put("`icon`", model.icon != null ? model.icon : null);
    values.put("`channelabbreviation`", model.channelabbreviation != null ? model.channelabbreviation : null);
    // The converter is copied into a local once. The later reassignments read the same final
    // field, so all four boolean columns use one converter.
    BooleanConverter global_typeConverterBooleanConverter = this.global_typeConverterBooleanConverter;
    // A null Boolean stays null. Otherwise the converter turns it into the integer stored in the
    // INTEGER column.
    values.put("`restricted`", (model.restricted != null ? global_typeConverterBooleanConverter.getDBValue(model.restricted) : null));
    values.put("`restrictedspielno`", model.restrictedspielno != null ? model.restrictedspielno : null);
    values.put("`genre`", model.genre != null ? model.genre : null);
    values.put("`assetid`", model.assetid != null ? model.assetid : null);
    global_typeConverterBooleanConverter = this.global_typeConverterBooleanConverter;
    values.put("`isfavorite`", (model.isfavorite != null ? global_typeConverterBooleanConverter.getDBValue(model.isfavorite) : null));
    global_typeConverterBooleanConverter = this.global_typeConverterBooleanConverter;
    values.put("`isAvailable`", (model.isAvailable != null ? global_typeConverterBooleanConverter.getDBValue(model.isAvailable) : null));
    global_typeConverterBooleanConverter = this.global_typeConverterBooleanConverter;
    values.put("`aspect16x9`", (model.aspect16x9 != null ? global_typeConverterBooleanConverter.getDBValue(model.aspect16x9) : null));
    values.put("`duration`", model.duration != null ? model.duration : null);
    // A non-null Date is turned into a long by the DateConverter. A null Date stays null, as it
    // does for the boolean columns.
    DateConverter global_typeConverterDateConverter = this.global_typeConverterDateConverter;
    values.put("`liveBroadcastTime`", (model.liveBroadcastTime != null ? global_typeConverterDateConverter.getDBValue(model.liveBroadcastTime) : null));
    global_typeConverterDateConverter = this.global_typeConverterDateConverter;
    values.put("`epgschedule`", (model.epgschedule != null ? global_typeConverterDateConverter.getDBValue(model.epgschedule) : null));
    values.put("`dvrwindow`", model.dvrwindow != null ? model.dvrwindow : null);
    values.put("`epgid`", model.epgid != null ? model.epgid : null);
    values.put("`epgtitle`", model.epgtitle != null ? model.epgtitle : null);
    values.put("`url`", model.url != null ? model.url : null);
    // free is written as 1 or 0 and never as NULL, because it is read as a plain boolean here.
    values.put("`free`", model.free ? 1 : 0);
  }

  /**
   * Binds the 25 values in the column order of getCompiledStatementQuery, shifted by start. With
   * start 0, channelid goes to placeholder 1 and free to 25. With start 2, they go to 3 and 27.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ChannelModel model,
                                    int start) {
    // Null numbers and null strings are bound as SQL NULL by the ...OrNull methods, which is why
    // no null checks appear for the plain columns.
    statement.bindNumberOrNull(1 + start, model.channelid);
    statement.bindNumberOrNull(2 + start, model.channelno);
    statement.bindStringOrNull(3 + start, model.title);
    statement.bindStringOrNull(4 + start, model.description);
    statement.bindStringOrNull(5 + start, model.image);
    statement.bindStringOrNull(6 + start, model.thumbnail);
    statement.bindStringOrNull(7 + start, model.epgthumbnail);
    statement.bindStringOrNull(8 + start, model.epgimage);
    statement.bindStringOrNull(9 + start, model.icon);
    statement.bindStringOrNull(10 + start, model.channelabbreviation);
    BooleanConverter global_typeConverterBooleanConverter = this.global_typeConverterBooleanConverter;
    // Converted boolean and date columns still need a null check, because the converter is only
    // called on non-null values.
    statement.bindNumberOrNull(11 + start, (model.restricted != null ? global_typeConverterBooleanConverter.getDBValue(model.restricted) : null));
    statement.bindNumberOrNull(12 + start, model.restrictedspielno);
    statement.bindStringOrNull(13 + start, model.genre);
    statement.bindNumberOrNull(14 + start, model.assetid);
    global_typeConverterBooleanConverter = this.global_typeConverterBooleanConverter;
    statement.bindNumberOrNull(15 + start, (model.isfavorite != null ? global_typeConverterBooleanConverter.getDBValue(model.isfavorite) : null));
    global_typeConverterBooleanConverter = this.global_typeConverterBooleanConverter;
    statement.bindNumberOrNull(16 + start, (model.isAvailable != null ? global_typeConverterBooleanConverter.getDBValue(model.isAvailable) : null));
    global_typeConverterBooleanConverter = this.global_typeConverterBooleanConverter;
    statement.bindNumberOrNull(17 + start, (model.aspect16x9 != null ? global_typeConverterBooleanConverter.getDBValue(model.aspect16x9) : null));
    statement.bindNumberOrNull(18 + start, model.duration);
    DateConverter global_typeConverterDateConverter = this.global_typeConverterDateConverter;
    statement.bindNumberOrNull(19 + start, (model.liveBroadcastTime != null ? global_typeConverterDateConverter.getDBValue(model.liveBroadcastTime) : null));
    global_typeConverterDateConverter = this.global_typeConverterDateConverter;
    statement.bindNumberOrNull(20 + start, (model.epgschedule != null ? global_typeConverterDateConverter.getDBValue(model.epgschedule) : null));
    statement.bindNumberOrNull(21 + start, model.dvrwindow);
    statement.bindNumberOrNull(22 + start, model.epgid);
    statement.bindStringOrNull(23 + start, model.epgtitle);
    statement.bindStringOrNull(24 + start, model.url);
    // free is bound as 1L or 0L, matching the 1 or 0 written by bindToInsertValues.
    statement.bindLong(25 + start, model.free ? 1L : 0L);
  }

  /**
   * Fills the 26 placeholders of getUpdateStatementQuery: 25 for the SET list, starting at 1 with
   * no offset, then one for the WHERE clause.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ChannelModel model) {
    statement.bindNumberOrNull(1, model.channelid);
    statement.bindNumberOrNull(2, model.channelno);
    statement.bindStringOrNull(3, model.title);
    statement.bindStringOrNull(4, model.description);
    statement.bindStringOrNull(5, model.image);
    statement.bindStringOrNull(6, model.thumbnail);
    statement.bindStringOrNull(7, model.epgthumbnail);
    statement.bindStringOrNull(8, model.epgimage);
    statement.bindStringOrNull(9, model.icon);
    statement.bindStringOrNull(10, model.channelabbreviation);
    BooleanConverter global_typeConverterBooleanConverter = this.global_typeConverterBooleanConverter;
    statement.bindNumberOrNull(11, (model.restricted != null ? global_typeConverterBooleanConverter.getDBValue(model.restricted) : null));
    statement.bindNumberOrNull(12, model.restrictedspielno);
    statement.bindStringOrNull(13, model.genre);
    statement.bindNumberOrNull(14, model.assetid);
    global_typeConverterBooleanConverter = this.global_typeConverterBooleanConverter;
    statement.bindNumberOrNull(15, (model.isfavorite != null ? global_typeConverterBooleanConverter.getDBValue(model.isfavorite) : null));
    global_typeConverterBooleanConverter = this.global_typeConverterBooleanConverter;
    statement.bindNumberOrNull(16, (model.isAvailable != null ? global_typeConverterBooleanConverter.getDBValue(model.isAvailable) : null));
    global_typeConverterBooleanConverter = this.global_typeConverterBooleanConverter;
    statement.bindNumberOrNull(17, (model.aspect16x9 != null ? global_typeConverterBooleanConverter.getDBValue(model.aspect16x9) : null));
    statement.bindNumberOrNull(18, model.duration);
    DateConverter global_typeConverterDateConverter = this.global_typeConverterDateConverter;
    statement.bindNumberOrNull(19, (model.liveBroadcastTime != null ? global_typeConverterDateConverter.getDBValue(model.liveBroadcastTime) : null));
    global_typeConverterDateConverter = this.global_typeConverterDateConverter;
    statement.bindNumberOrNull(20, (model.epgschedule != null ? global_typeConverterDateConverter.getDBValue(model.epgschedule) : null));
    statement.bindNumberOrNull(21, model.dvrwindow);
    statement.bindNumberOrNull(22, model.epgid);
    statement.bindStringOrNull(23, model.epgtitle);
    statement.bindStringOrNull(24, model.url);
    statement.bindLong(25, model.free ? 1L : 0L);
    // Placeholder 26 is the WHERE channelid. Because SET also binds channelid from the same field,
    // a model with channelid 7 updates the row with key 7 and writes 7 back into it.
    statement.bindNumberOrNull(26, model.channelid);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ChannelModel model) {
    // The delete statement's only placeholder is the primary key. The model's other fields play no
    // part in which row is removed.
    statement.bindNumberOrNull(1, model.channelid);
  }

  /**
   * Reads each column by name, so the cursor may have any column order. Plain columns that are
   * missing or NULL come back as null through the ...OrDefault calls.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, ChannelModel model) {
    model.channelid = cursor.getIntOrDefault("channelid", null);
    model.channelno = cursor.getIntOrDefault("channelno", null);
    model.title = cursor.getStringOrDefault("title");
    model.description = cursor.getStringOrDefault("description");
    model.image = cursor.getStringOrDefault("image");
    model.thumbnail = cursor.getStringOrDefault("thumbnail");
    model.epgthumbnail = cursor.getStringOrDefault("epgthumbnail");
    model.epgimage = cursor.getStringOrDefault("epgimage");
    model.icon = cursor.getStringOrDefault("icon");
    model.channelabbreviation = cursor.getStringOrDefault("channelabbreviation");
    // getColumnIndex gives -1 when the cursor's projection lacks the column. Both that case and
    // SQL NULL skip getInt and pass null to the converter instead.
    int index_restricted= cursor.getColumnIndex("restricted");
    if (index_restricted != -1 && !cursor.isNull(index_restricted)) {
      // The stored integer is read and turned back into a Boolean by the same converter that wrote
      // it.
      model.restricted = global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index_restricted));
    } else {
      model.restricted = global_typeConverterBooleanConverter.getModelValue(null);
    }
    model.restrictedspielno = cursor.getIntOrDefault("restrictedspielno", null);
    model.genre = cursor.getStringOrDefault("genre");
    model.assetid = cursor.getIntOrDefault("assetid", null);
    int index_isfavorite= cursor.getColumnIndex("isfavorite");
    if (index_isfavorite != -1 && !cursor.isNull(index_isfavorite)) {
      model.isfavorite = global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index_isfavorite));
    } else {
      model.isfavorite = global_typeConverterBooleanConverter.getModelValue(null);
    }
    int index_isAvailable= cursor.getColumnIndex("isAvailable");
    if (index_isAvailable != -1 && !cursor.isNull(index_isAvailable)) {
      model.isAvailable = global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index_isAvailable));
    } else {
      model.isAvailable = global_typeConverterBooleanConverter.getModelValue(null);
    }
    int index_aspect16x9= cursor.getColumnIndex("aspect16x9");
    if (index_aspect16x9 != -1 && !cursor.isNull(index_aspect16x9)) {
      model.aspect16x9 = global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index_aspect16x9));
    } else {
      model.aspect16x9 = global_typeConverterBooleanConverter.getModelValue(null);
    }
    model.duration = cursor.getIntOrDefault("duration", null);
    // Dates are read with getLong, matching the long written by DateConverter in the bind methods.
    int index_liveBroadcastTime= cursor.getColumnIndex("liveBroadcastTime");
    if (index_liveBroadcastTime != -1 && !cursor.isNull(index_liveBroadcastTime)) {
      model.liveBroadcastTime = global_typeConverterDateConverter.getModelValue(cursor.getLong(index_liveBroadcastTime));
    } else {
      model.liveBroadcastTime = global_typeConverterDateConverter.getModelValue(null);
    }
    int index_epgschedule= cursor.getColumnIndex("epgschedule");
    if (index_epgschedule != -1 && !cursor.isNull(index_epgschedule)) {
      model.epgschedule = global_typeConverterDateConverter.getModelValue(cursor.getLong(index_epgschedule));
    } else {
      model.epgschedule = global_typeConverterDateConverter.getModelValue(null);
    }
    model.dvrwindow = cursor.getIntOrDefault("dvrwindow", null);
    model.epgid = cursor.getIntOrDefault("epgid", null);
    model.epgtitle = cursor.getStringOrDefault("epgtitle");
    model.url = cursor.getStringOrDefault("url");
    // free follows the same missing-or-NULL check as the converted columns, but has its own
    // fallback value.
    int index_free= cursor.getColumnIndex("free");
    if (index_free != -1 && !cursor.isNull(index_free)) {
      model.free = cursor.getBoolean(index_free);
    } else {
      // A cursor without free, or with NULL in it, leaves the model's free as false rather than
      // null.
      model.free = false;
    }
  }

  /**
   * Builds a count query filtered by getPrimaryConditionClause and runs it on the given wrapper.
   * The result is true when a row with the model's channelid is found.
   */
  @Override
  public final boolean exists(ChannelModel model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(ChannelModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ChannelModel model) {
    // The clause starts empty and gets a single AND term, because the primary key has only one
    // column.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(channelid.eq(model.channelid));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Column order here defines the placeholder numbering used by bindToInsertStatement:
    // placeholder 1 is channelid and placeholder 25 is free.
    return "INSERT INTO `ChannelModel`(`channelid`,`channelno`,`title`,`description`,`image`,`thumbnail`,`epgthumbnail`,`epgimage`,`icon`,`channelabbreviation`,`restricted`,`restrictedspielno`,`genre`,`assetid`,`isfavorite`,`isAvailable`,`aspect16x9`,`duration`,`liveBroadcastTime`,`epgschedule`,`dvrwindow`,`epgid`,`epgtitle`,`url`,`free`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table untouched, so a column added to this string does not
    // reach a table that was already created. The primary key is channelid alone.
    return "CREATE TABLE IF NOT EXISTS `ChannelModel`(`channelid` INTEGER, `channelno` INTEGER, `title` TEXT, `description` TEXT, `image` TEXT, `thumbnail` TEXT, `epgthumbnail` TEXT, `epgimage` TEXT, `icon` TEXT, `channelabbreviation` TEXT, `restricted` INTEGER, `restrictedspielno` INTEGER, `genre` TEXT, `assetid` INTEGER, `isfavorite` INTEGER, `isAvailable` INTEGER, `aspect16x9` INTEGER, `duration` INTEGER, `liveBroadcastTime` TEXT, `epgschedule` TEXT, `dvrwindow` INTEGER, `epgid` INTEGER, `epgtitle` TEXT, `url` TEXT, `free` INTEGER, PRIMARY KEY(`channelid`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Its single placeholder is bound by bindToDeleteStatement with the model's channelid.
    return "DELETE FROM `ChannelModel` WHERE `channelid`=?";
  }

  @Override
  public final String getTableName() {
    // The name is returned already backtick-quoted, matching the quoting used in every SQL string
    // in this class.
    return "`ChannelModel`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Its 25 SET placeholders follow the same order as the INSERT string, and the 26th, in WHERE,
    // is bound separately by bindToUpdateStatement.
    return "UPDATE `ChannelModel` SET `channelid`=?,`channelno`=?,`title`=?,`description`=?,`image`=?,`thumbnail`=?,`epgthumbnail`=?,`epgimage`=?,`icon`=?,`channelabbreviation`=?,`restricted`=?,`restrictedspielno`=?,`genre`=?,`assetid`=?,`isfavorite`=?,`isAvailable`=?,`aspect16x9`=?,`duration`=?,`liveBroadcastTime`=?,`epgschedule`=?,`dvrwindow`=?,`epgid`=?,`epgtitle`=?,`url`=?,`free`=? WHERE `channelid`=?";
  }
}
