package app.availability;

import android.content.Intent;

/**
 * An exception that carries an Intent along with its message.
 */
public class IntentException extends Exception {

  /**
   * The intent given at construction.
   */
  private final Intent intent;

  /**
   * Create a new IntentException object with the indicated message and intent.
   */
  public IntentException(String s, Intent intent) {
    super(s);
    this.intent = intent;
  }

  /**
   * Returns a copy of the intent given at construction.
   */
  public Intent getIntent() {
    return new Intent(this.intent);
  }
}
