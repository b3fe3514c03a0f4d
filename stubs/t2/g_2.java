// Stand-in for an image-loading library transformation (centre crop).
package t2;

public class g_2 {
}
