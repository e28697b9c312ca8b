/*
 * Turns any object into JSON text and back with one Gson instance shared by all calls; fromJson
 * builds an object of the given class.
 */
package com.welnotix.data.database;

import com.google.gson.Gson;

/**
 * Type converter of the tables' data column: each row keeps its object as JSON text.
 */
public final class Converters {
  private static final Gson GSON = new Gson();

  public static String toJson(final Object value) {
    return GSON.toJson(value);
  }

  public static <T> T fromJson(final String json, final Class<T> type) {
    return GSON.fromJson(json, type);
  }
}
