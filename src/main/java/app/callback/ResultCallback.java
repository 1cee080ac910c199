/*
 * Callback contract that hands one Outcome to the receiver through onResult.
 */
package app.callback;

public interface ResultCallback {
   void onResult(Outcome outcome);
}
