package app.core;

/**
 * Exception thrown when Google Play Services are not available.
 */
public final class PlayServicesUnavailableException extends Exception {
	public final int errorCode;

	/**
	 * Constructor for PlayServicesUnavailableException
	 *
	 * @param errorCode The error code for the failure
	 */
	public PlayServicesUnavailableException(int errorCode) {
		super("Google Play Services not available");
		this.errorCode = errorCode;
	}
}
