// Stand-in for the mobile ads SDK's ad load error.
package i1;

public class m_2 extends a_2 {

    public m_2(String message) {
        super(message);
    }
}
