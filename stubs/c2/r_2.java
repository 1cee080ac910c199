// Stand-in for a Play-services task's implementation: a finished task with a result or a failure.
package c2;

public class r_2 extends i_2 {
    public boolean d;
    public final Object result;
    public final Exception error;

    public r_2(Object result, Exception error) {
        this.result = result;
        this.error = error;
    }

    @Override
    public boolean j() {
        return this.error == null && !this.d;
    }

    @Override
    public Exception g() {
        return this.error;
    }

    @Override
    public Object h() {
        return this.result;
    }
}
