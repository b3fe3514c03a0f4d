// Stand-in for the ads SDK's initialisation status (ad service stand-in, no network).
package q3;

public class a_2 {
}
