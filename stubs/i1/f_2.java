// Stand-in for the mobile ads SDK's ad request: the ads SDK is not rebuilt.
package i1;

public class f_2 {

    public static class a_2 {
        public f_2 c() {
            return new f_2();
        }
    }
}
