// Stand-in for the Play services API client's connection-failure listener.
package apiclient;

import results.ConnectionOutcome;

public interface ConnectionFailureListener {
    void onConnectionFailed(ConnectionOutcome result);
}
