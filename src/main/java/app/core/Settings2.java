/*
 * Holds a model description with its confidence list, classification provider and file name, all
 * set once in the constructor. It also builds a Preferences DataStore whose file is replaced with
 * fresh data when it is found corrupt.
 */
package app.core;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class Settings2 {
  public static final int NONE;
  public final ModelInfo model;
  public final List confidences;
  public final ProviderHolder classifications;
  public final String filename;

  public Settings2(ModelInfo model, List confidences, ProviderHolder classifications, String filename) {
    this.model = model;
    this.confidences = confidences;
    this.classifications = classifications;
    this.filename = filename;
  }

  /**
   * The preferences data store in the file the factory gives; on a corrupt file, the holder's source (a
   * CorruptionException -> Preferences function) gives the data that replaces it.
   */
  public static DataStore<Preferences> buildPipeline(ActionHolder corruptionHandler, Factory produceFile) {
    // The unchecked cast fails only if the source is not a Function1; its parameter and result
    // types are not checked until it runs.
    Function1<CorruptionException, Preferences> produceNewData = (Function1<CorruptionException, Preferences>) corruptionHandler.source;
    // Each call creates a new store; DataStore allows one active instance per file, so this should
    // run once per file.
    return PreferenceDataStoreFactory.INSTANCE.create(new ReplaceFileCorruptionHandler<>(produceNewData), produceFile);
  }

  static {
    NONE = 0;
    Collections.unmodifiableList(new ArrayList<>());
  }
}
