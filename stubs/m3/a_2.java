// Stand-in for the ads SDK's ad error (ad service stand-in, no network).
package m3;

public class a_2 {
}
