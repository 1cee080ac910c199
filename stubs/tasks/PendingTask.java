// Stand-in for a Play-services task that finishes later: a future completed by whoever runs it.
package tasks;

import java.util.concurrent.CompletableFuture;

public class PendingTask extends CompletableFuture<Object> {
}
