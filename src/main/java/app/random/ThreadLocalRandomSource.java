/*
 * Supplies the calling thread's ThreadLocalRandom as a java.util.Random. It is checked with b.f
 * under the label "current()" before it is returned.
 */
package app.random;

import c5.b;
import s9.a_2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends a_2 {
   @Override
   public final Random b() {
      ThreadLocalRandom random = ThreadLocalRandom.current();
      b.f(random, "current()");
      return random;
   }
}
