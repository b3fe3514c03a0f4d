// Stand-in for the image-loading library's drawable transition options.
package v2;

public class c_2 extends g2.j_2 {
}
