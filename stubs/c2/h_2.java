// Stand-in for a Play-services success continuation: turns a result into a new task.
package c2;

public interface h_2 {
    i_2 b(Object result);
}
