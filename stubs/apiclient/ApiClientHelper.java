// Stand-in for the Play services API client helper: there is no service here, so it only keeps the last failure.
package apiclient;

import results.ConnectionOutcome;

public class ApiClientHelper implements ConnectionFailureListener {
    public ConnectionOutcome lastFailure;

    @Override
    public void onConnectionFailed(ConnectionOutcome result) {
        this.lastFailure = result;
    }
}
