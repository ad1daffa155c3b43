package app.availability;

import android.content.Intent;

/**
 * An {@link IntentException} that also carries a connection status code.
 */
public class ConnectionStatusException extends IntentException {
  private final int connectionStatusCode;

  public ConnectionStatusException(int connectionStatusCode, String s, Intent intent) {
    super(s, intent);
    this.connectionStatusCode = connectionStatusCode;
  }

  /**
   * Returns the connection status code given at construction.
   */
  public int getConnectionStatusCode() {
    return connectionStatusCode;
  }
}
