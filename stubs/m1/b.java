// Stand-in for Play-services' default clock.
package m1;

public class b {
}
