// Stand-in for a library's named constant (name and value).
package p4;

public class ha0 {
    public final String a;
    public final int b;

    public ha0(String name, int value) {
        a = name;
        b = value;
    }
}
