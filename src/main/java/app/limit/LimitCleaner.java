/*
 * Contract for clearing the oldest entries above a given limit.
 */
package app.limit;

import j9.e_2;

public interface LimitCleaner {
   Object clearOldestOverLimit(int limit, e_2 continuation);
}
