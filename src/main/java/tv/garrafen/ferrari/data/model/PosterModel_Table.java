/*
 * Maps PosterModel to the PosterModel table for DBFlow, with the same structure as the
 * player-state adapter. Property constants serve queries, bind methods fill the ? indexes of the
 * insert, update and delete SQL in column order, and loadFromCursor fills a model from a row. Here
 * id, title, description, image, thumbnail, sequence and contenttype go through the OrNull
 * binders, while contentId is bound as a plain long. Changing a column means updating the
 * constants, getProperty, every bind method, loadFromCursor and all four SQL strings in step.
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

public final class PosterModel_Table
                   extends ModelAdapter<PosterModel> {

    /**
     * Table Properties
     */
    public static final Property<Integer> id = new Property<Integer>(PosterModel.class, "id");

    public static final Property<String> title = new Property<String>(PosterModel.class, "title");

    public static final Property<String> description = new Property<String>(PosterModel.class, "description");

    public static final Property<String> image = new Property<String>(PosterModel.class, "image");

    public static final Property<String> thumbnail = new Property<String>(PosterModel.class, "thumbnail");

    public static final Property<Integer> sequence = new Property<Integer>(PosterModel.class, "sequence");

    public static final Property<String> contenttype = new Property<String>(PosterModel.class, "contenttype");

    public static final Property<Integer> contentId = new Property<Integer>(PosterModel.class, "contentId");

    /**
     * Same order as the columns in the SQL strings below.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, title, description, image, thumbnail, sequence, contenttype, contentId};

    @Override
    public final Class<PosterModel> getModelClass() {
        return PosterModel.class;
    }

    @Override
    public final String getTableName() {
        return "`PosterModel`";
    }

    @Override
    @SuppressWarnings("unchecked")
    public final PosterModel newInstance() {
        return new PosterModel();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Property getProperty(String columnName) {
        // Accepts a name with or without backticks; names outside these eight columns throw
        // IllegalArgumentException.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`":
                return id;
            case "`title`":
                return title;
            case "`description`":
                return description;
            case "`image`":
                return image;
            case "`thumbnail`":
                return thumbnail;
            case "`sequence`":
                return sequence;
            case "`contenttype`":
                return contenttype;
            case "`contentId`":
                return contentId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Constructor
     *
     * @param databaseDefinition The DB Holder from generated Database.
     */
    public PosterModel_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, PosterModel model) {
        // Each null field is put as null, so its column becomes SQL NULL. contentId has no null
        // branch and is put as returned.
        values.put("`id`", model.getId() != null ? model.getId() : null);
        values.put("`title`", model.getTitle() != null ? model.getTitle() : null);
        values.put("`description`", model.getDescription() != null ? model.getDescription() : null);
        values.put("`image`", model.getImage() != null ? model.getImage() : null);
        values.put("`thumbnail`", model.getThumbnail() != null ? model.getThumbnail() : null);
        values.put("`sequence`", model.getSequence() != null ? model.getSequence() : null);
        values.put("`contenttype`", model.getContenttype() != null ? model.getContenttype() : null);
        values.put("`contentId`", model.getContentId());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, PosterModel model, int start) {
        // bindNumberOrNull writes SQL NULL for a null id or sequence. start offsets all eight
        // indexes, so with start 0 they fill ?1 to ?8 of getCompiledStatementQuery.
        statement.bindNumberOrNull(1 + start, model.getId());
        statement.bindStringOrNull(2 + start, model.getTitle());
        statement.bindStringOrNull(3 + start, model.getDescription());
        statement.bindStringOrNull(4 + start, model.getImage());
        statement.bindStringOrNull(5 + start, model.getThumbnail());
        statement.bindNumberOrNull(6 + start, model.getSequence());
        statement.bindStringOrNull(7 + start, model.getContenttype());
        // contentId is cast and bound with bindLong directly, so it has no null case here.
        statement.bindLong(8 + start, (long) model.getContentId());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, PosterModel model) {
        // Indexes 1 to 8 fill the SET list of getUpdateStatementQuery, and index 9 binds id again
        // for the WHERE clause.
        statement.bindNumberOrNull(1, model.getId());
        statement.bindStringOrNull(2, model.getTitle());
        statement.bindStringOrNull(3, model.getDescription());
        statement.bindStringOrNull(4, model.getImage());
        statement.bindStringOrNull(5, model.getThumbnail());
        statement.bindNumberOrNull(6, model.getSequence());
        statement.bindStringOrNull(7, model.getContenttype());
        statement.bindLong(8, (long) model.getContentId());
        statement.bindNumberOrNull(9, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, PosterModel model) {
        // Binds the id for DELETE WHERE id=?. A null id binds NULL, and in SQL id = NULL matches
        // no row.
        statement.bindNumberOrNull(1, model.getId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, PosterModel model) {
        // The two-argument getIntOrDefault returns the given null when the column is missing or
        // NULL, so an absent id or sequence loads as null rather than 0.
        model.setId(cursor.getIntOrDefault("id", null));
        model.setTitle(cursor.getStringOrDefault("title"));
        model.setDescription(cursor.getStringOrDefault("description"));
        model.setImage(cursor.getStringOrDefault("image"));
        model.setThumbnail(cursor.getStringOrDefault("thumbnail"));
        model.setSequence(cursor.getIntOrDefault("sequence", null));
        model.setContenttype(cursor.getStringOrDefault("contenttype"));
        // contentId uses the one-argument form, so a missing or NULL contentId loads as 0.
        model.setContentId(cursor.getIntOrDefault("contentId"));
    }

    @Override
    public final boolean exists(PosterModel model, DatabaseWrapper wrapper) {
        // Counts rows whose id equals the model's id; a non-zero count means the row exists.
        return SQLite.selectCountOf()
        .from(PosterModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(PosterModel model) {
        OperatorGroup clause = OperatorGroup.clause();
            // The condition compares only id, the sole primary key column.
            clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Eight parameters, in the order bindToInsertStatement binds them.
        return "INSERT INTO `PosterModel`(`id`,`title`,`description`,`image`,`thumbnail`,`sequence`,`contenttype`,`contentId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // id is declared INTEGER with a table-level PRIMARY KEY. No other column has a constraint,
        // so the text and number columns accept NULL.
        return "CREATE TABLE IF NOT EXISTS `PosterModel`(`id` INTEGER, `title` TEXT, `description` TEXT, `image` TEXT, `thumbnail` TEXT, `sequence` INTEGER, `contenttype` TEXT, `contentId` INTEGER, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The ninth ? is the WHERE id that bindToUpdateStatement binds last.
        return "UPDATE `PosterModel` SET `id`=?,`title`=?,`description`=?,`image`=?,`thumbnail`=?,`sequence`=?,`contenttype`=?,`contentId`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `PosterModel` WHERE `id`=?";
    }
}
