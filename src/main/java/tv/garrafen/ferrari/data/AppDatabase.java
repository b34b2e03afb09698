/*
 * Holds the name and schema version that DBFlow uses for this database, plus the migrations tied
 * to it. Each nested class is an AlterTableMigration annotated with its target version and adds
 * one column to its model's table in onPreMigrate, so an install on an older schema gains the
 * columns in version order.
 */
package tv.garrafen.ferrari.data;

import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.data.model.ContentProviderModel;
import tv.garrafen.ferrari.data.model.PlayerStateModel;

public class AppDatabase {

    public static final String NAME = "AppDatabase";
    public static final int VERSION = 5;

    @Migration(version = 2, database = AppDatabase.class)
    public static class Migration2 extends AlterTableMigration<ContentProviderModel> {

        /**
         * DBFlow supplies the table class when it builds the migration.
         */
        public Migration2(Class<ContentProviderModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "index");
        }
    }

    @Migration(version = 3, database = AppDatabase.class)
    public static class Migration3 extends AlterTableMigration<PlayerStateModel> {

        public Migration3(Class<PlayerStateModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "videoId");
        }
    }

    @Migration(version = 5, database = AppDatabase.class)
    public static class Migration5 extends AlterTableMigration<ChannelModel> {

        public Migration5(Class<ChannelModel> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "free");
        }
    }

}
