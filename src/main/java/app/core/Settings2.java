package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is final and set once in the constructor. The list and holder are stored as given,
 * without copying.
 */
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

  static {
    NONE = 0;
    Collections.unmodifiableList(new ArrayList<>());
  }
}
