// Stand-in for the HTTP library's time-out error.
package e2;

public class u_2 extends v_2 {
}
