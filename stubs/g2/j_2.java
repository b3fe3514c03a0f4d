// Stand-in for the image-loading library's transition options base.
package g2;

public class j_2 {
    public Object i;
}
