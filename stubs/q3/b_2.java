// Stand-in for the ads SDK's initialisation-complete listener (ad service stand-in, no network).
package q3;

public interface b_2 {
    void a(a_2 status);
}
