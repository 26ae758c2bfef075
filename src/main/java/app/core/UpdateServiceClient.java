package app.core;

/** The client of the Play app-update service that InstallCallbackStub answers for. */
public final class UpdateServiceClient {
}
