// Stand-in for the ads SDK's ad load error (ad service stand-in, no network).
package m3;

public class j_2 extends a_2 {
}
