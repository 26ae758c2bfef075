/*
 * Holds one ApiClient built from the ClientOptions that is cast out of the constructor argument.
 */
package app.core;

import a.W30;

public class ClientHolder {
  public final ApiClient client;

  public ClientHolder(W30 writer) {
    ClientOptions clientOptions = (ClientOptions) writer.b;

    this.client = new ApiClient(clientOptions);
  }
}
