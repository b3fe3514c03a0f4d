// Stand-in for the image-loading library's load failure.
package m2;

public class r_2 extends Exception {
    public r_2(Throwable cause) {
        super(cause);
    }
}
