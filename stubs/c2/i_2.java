// Stand-in for a Play-services task: success, failure and result of a finished task.
package c2;

public abstract class i_2 {
    public abstract boolean j();

    public abstract Exception g();

    public abstract Object h();
}
