package app.availability;

/**
 * Maps a zero-based code to the matching code from 1 to 6, falling back to 1.
 */
public abstract class ErrorCodeMapper {

  public static int findMatchingCode(int connectionStatusCode) {
    for (int clientCode : new int[] { 1, 2, 3, 4, 5, 6 }) {
      if (clientCode - 1 == connectionStatusCode) {
        return clientCode;
      }
    }
    return 1;
  }
}
