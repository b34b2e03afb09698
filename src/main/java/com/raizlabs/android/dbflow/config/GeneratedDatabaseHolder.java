/*
 * Tells DBFlow about the app's databases. It stores the Boolean and Date type converters first,
 * then builds the single database definition, which records its tables in this holder.
 */
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.BooleanConverter;
import com.raizlabs.android.dbflow.converter.DateConverter;

import java.lang.Boolean;
import java.util.Date;

/**
 * This is generated code. Please do not modify */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
  public GeneratedDatabaseHolder() {
    typeConverters.put(Boolean.class, new BooleanConverter());
    typeConverters.put(Date.class, new DateConverter());
    new AppDatabaseAppDatabase_Database(this);
  }
}
