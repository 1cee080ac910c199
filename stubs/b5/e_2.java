// Stand-in for a remote-config SDK's update result; it carries nothing here.
package b5;

public class e_2 {
}
