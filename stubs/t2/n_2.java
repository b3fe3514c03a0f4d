// Stand-in for an image-loading library transformation (fit centre).
package t2;

public class n_2 {
}
