package app.core;

public class ClientHolder {
  public final ApiClient client;

  public ClientHolder(W30 writer) {
    ClientOptions clientOptions = (ClientOptions) writer.b;

    this.client = new ApiClient(clientOptions);
  }
}
