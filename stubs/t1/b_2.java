// Stand-in for the mobile ads SDK's interstitial load callback.
package t1;

public interface b_2 {

    void a(i1.m_2 loadError);

    void b(a_2 ad);
}
