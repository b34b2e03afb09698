/*
 * Describes the app's DBFlow database to the library. The constructor registers three schema
 * migrations and one model adapter for each of the 26 table classes. The three getters report the
 * declaring class, the schema version and the file name, all read from AppDatabase.
 * GeneratedDatabaseHolder builds this object once, passing itself, after it has stored its type
 * converters, so adapters that take the holder can reach those converters while they are being
 * built.
 */
package com.raizlabs.android.dbflow.config;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import tv.garrafen.ferrari.data.AppDatabase;
import tv.garrafen.ferrari.data.model.AnnouncementModel_Table;
import tv.garrafen.ferrari.data.model.ArticleModel_Table;
import tv.garrafen.ferrari.data.model.CategoryModel_Table;
import tv.garrafen.ferrari.data.model.ChannelBundleModel_Table;
import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.data.model.ChannelModel_Table;
import tv.garrafen.ferrari.data.model.ChannelPageSchedModel_Table;
import tv.garrafen.ferrari.data.model.ChannelSchedModel_Table;
import tv.garrafen.ferrari.data.model.ContentProviderModel;
import tv.garrafen.ferrari.data.model.ContentProviderModel_Table;
import tv.garrafen.ferrari.data.model.EarlyWarning_Table;
import tv.garrafen.ferrari.data.model.FaqModel_Table;
import tv.garrafen.ferrari.data.model.ImageUrlModel_Table;
import tv.garrafen.ferrari.data.model.MoviesProfileModel_Table;
import tv.garrafen.ferrari.data.model.NotificationModel_Table;
import tv.garrafen.ferrari.data.model.PlayerStateModel;
import tv.garrafen.ferrari.data.model.PlayerStateModel_Table;
import tv.garrafen.ferrari.data.model.PosterModel_Table;
import tv.garrafen.ferrari.data.model.ReminderModel_Table;
import tv.garrafen.ferrari.data.model.SeriesEpisodeTabModel_Table;
import tv.garrafen.ferrari.data.model.SeriesEpisodesModel_Table;
import tv.garrafen.ferrari.data.model.SeriesProfileModel_Table;
import tv.garrafen.ferrari.data.model.ShowModel_Table;
import tv.garrafen.ferrari.data.model.SpielModel_Table;
import tv.garrafen.ferrari.data.model.UserAccessModel_Table;
import tv.garrafen.ferrari.data.model.UserAccountModel_Table;
import tv.garrafen.ferrari.data.model.UserDetailsModel_Table;
import tv.garrafen.ferrari.data.model.UserModel_Table;
import tv.garrafen.ferrari.data.model.VodModel_Table;

/**
 * This is generated code. Please do not modify */
public final class AppDatabaseAppDatabase_Database extends DatabaseDefinition {
  /**
   * Everything is registered in the constructor, so the definition is complete as soon as it
   * exists. Passing the holder to addModelAdapter lets the holder record which database each model
   * class belongs to, so lookups by model class reach these tables.
   */
  public AppDatabaseAppDatabase_Database(DatabaseHolder holder) {
    // Each migration is keyed by the schema version it upgrades to and is given the model class
    // whose table it changes. Only versions 2, 3 and 5 have one here, so the step to version 4
    // runs no migration from this list.
    addMigration(2, new AppDatabase.Migration2(ContentProviderModel.class));
    addMigration(3, new AppDatabase.Migration3(PlayerStateModel.class));
    addMigration(5, new AppDatabase.Migration5(ChannelModel.class));
    // Five adapters take the holder as well as this definition: this one, Category, Channel,
    // UserAccount and UserDetails. The rest take only the definition. The holder already contains
    // its Boolean and Date converters at this point.
    addModelAdapter(new AnnouncementModel_Table(holder, this), holder);
    addModelAdapter(new ArticleModel_Table(this), holder);
    addModelAdapter(new CategoryModel_Table(holder, this), holder);
    addModelAdapter(new ChannelBundleModel_Table(this), holder);
    addModelAdapter(new ChannelModel_Table(holder, this), holder);
    addModelAdapter(new ChannelPageSchedModel_Table(this), holder);
    addModelAdapter(new ChannelSchedModel_Table(this), holder);
    addModelAdapter(new ContentProviderModel_Table(this), holder);
    addModelAdapter(new EarlyWarning_Table(this), holder);
    addModelAdapter(new FaqModel_Table(this), holder);
    addModelAdapter(new ImageUrlModel_Table(this), holder);
    addModelAdapter(new MoviesProfileModel_Table(this), holder);
    addModelAdapter(new NotificationModel_Table(this), holder);
    addModelAdapter(new PlayerStateModel_Table(this), holder);
    addModelAdapter(new PosterModel_Table(this), holder);
    addModelAdapter(new ReminderModel_Table(this), holder);
    addModelAdapter(new SeriesEpisodeTabModel_Table(this), holder);
    addModelAdapter(new SeriesEpisodesModel_Table(this), holder);
    addModelAdapter(new SeriesProfileModel_Table(this), holder);
    addModelAdapter(new ShowModel_Table(this), holder);
    addModelAdapter(new SpielModel_Table(this), holder);
    addModelAdapter(new UserAccessModel_Table(this), holder);
    addModelAdapter(new UserAccountModel_Table(holder, this), holder);
    addModelAdapter(new UserDetailsModel_Table(holder, this), holder);
    addModelAdapter(new UserModel_Table(this), holder);
    addModelAdapter(new VodModel_Table(this), holder);
  }

  /**
   * Tells DBFlow which class declares this database, so lookups keyed by that class find this
   * definition.
   */
  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return AppDatabase.class;
  }

  /**
   * DBFlow compares this number with the version stored on the device when the database opens. An
   * upgrade runs the registered migrations whose keys lie between the two.
   */
  @Override
  public final int getDatabaseVersion() {
    return AppDatabase.VERSION;
  }

  /**
   * The database file name. Changing it makes SQLite open a different, new file instead of
   * renaming the existing one.
   */
  @Override
  public final String getDatabaseName() {
    return AppDatabase.NAME;
  }
}
