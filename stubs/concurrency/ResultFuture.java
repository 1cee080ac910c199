// Stand-in for the ads SDK's listenable future.
package concurrency;

import java.util.concurrent.Future;

public interface ResultFuture extends Future {
}
