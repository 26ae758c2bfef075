/*
 * Gson TypeAdapterFactory contract: create returns an adapter for the given type token, built with
 * the given Gson.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public interface HelperFactory extends TypeAdapterFactory {
    TypeAdapter create(Gson jsonWriter3, TypeToken forType);
}
