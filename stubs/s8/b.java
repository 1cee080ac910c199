// Stand-in for an image-filter base class.
package s8;

public class b {
}
