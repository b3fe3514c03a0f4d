// Stand-in for the HTTP library's server error (HTTP status 400 or above).
package e2;

public class m_2 extends v_2 {
}
