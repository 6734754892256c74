// Stand-in for the mobile ads SDK's full-screen content callback.
package i1;

public abstract class l_2 {

    public void b() {
    }

    public void c(a_2 adError) {
    }
}
