// Stand-in for a Material component's inset holder: keeps the system-window insets it is given.
package c3;

public class m_2 {
    public int m;
    public int n;
    public int o;

    // No view to pad here: the stored insets are all there is to apply.
    public void e() {
    }
}
